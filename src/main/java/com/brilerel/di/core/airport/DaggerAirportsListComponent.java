/*
 * Assembles the object graph for AirportsListActivity: inject fills the activity's base fields and
 * then its own presenter. Objects come from three sources: the activity-level modules held in
 * fields, InteractorsModule for every interactor, and BrilerelComponent for shared services. These
 * services are the DB client, executor, token manager, API clients and context. Each private
 * getter calls a factory's static provide method directly and nests further calls for that
 * object's dependencies, with no Provider objects in between. Callers must get a Builder, set the
 * required modules and parent, call build, and only then call inject.
 */
package com.brilerel.di.core.airport;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.InteractorsModule;
import com.brilerel.di.InteractorsModule_ProvideAddParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetAirportsListInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetTicketInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetParkingFavoriteListInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideUpdateUserAccountInteractorFactory;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.base.BaseActivityModule_ProvideActivityFactory;
import com.brilerel.di.base.BaseActivityModule_ProvideAnalyticsManagerFactory;
import com.brilerel.di.base.BaseActivityModule_ProvideBaseActivityPresenterFactory;
import com.brilerel.di.base.BaseActivityModule_ProvideBaseActivityViewFactory;
import com.brilerel.di.base.BaseActivityModule_ProvidePermissionsPresenterFactory;
import com.brilerel.di.base.BaseActivityModule_ProvidePermissionsViewFactory;
import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.interactors.airport.GetAirportsListInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetPenaltyInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetTicketInteractor;
import com.brilerel.domain.interactors.parking.AddParkingFavoriteInteractor;
import com.brilerel.domain.interactors.parking.DeleteParkingFavoriteInteractor;
import com.brilerel.domain.interactors.parking.GetParkingFavoriteListInteractor;
import com.brilerel.domain.interactors.user.UpdateUserAccountInteractor;
import com.brilerel.domain.permissions.PermissionManager;
import com.brilerel.domain.permissions.PermissionModule;
import com.brilerel.domain.permissions.PermissionModule_ProvidePermissionManagerFactory;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.airport.AirportsListPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.ui.airport.AirportsListActivity;
import com.brilerel.ui.airport.AirportsListActivity_MembersInjector;
import com.brilerel.ui.base.BaseActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Holds only the modules and the parent component, never built objects, so every getter below
 * creates a fresh instance on each call. Two inject calls therefore give two separate presenter
 * graphs.
 */
public final class DaggerAirportsListComponent implements AirportsListComponent {
  /**
   * Supplies the activity, the base and permissions views, and the base and permissions presenters
   * used for every BaseActivity member.
   */
  private final com.brilerel.di.base.BaseActivityModule baseActivityModule;

  /**
   * Holds the airports view and builds the airports presenter.
   */
  private final com.brilerel.di.core.airport.AirportsListModule airportsListModule;

  /**
   * Turns the activity into a PermissionManager. The builder puts in a default instance when none
   * was set.
   */
  private final com.brilerel.domain.permissions.PermissionModule permissionModule;

  /**
   * Parent component. Every shared service is fetched from it again on each use, and this class
   * keeps none of the results.
   */
  private final com.brilerel.BrilerelComponent brilerelComponent;

  /**
   * Source of all interactors. The builder also defaults it when unset.
   */
  private final com.brilerel.di.InteractorsModule interactorsModule;

  /**
   * Called only from Builder.build, which has already filled in or rejected every null module, so
   * no field here is null.
   */
  private DaggerAirportsListComponent(
      BaseActivityModule baseActivityModuleParam,
      PermissionModule permissionModuleParam,
      InteractorsModule interactorsModuleParam,
      AirportsListModule airportsListModuleParam,
      BrilerelComponent brilerelComponentParam) {
    this.baseActivityModule = baseActivityModuleParam;
    this.permissionModule = permissionModuleParam;
    this.brilerelComponent = brilerelComponentParam;
    this.interactorsModule = interactorsModuleParam;
    this.airportsListModule = airportsListModuleParam;
  }

  /**
   * The only way to obtain an instance, since the constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The manager is tied to the activity that baseActivityModule supplies, so this component must
   * not outlive that activity.
   */
  private PermissionManager getPermissionManager() {
    return PermissionModule_ProvidePermissionManagerFactory.providePermissionManager(permissionModule, BaseActivityModule_ProvideActivityFactory.provideActivity(baseActivityModule));
  }

  /**
   * Each call builds its own PermissionManager. The presenter does not share one with any other
   * object in this graph.
   */
  private PermissionsPresenter getPermissionsPresenter() {
    return BaseActivityModule_ProvidePermissionsPresenterFactory.providePermissionsPresenter(baseActivityModule, BaseActivityModule_ProvidePermissionsViewFactory.providePermissionsView(baseActivityModule), getPermissionManager());
  }

  /**
   * Each parent-component lookup is null-checked here, so a null token manager or API client fails
   * with NullPointerException at injection time rather than later inside the interactor.
   */
  private GetParkingFavoriteListInteractor getGetParkingFavoriteListInteractor() {
    return InteractorsModule_ProvideGetParkingFavoriteListInteractorFactory.provideGetParkingFavoriteListInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same pattern as the parking favorite list getter above: a token manager plus the parking API
   * client, both null-checked.
   */
  private AddParkingFavoriteInteractor getAddParkingFavoriteInteractor() {
    return InteractorsModule_ProvideAddParkingFavoriteInteractorFactory.provideAddParkingFavoriteInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private DeleteParkingFavoriteInteractor getDeleteParkingFavoriteInteractor() {
    return InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory.provideDeleteParkingFavoriteInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes the user API client instead of the parking one, and the token manager is fetched again
   * on this call.
   */
  private UpdateUserAccountInteractor getUpdateUserAccountInteractor() {
    return InteractorsModule_ProvideUpdateUserAccountInteractorFactory.provideUpdateUserAccountInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getUserApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Both on-street interactors take the on-street API client, and each looks it up separately.
   */
  private GetOnstreetTicketInteractor getGetOnstreetTicketInteractor() {
    return InteractorsModule_ProvideGetOnstreetTicketInteractorFactory.provideGetOnstreetTicketInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetPenaltyInteractor getGetOnstreetPenaltyInteractor() {
    return InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory.provideGetOnstreetPenaltyInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds six new interactors for one presenter. getTokenManager is queried once per interactor,
   * so whether they share a token manager depends on the parent component.
   */
  private BaseActivityPresenter getBaseActivityPresenter() {
    return BaseActivityModule_ProvideBaseActivityPresenterFactory.provideBaseActivityPresenter(baseActivityModule, BaseActivityModule_ProvideBaseActivityViewFactory.provideBaseActivityView(baseActivityModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getGetParkingFavoriteListInteractor(), getAddParkingFavoriteInteractor(), getDeleteParkingFavoriteInteractor(), getUpdateUserAccountInteractor(), getGetOnstreetTicketInteractor(), getGetOnstreetPenaltyInteractor());
  }

  /**
   * Needs only the context from the parent. A null context fails here with NullPointerException.
   */
  private AnalyticsManager getAnalyticsManager() {
    return BaseActivityModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(baseActivityModule, Preconditions.checkNotNull(brilerelComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Unlike the other interactors, this one takes only the airport API client and no token manager.
   */
  private GetAirportsListInteractor getGetAirportsListInteractor() {
    return InteractorsModule_ProvideGetAirportsListInteractorFactory.provideGetAirportsListInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getAirportApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The argument order has to match AirportsListModule.providePresenter: view, DB client, airports
   * interactor, executor.
   */
  private AirportsListPresenter getAirportsListPresenter() {
    // getDBClient and getInteractorExecutor are queried again here, apart from the base
    // presenter's lookups. Whether both presenters see the same instances is therefore up to the
    // parent component.
    return AirportsListModule_ProvidePresenterFactory.providePresenter(airportsListModule, AirportsListModule_ProvideViewFactory.provideView(airportsListModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), getGetAirportsListInteractor(), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(AirportsListActivity airportsListActivity) {
    // The activity passed in is changed in place, so the returned instance is not needed here.
    injectAirportsListActivity(airportsListActivity);
  }

  /**
   * Base-activity members are set first, then the screen's own. If any lookup fails, the activity
   * may be left partly injected.
   */
  private AirportsListActivity injectAirportsListActivity(
      AirportsListActivity instance) {
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, getPermissionsPresenter());
    BaseActivity_MembersInjector.injectBasePresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, getAnalyticsManager());
    AirportsListActivity_MembersInjector.injectPresenter(instance, getAirportsListPresenter());
    return instance;
  }

  /**
   * baseActivityModule, airportsListModule and brilerelComponent are required. The
   * permission and interactors modules fall back to new default instances when not set.
   */
  public static final class Builder {
    /**
     * Builder fields stay null until set. build fills in defaults only for the permission and
     * interactors modules.
     */
    private com.brilerel.di.base.BaseActivityModule baseActivityModule;

    private com.brilerel.di.core.airport.AirportsListModule airportsListModule;

    private com.brilerel.domain.permissions.PermissionModule permissionModule;

    private com.brilerel.di.InteractorsModule interactorsModule;

    private com.brilerel.BrilerelComponent brilerelComponent;

    /**
     * Private, so builders come only from DaggerAirportsListComponent.builder().
     */
    private Builder() {
    }

    /**
     * The setters reject null at once with NullPointerException, so a null argument never reaches
     * build.
     */
    public Builder baseActivityModule(BaseActivityModule baseActivityModuleParam) {
      this.baseActivityModule = Preconditions.checkNotNull(baseActivityModuleParam);
      return this;
    }

    /**
     * Optional. If this is never called, build creates a new PermissionModule.
     */
    public Builder permissionModule(PermissionModule permissionModuleParam) {
      this.permissionModule = Preconditions.checkNotNull(permissionModuleParam);
      return this;
    }

    /**
     * Optional as well. build falls back to a new InteractorsModule.
     */
    public Builder interactorsModule(InteractorsModule interactorsModuleParam) {
      this.interactorsModule = Preconditions.checkNotNull(interactorsModuleParam);
      return this;
    }

    /**
     * Required. build throws IllegalStateException if this was never called.
     */
    public Builder airportsListModule(
        AirportsListModule airportsListModuleParam) {
      this.airportsListModule = Preconditions.checkNotNull(airportsListModuleParam);
      return this;
    }

    /**
     * Required. It supplies every shared service that the getters fetch.
     */
    public Builder brilerelComponent(BrilerelComponent brilerelComponentParam) {
      this.brilerelComponent = Preconditions.checkNotNull(brilerelComponentParam);
      return this;
    }

    /**
     * A missing required module or parent component throws IllegalStateException naming its class.
     * Nothing is constructed in that case.
     */
    public AirportsListComponent build() {
      // Checked first, so when several required values are missing, BaseActivityModule is the one
      // reported.
      Preconditions.checkBuilderRequirement(baseActivityModule, BaseActivityModule.class);
      // Defaults are written back into the builder's own fields, so a second build call reuses the
      // same default module instances.
      if (permissionModule == null) {
        this.permissionModule = new PermissionModule();
      }
      if (interactorsModule == null) {
        this.interactorsModule = new InteractorsModule();
      }
      // Checked after the defaults are filled in. If this throws, the default modules are already
      // stored in the builder.
      Preconditions.checkBuilderRequirement(airportsListModule, AirportsListModule.class);
      Preconditions.checkBuilderRequirement(brilerelComponent, BrilerelComponent.class);
      // The order follows the private constructor's parameters, which differs from the field
      // declaration order.
      return new DaggerAirportsListComponent(baseActivityModule, permissionModule, interactorsModule, airportsListModule, brilerelComponent);
    }
  }
}
