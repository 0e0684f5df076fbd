/*
 * Wires a VehicleListActivity: inject passes the activity to injectVehicleListActivity, which
 * fills four fields in turn, each from a private getter. Each getter combines module provider
 * calls with objects read from BrilerelComponent. The getters call one another directly, so the
 * permissions presenter pulls in a PermissionManager and each of the two presenters pulls in its
 * own freshly built interactors. Instances come only from the Builder, which needs the base
 * activity module, the vehicle list module and the parent component, and supplies new default
 * permission and interactor modules when those are not set.
 */
package com.brilerel.di.core.vehicle;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.InteractorsModule;
import com.brilerel.di.InteractorsModule_ProvideAddParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideChangeOnstreetVehicleFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideChangeOnstreetVehicleInfoInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideDeleteOnstreetVehicleFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetTicketInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetVehiclesListInteractorFactory;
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
import com.brilerel.domain.interactors.onstreet.ChangeOnstreetVehicleFavoriteInteractor;
import com.brilerel.domain.interactors.onstreet.ChangeOnstreetVehicleInfoInteractor;
import com.brilerel.domain.interactors.onstreet.DeleteOnstreetVehicleFavoriteInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetPenaltyInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetTicketInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetVehiclesListInteractor;
import com.brilerel.domain.interactors.parking.AddParkingFavoriteInteractor;
import com.brilerel.domain.interactors.parking.DeleteParkingFavoriteInteractor;
import com.brilerel.domain.interactors.parking.GetParkingFavoriteListInteractor;
import com.brilerel.domain.interactors.user.UpdateUserAccountInteractor;
import com.brilerel.domain.permissions.PermissionManager;
import com.brilerel.domain.permissions.PermissionModule;
import com.brilerel.domain.permissions.PermissionModule_ProvidePermissionManagerFactory;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.vehicle.VehicleListPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;
import com.brilerel.ui.vehicle.VehicleListActivity;
import com.brilerel.ui.vehicle.VehicleListActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Builds a VehicleListActivity's dependencies from the three modules it holds plus the app-wide
 * BrilerelComponent. Nothing is cached: every getter below builds a new object on each call. Two
 * inject calls therefore produce two independent presenter graphs, sharing only what
 * BrilerelComponent returns.
 */
public final class DaggerVehicleListComponent implements VehicleListComponent {
  /**
   * Source of the activity, the two views, the permissions and base presenters and the analytics
   * manager; four of the getters below read it.
   */
  private final BaseActivityModule baseActivityModule;

  /**
   * Read only by getPermissionManager; when the Builder was given none, it holds a default
   * instance.
   */
  private final PermissionModule permissionModule;

  /**
   * Passed as the first argument to each of the ten interactor provider calls below.
   */
  private final InteractorsModule interactorsModule;

  /**
   * Parent component that is asked again for each value on every use; nothing read from it is
   * stored here.
   */
  private final BrilerelComponent brilerelComponent;

  /**
   * Holds the activity's VehicleListView; only getVehicleListPresenter reads it, both for the view
   * and for the presenter.
   */
  private final VehicleListModule vehicleListModule;

  /**
   * Stores the modules without checks of its own; it is private, so only Builder.build reaches it,
   * after defaults are filled and missing requirements are rejected.
   */
  private DaggerVehicleListComponent(BaseActivityModule baseActivityModuleParam,
      PermissionModule permissionModuleParam, InteractorsModule interactorsModuleParam,
      VehicleListModule vehicleListModuleParam, BrilerelComponent brilerelComponentParam) {
    this.baseActivityModule = baseActivityModuleParam;
    this.permissionModule = permissionModuleParam;
    this.brilerelComponent = brilerelComponentParam;
    this.interactorsModule = interactorsModuleParam;
    this.vehicleListModule = vehicleListModuleParam;
  }

  /**
   * Returns a fresh Builder on each call, so nothing is shared between builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The activity comes from baseActivityModule, so the manager is tied to that module's activity,
   * and each call creates a new manager.
   */
  private PermissionManager getPermissionManager() {
    return PermissionModule_ProvidePermissionManagerFactory.providePermissionManager(permissionModule, BaseActivityModule_ProvideActivityFactory.provideActivity(baseActivityModule));
  }

  /**
   * Java evaluates arguments left to right, so the permissions view is obtained before the manager
   * is built; the result becomes the first injected field.
   */
  private PermissionsPresenter getPermissionsPresenter() {
    return BaseActivityModule_ProvidePermissionsPresenterFactory.providePermissionsPresenter(baseActivityModule, BaseActivityModule_ProvidePermissionsViewFactory.providePermissionsView(baseActivityModule), getPermissionManager());
  }

  /**
   * Every BrilerelComponent getter is null-checked where it is used. A null from the parent fails
   * here with a NullPointerException carrying the message, rather than later inside the
   * interactor.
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
    // The only interactor here that uses the user API client rather than the parking or onstreet
    // client.
    return InteractorsModule_ProvideUpdateUserAccountInteractorFactory.provideUpdateUserAccountInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getUserApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetTicketInteractor getGetOnstreetTicketInteractor() {
    // Ticket and penalty use the onstreet client like the four vehicle-list interactors further
    // down, but they are built separately and go only to the base presenter.
    return InteractorsModule_ProvideGetOnstreetTicketInteractorFactory.provideGetOnstreetTicketInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetPenaltyInteractor getGetOnstreetPenaltyInteractor() {
    return InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory.provideGetOnstreetPenaltyInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private BaseActivityPresenter getBaseActivityPresenter() {
    // Arguments run in order: view, the parent's database client and executor, then six
    // interactors. An exception from any interactor getter aborts before the presenter is created.
    return BaseActivityModule_ProvideBaseActivityPresenterFactory.provideBaseActivityPresenter(baseActivityModule, BaseActivityModule_ProvideBaseActivityViewFactory.provideBaseActivityView(baseActivityModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getGetParkingFavoriteListInteractor(), getAddParkingFavoriteInteractor(), getDeleteParkingFavoriteInteractor(), getUpdateUserAccountInteractor(), getGetOnstreetTicketInteractor(), getGetOnstreetPenaltyInteractor());
  }

  private AnalyticsManager getAnalyticsManager() {
    // Needs only the parent's Context; a null context fails with the component-method message
    // before the module is called.
    return BaseActivityModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(baseActivityModule, Preconditions.checkNotNull(brilerelComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetVehiclesListInteractor getGetOnstreetVehiclesListInteractor() {
    // First of four onstreet interactors built only for the vehicle list presenter; each asks the
    // parent again for the token manager and the onstreet client.
    return InteractorsModule_ProvideGetOnstreetVehiclesListInteractorFactory.provideGetOnstreetVehiclesListInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private ChangeOnstreetVehicleFavoriteInteractor getChangeOnstreetVehicleFavoriteInteractor() {
    return InteractorsModule_ProvideChangeOnstreetVehicleFavoriteInteractorFactory.provideChangeOnstreetVehicleFavoriteInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private DeleteOnstreetVehicleFavoriteInteractor getDeleteOnstreetVehicleFavoriteInteractor() {
    return InteractorsModule_ProvideDeleteOnstreetVehicleFavoriteInteractorFactory.provideDeleteOnstreetVehicleFavoriteInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private ChangeOnstreetVehicleInfoInteractor getChangeOnstreetVehicleInfoInteractor() {
    return InteractorsModule_ProvideChangeOnstreetVehicleInfoInteractorFactory.provideChangeOnstreetVehicleInfoInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private VehicleListPresenter getVehicleListPresenter() {
    // Passes the view the module was built with, plus database client and executor lookups that
    // are separate from those made for the base presenter, so one injection asks the parent twice
    // for each. Worked count: four interactors here plus six for the base presenter make ten
    // getTokenManager calls per inject.
    return VehicleListModule_ProvidePresenterFactory.providePresenter(vehicleListModule, VehicleListModule_ProvideViewFactory.provideView(vehicleListModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getGetOnstreetVehiclesListInteractor(), getChangeOnstreetVehicleFavoriteInteractor(), getDeleteOnstreetVehicleFavoriteInteractor(), getChangeOnstreetVehicleInfoInteractor());
  }

  @Override
  public void inject(VehicleListActivity target) {
    // Discards the returned instance, because the fields are set on target itself.
    injectVehicleListActivity(target);
  }

  /**
   * Sets the three BaseActivity fields first, then the VehicleListActivity presenter. If a later
   * getter throws, the fields assigned before it stay set, so an activity can end up partly
   * injected.
   */
  private VehicleListActivity injectVehicleListActivity(VehicleListActivity instance) {
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, getPermissionsPresenter());
    BaseActivity_MembersInjector.injectBasePresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, getAnalyticsManager());
    VehicleListActivity_MembersInjector.injectPresenter(instance, getVehicleListPresenter());
    return instance;
  }

  /**
   * Collects the modules and the parent. Each setter rejects null at once with a
   * NullPointerException, replaces any earlier value and returns this for chaining.
   */
  public static final class Builder {
    private BaseActivityModule baseActivityModule;

    private PermissionModule permissionModule;

    private InteractorsModule interactorsModule;

    private VehicleListModule vehicleListModule;

    private BrilerelComponent brilerelComponent;

    private Builder() {
    }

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

    public Builder vehicleListModule(VehicleListModule vehicleListModule) {
      this.vehicleListModule = Preconditions.checkNotNull(vehicleListModule);
      return this;
    }

    public Builder brilerelComponent(BrilerelComponent brilerelComponent) {
      this.brilerelComponent = Preconditions.checkNotNull(brilerelComponent);
      return this;
    }

    public VehicleListComponent build() {
      // baseActivityModule, vehicleListModule and brilerelComponent have no defaults. If any is
      // unset, build throws IllegalStateException, and the checks run in this order.
      Preconditions.checkBuilderRequirement(baseActivityModule, BaseActivityModule.class);
      // The default is written into the builder's own field, so a second build call reuses this
      // same PermissionModule instance.
      if (permissionModule == null) {
        this.permissionModule = new PermissionModule();
      }
      // Interactors get the same defaulting; both defaults depend on the modules' no-argument
      // constructors.
      if (interactorsModule == null) {
        this.interactorsModule = new InteractorsModule();
      }
      Preconditions.checkBuilderRequirement(vehicleListModule, VehicleListModule.class);
      Preconditions.checkBuilderRequirement(brilerelComponent, BrilerelComponent.class);
      // Each build returns a new component; components built from one builder share the same
      // module objects.
      return new DaggerVehicleListComponent(baseActivityModule, permissionModule, interactorsModule, vehicleListModule, brilerelComponent);
    }
  }
}
