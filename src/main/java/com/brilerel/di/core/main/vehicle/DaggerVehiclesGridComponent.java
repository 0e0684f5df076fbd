/*
 * Fills a VehiclesGridActivity's injected fields from four modules and the parent
 * BrilerelComponent. Builder collects these parts, substitutes default PermissionModule and
 * InteractorsModule instances, and calls the private constructor. inject() then runs one private
 * getter per field. Each getter calls static module factory methods, feeding them the
 * activity-side objects from baseActivityModule or vehiclesGridModule and shared services fetched
 * from BrilerelComponent. The base presenter needs the most inputs: the DB client, the executor
 * and six interactors, each of which takes the token manager plus one API client.
 */
package com.brilerel.di.core.main.vehicle;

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
import com.brilerel.presentation.main.vehicle.VehiclesGridPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;
import com.brilerel.ui.main.vehicle.VehiclesGridActivity;
import com.brilerel.ui.main.vehicle.VehiclesGridActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Builds the vehicles grid activity's graph on top of BrilerelComponent. Nothing is cached here:
 * every getter builds a new object on each call, so each inject() call gets fresh presenters.
 */
public final class DaggerVehiclesGridComponent implements VehiclesGridComponent {
  /**
   * All five references are non-null once build() returns, since the required ones are checked and
   * the optional ones defaulted; they serve only as receivers for the static provide methods.
   */
  private final BaseActivityModule baseActivityModule;

  private final PermissionModule permissionModule;

  /**
   * Consulted on every getter call rather than once, so any service it returns is fetched afresh
   * each time an object here is assembled.
   */
  private final BrilerelComponent brilerelComponent;

  private final InteractorsModule interactorsModule;

  private final VehiclesGridModule vehiclesGridModule;

  /**
   * Only Builder.build() calls this, after every argument has been checked or defaulted; the
   * constructor itself does no validation.
   */
  private DaggerVehiclesGridComponent(BaseActivityModule baseActivityModuleParam,
      PermissionModule permissionModuleParam, InteractorsModule interactorsModuleParam,
      VehiclesGridModule vehiclesGridModuleParam, BrilerelComponent brilerelComponentParam) {
    this.baseActivityModule = baseActivityModuleParam;
    this.permissionModule = permissionModuleParam;
    this.brilerelComponent = brilerelComponentParam;
    this.interactorsModule = interactorsModuleParam;
    this.vehiclesGridModule = vehiclesGridModuleParam;
  }

  /**
   * Each call returns an independent, empty Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Asks baseActivityModule for the activity and builds the manager from it; each
   * getPermissionsPresenter call reaches here once, giving that presenter its own manager.
   */
  private PermissionManager getPermissionManager() {
    return PermissionModule_ProvidePermissionManagerFactory.providePermissionManager(permissionModule, BaseActivityModule_ProvideActivityFactory.provideActivity(baseActivityModule));
  }

  /**
   * Combines the permissions view supplied by baseActivityModule with a new PermissionManager; the
   * view is requested from the module again on each call.
   */
  private PermissionsPresenter getPermissionsPresenter() {
    return BaseActivityModule_ProvidePermissionsPresenterFactory.providePermissionsPresenter(baseActivityModule, BaseActivityModule_ProvidePermissionsViewFactory.providePermissionsView(baseActivityModule), getPermissionManager());
  }

  private GetParkingFavoriteListInteractor getGetParkingFavoriteListInteractor() {
    // Every BrilerelComponent getter is checked here. A null from one throws NullPointerException
    // when the object is built, not later when it is used.
    return InteractorsModule_ProvideGetParkingFavoriteListInteractorFactory.provideGetParkingFavoriteListInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes the same inputs as the list interactor, the token manager and the parking API client,
   * both fetched anew.
   */
  private AddParkingFavoriteInteractor getAddParkingFavoriteInteractor() {
    return InteractorsModule_ProvideAddParkingFavoriteInteractorFactory.provideAddParkingFavoriteInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private DeleteParkingFavoriteInteractor getDeleteParkingFavoriteInteractor() {
    return InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory.provideDeleteParkingFavoriteInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Differs from the parking interactors only in taking the user API client alongside the token
   * manager.
   */
  private UpdateUserAccountInteractor getUpdateUserAccountInteractor() {
    return InteractorsModule_ProvideUpdateUserAccountInteractorFactory.provideUpdateUserAccountInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getUserApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The ticket and penalty interactors both take the token manager and the onstreet API client and
   * differ only in the factory method called.
   */
  private GetOnstreetTicketInteractor getGetOnstreetTicketInteractor() {
    return InteractorsModule_ProvideGetOnstreetTicketInteractorFactory.provideGetOnstreetTicketInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetPenaltyInteractor getGetOnstreetPenaltyInteractor() {
    return InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory.provideGetOnstreetPenaltyInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds six interactors on every call. The DB client and executor are fetched again, apart from
   * those given to VehiclesGridPresenter. Whether the two presenters share instances depends on
   * BrilerelComponent.
   */
  private BaseActivityPresenter getBaseActivityPresenter() {
    // Java evaluates these arguments left to right, so the DB client and executor are fetched and
    // null-checked before any interactor is built; a null from either stops the build before the
    // six interactor getters run.
    return BaseActivityModule_ProvideBaseActivityPresenterFactory.provideBaseActivityPresenter(baseActivityModule, BaseActivityModule_ProvideBaseActivityViewFactory.provideBaseActivityView(baseActivityModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getGetParkingFavoriteListInteractor(), getAddParkingFavoriteInteractor(), getDeleteParkingFavoriteInteractor(), getUpdateUserAccountInteractor(), getGetOnstreetTicketInteractor(), getGetOnstreetPenaltyInteractor());
  }

  /**
   * Uses the context from BrilerelComponent, not the activity from baseActivityModule.
   */
  private AnalyticsManager getAnalyticsManager() {
    // A null context throws here, after the permissions and base presenters have already been set
    // on the activity.
    return BaseActivityModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(baseActivityModule, Preconditions.checkNotNull(brilerelComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private VehiclesGridPresenter getVehiclesGridPresenter() {
    // provideView returns the view stored in vehiclesGridModule, so every inject() call on this
    // component hands that same view to its new presenter.
    return VehiclesGridModule_ProvidePresenterFactory.providePresenter(vehiclesGridModule, VehiclesGridModule_ProvideViewFactory.provideView(vehiclesGridModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(VehiclesGridActivity vehiclesGridActivity) {
    // The instance returned by the helper is dropped; the activity is filled in place.
    injectVehiclesGridActivity(vehiclesGridActivity);
  }

  /**
   * Each getter runs just before its own injection, so if one throws, the fields injected earlier
   * stay set and the later ones stay unset; for example a null interactor executor leaves only the
   * permissions presenter injected.
   */
  private VehiclesGridActivity injectVehiclesGridActivity(VehiclesGridActivity instance) {
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, getPermissionsPresenter());
    BaseActivity_MembersInjector.injectBasePresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, getAnalyticsManager());
    VehiclesGridActivity_MembersInjector.injectPresenter(instance, getVehiclesGridPresenter());
    return instance;
  }

  /**
   * baseActivityModule, vehiclesGridModule and brilerelComponent are required. permissionModule
   * and interactorsModule are optional.
   */
  public static final class Builder {
    /**
     * Fields stay null until their setter runs; build() reads null as missing.
     */
    private BaseActivityModule baseActivityModule;

    private PermissionModule permissionModule;

    private InteractorsModule interactorsModule;

    private VehiclesGridModule vehiclesGridModule;

    private BrilerelComponent brilerelComponent;

    private Builder() {
    }

    /**
     * Each setter rejects null at once with NullPointerException, so the mistake surfaces at the
     * call rather than in build(); a repeated call keeps the last value.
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

    public Builder vehiclesGridModule(VehiclesGridModule vehiclesGridModule) {
      this.vehiclesGridModule = Preconditions.checkNotNull(vehiclesGridModule);
      return this;
    }

    public Builder brilerelComponent(BrilerelComponent brilerelComponent) {
      this.brilerelComponent = Preconditions.checkNotNull(brilerelComponent);
      return this;
    }

    /**
     * Requirements are checked in the order baseActivityModule, vehiclesGridModule,
     * brilerelComponent, so when several are missing the first failure names baseActivityModule.
     */
    public VehiclesGridComponent build() {
      Preconditions.checkBuilderRequirement(baseActivityModule, BaseActivityModule.class);
      // Defaults are stored back into the builder, so a second build() on the same builder reuses
      // these PermissionModule and InteractorsModule instances.
      if (permissionModule == null) {
        this.permissionModule = new PermissionModule();
      }
      if (interactorsModule == null) {
        this.interactorsModule = new InteractorsModule();
      }
      Preconditions.checkBuilderRequirement(vehiclesGridModule, VehiclesGridModule.class);
      Preconditions.checkBuilderRequirement(brilerelComponent, BrilerelComponent.class);
      return new DaggerVehiclesGridComponent(baseActivityModule, permissionModule, interactorsModule, vehiclesGridModule, brilerelComponent);
    }
  }
}
