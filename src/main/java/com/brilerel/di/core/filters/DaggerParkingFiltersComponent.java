/*
 * Builds and injects the dependencies of a ParkingFiltersActivity. The Builder collects the
 * modules and the BrilerelComponent, fills in defaults and passes them to the private constructor.
 * inject() then calls one getter per activity field, and each getter calls static module factory
 * methods directly, nesting other getters for its arguments. Shared services such as the token
 * manager, database client and executor are requested from brilerelComponent on each call. The
 * activity, views and presenters come from the held modules. BaseActivity fields are injected
 * before the ParkingFiltersActivity presenter.
 */
package com.brilerel.di.core.filters;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.InteractorsModule;
import com.brilerel.di.InteractorsModule_ProvideAddParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory;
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
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.filters.ParkingFiltersPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;
import com.brilerel.ui.filters.ParkingFiltersActivity;
import com.brilerel.ui.filters.ParkingFiltersActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Wires a ParkingFiltersActivity from the modules and BrilerelComponent. Nothing is cached: every
 * getter below builds a new object on each call, so each inject() gets its own presenters and
 * interactors.
 */
public final class DaggerParkingFiltersComponent implements ParkingFiltersComponent {
  /**
   * Source of the context, database client, interactor executor, token manager and the parking,
   * user and onstreet API clients; every getter asks it again rather than reading a stored value.
   */
  private final BrilerelComponent brilerelComponent;

  /**
   * Receiver for the interactor provide methods; build() supplies a default instance when none was
   * set.
   */
  private final InteractorsModule interactorsModule;

  /**
   * Used only by getPermissionManager; build() supplies a default like it does for
   * interactorsModule.
   */
  private final PermissionModule permissionModule;

  /**
   * Supplies the activity, the permissions and base views, the base and permissions presenters and
   * the analytics manager.
   */
  private final BaseActivityModule baseActivityModule;

  /**
   * Holds the filters view given to its constructor; build() refuses to finish without it.
   */
  private final ParkingFiltersModule parkingFiltersModule;

  /**
   * Private so instances come only from Builder.build(), which has already applied the defaults
   * and the required-module checks; the order of assignments here has no effect.
   */
  private DaggerParkingFiltersComponent(BaseActivityModule baseActivityModuleParam,
      PermissionModule permissionModuleParam, InteractorsModule interactorsModuleParam,
      ParkingFiltersModule parkingFiltersModuleParam, BrilerelComponent brilerelComponentParam) {
    this.baseActivityModule = baseActivityModuleParam;
    this.permissionModule = permissionModuleParam;
    this.brilerelComponent = brilerelComponentParam;
    this.interactorsModule = interactorsModuleParam;
    this.parkingFiltersModule = parkingFiltersModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private PermissionManager getPermissionManager() {
    // The activity is requested from baseActivityModule and a manager from permissionModule on
    // every call; nothing here keeps either, so each permissions presenter gets whatever these
    // provide methods return at that moment.
    return PermissionModule_ProvidePermissionManagerFactory.providePermissionManager(permissionModule, BaseActivityModule_ProvideActivityFactory.provideActivity(baseActivityModule));
  }

  private PermissionsPresenter getPermissionsPresenter() {
    // Pairs the permissions view from baseActivityModule with a manager from getPermissionManager,
    // running both provide methods again on each call.
    return BaseActivityModule_ProvidePermissionsPresenterFactory.providePermissionsPresenter(baseActivityModule, BaseActivityModule_ProvidePermissionsViewFactory.providePermissionsView(baseActivityModule), getPermissionManager());
  }

  /**
   * Each interactor getter asks brilerelComponent for the token manager and API client again.
   * checkNotNull makes a null from that dependency throw a NullPointerException here rather than
   * inside the interactor.
   */
  private GetParkingFavoriteListInteractor getGetParkingFavoriteListInteractor() {
    return InteractorsModule_ProvideGetParkingFavoriteListInteractorFactory.provideGetParkingFavoriteListInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private AddParkingFavoriteInteractor getAddParkingFavoriteInteractor() {
    return InteractorsModule_ProvideAddParkingFavoriteInteractorFactory.provideAddParkingFavoriteInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private DeleteParkingFavoriteInteractor getDeleteParkingFavoriteInteractor() {
    return InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory.provideDeleteParkingFavoriteInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private UpdateUserAccountInteractor getUpdateUserAccountInteractor() {
    // Unlike the parking interactors, this one pairs the token manager with the user API client.
    return InteractorsModule_ProvideUpdateUserAccountInteractorFactory.provideUpdateUserAccountInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getUserApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetTicketInteractor getGetOnstreetTicketInteractor() {
    // The ticket and penalty interactors both use the onstreet API client, fetched separately for
    // each.
    return InteractorsModule_ProvideGetOnstreetTicketInteractorFactory.provideGetOnstreetTicketInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetPenaltyInteractor getGetOnstreetPenaltyInteractor() {
    return InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory.provideGetOnstreetPenaltyInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private BaseActivityPresenter getBaseActivityPresenter() {
    // Arguments are positional and must stay in this order: view, DB client, executor, then the
    // six interactors. One call therefore asks brilerelComponent for the token manager six times
    // and for API clients six times (three parking, one user, two onstreet). A null from any of
    // them stops the presenter from being built.
    return BaseActivityModule_ProvideBaseActivityPresenterFactory.provideBaseActivityPresenter(baseActivityModule, BaseActivityModule_ProvideBaseActivityViewFactory.provideBaseActivityView(baseActivityModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getGetParkingFavoriteListInteractor(), getAddParkingFavoriteInteractor(), getDeleteParkingFavoriteInteractor(), getUpdateUserAccountInteractor(), getGetOnstreetTicketInteractor(), getGetOnstreetPenaltyInteractor());
  }

  private AnalyticsManager getAnalyticsManager() {
    // Depends only on the context from brilerelComponent; a null context throws
    // NullPointerException with this message before the analytics provider runs.
    return BaseActivityModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(baseActivityModule, Preconditions.checkNotNull(brilerelComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Uses the same view instance the ParkingFiltersModule was built with, plus the DBClient and
   * InteractorExecutor from brilerelComponent.
   */
  private ParkingFiltersPresenter getParkingFiltersPresenter() {
    // Together with the base presenter, one inject() asks brilerelComponent for the DB client
    // twice and for the executor twice.
    return ParkingFiltersModule_ProvidePresenterFactory.providePresenter(parkingFiltersModule, ParkingFiltersModule_ProvideViewFactory.provideView(parkingFiltersModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(ParkingFiltersActivity activity) {
    // The helper's return value is dropped; injection works by setting fields on the passed
    // activity.
    injectParkingFiltersActivity(activity);
  }

  /**
   * Each getter runs just before its field is set, so if a later getter throws, the earlier fields
   * are already assigned and the remaining ones stay unset.
   */
  private ParkingFiltersActivity injectParkingFiltersActivity(ParkingFiltersActivity instance) {
    // BaseActivity's fields are filled first, then the field declared by ParkingFiltersActivity.
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, getPermissionsPresenter());
    BaseActivity_MembersInjector.injectBasePresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, getAnalyticsManager());
    ParkingFiltersActivity_MembersInjector.injectPresenter(instance, getParkingFiltersPresenter());
    return instance;
  }

  /**
   * Collects the component's inputs; each field stays null until its setter runs or build() fills
   * a default.
   */
  public static final class Builder {
    private BrilerelComponent brilerelComponent;

    private InteractorsModule interactorsModule;

    private PermissionModule permissionModule;

    private BaseActivityModule baseActivityModule;

    private ParkingFiltersModule parkingFiltersModule;

    private Builder() {
    }

    /**
     * Each setter throws NullPointerException at once for a null argument, replaces any earlier
     * value and returns this for chaining.
     */
    public Builder baseActivityModule(BaseActivityModule baseActivityModule) {
      this.baseActivityModule = Preconditions.checkNotNull(baseActivityModule);
      return this;
    }

    public Builder permissionModule(PermissionModule permissionModule) {
      this.permissionModule = Preconditions.checkNotNull(permissionModule);
      return this;
    }

    public Builder interactorsModule(InteractorsModule interactorsModule) {
      this.interactorsModule = Preconditions.checkNotNull(interactorsModule);
      return this;
    }

    public Builder parkingFiltersModule(ParkingFiltersModule parkingFiltersModule) {
      this.parkingFiltersModule = Preconditions.checkNotNull(parkingFiltersModule);
      return this;
    }

    public Builder brilerelComponent(BrilerelComponent brilerelComponent) {
      this.brilerelComponent = Preconditions.checkNotNull(brilerelComponent);
      return this;
    }

    /**
     * baseActivityModule, parkingFiltersModule and brilerelComponent are required, and build()
     * throws IllegalStateException if any is missing. permissionModule and interactorsModule fall
     * back to fresh default instances.
     */
    public ParkingFiltersComponent build() {
      // Checks run in this order, so with both baseActivityModule and brilerelComponent missing,
      // the exception names BaseActivityModule.
      Preconditions.checkBuilderRequirement(baseActivityModule, BaseActivityModule.class);
      // Defaults are written back into the builder, so a second build() reuses this same
      // PermissionModule instance. They also stay set if a later check throws.
      if (permissionModule == null) {
        this.permissionModule = new PermissionModule();
      }
      if (interactorsModule == null) {
        this.interactorsModule = new InteractorsModule();
      }
      Preconditions.checkBuilderRequirement(parkingFiltersModule, ParkingFiltersModule.class);
      Preconditions.checkBuilderRequirement(brilerelComponent, BrilerelComponent.class);
      // Argument order follows the constructor's parameter list, not the order of the checks
      // above.
      return new DaggerParkingFiltersComponent(baseActivityModule, permissionModule, interactorsModule, parkingFiltersModule, brilerelComponent);
    }
  }
}
