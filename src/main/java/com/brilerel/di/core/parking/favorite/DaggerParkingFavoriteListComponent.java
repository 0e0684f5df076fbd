/*
 * Builds the dependency graph for the parking favorite list screen and fills an activity's
 * injected members from it. The Builder collects the module instances and the parent
 * BrilerelComponent, and build() passes them to the private constructor. inject() then runs
 * injectParkingFavoriteListActivity, which asks each private getter for one dependency. Every
 * getter builds its result anew through the module's static provide method and pulls shared
 * services (token manager, API clients, database client, executor, context) from the parent
 * component on each call, so this class keeps nothing between calls except the five module
 * references. Every value taken from the parent passes a not-null check, so a parent that returns
 * null stops injection with a NullPointerException.
 */
package com.brilerel.di.core.parking.favorite;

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
import com.brilerel.presentation.parking.favorite.ParkingFavoriteListPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;
import com.brilerel.ui.parking.favorite.ParkingFavoriteListActivity;
import com.brilerel.ui.parking.favorite.ParkingFavoriteListActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerParkingFavoriteListComponent implements ParkingFavoriteListComponent {
  /**
   * Supplies the activity, the base and permission views, the base presenter and the analytics
   * manager; build() requires it.
   */
  private final BaseActivityModule baseActivityModule;

  /**
   * Falls back to a new PermissionModule when the Builder was given none.
   */
  private final PermissionModule permissionModule;

  /**
   * Parent component, queried again on every getter call for shared services; nothing it returns
   * is cached here.
   */
  private final BrilerelComponent brilerelComponent;

  /**
   * Falls back to a new InteractorsModule when the Builder was given none.
   */
  private final InteractorsModule interactorsModule;

  /**
   * Holds the screen's view and builds the screen presenter; build() requires it.
   */
  private final ParkingFavoriteListModule parkingFavoriteListModule;

  /**
   * Reached only from Builder.build(), which has already checked the required arguments or filled
   * in defaults, so no null check is repeated here.
   */
  private DaggerParkingFavoriteListComponent(BaseActivityModule baseActivityModuleParam,
      PermissionModule permissionModuleParam, InteractorsModule interactorsModuleParam,
      ParkingFavoriteListModule parkingFavoriteListModuleParam,
      BrilerelComponent brilerelComponentParam) {
    this.baseActivityModule = baseActivityModuleParam;
    this.permissionModule = permissionModuleParam;
    this.brilerelComponent = brilerelComponentParam;
    this.interactorsModule = interactorsModuleParam;
    this.parkingFavoriteListModule = parkingFavoriteListModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The permission manager is built from the activity that baseActivityModule provides, so each
   * call asks the module for the activity again.
   */
  private PermissionManager getPermissionManager() {
    return PermissionModule_ProvidePermissionManagerFactory.providePermissionManager(permissionModule, BaseActivityModule_ProvideActivityFactory.provideActivity(baseActivityModule));
  }

  /**
   * Combines the permissions view with a permission manager made freshly by getPermissionManager
   * for this call.
   */
  private PermissionsPresenter getPermissionsPresenter() {
    return BaseActivityModule_ProvidePermissionsPresenterFactory.providePermissionsPresenter(baseActivityModule, BaseActivityModule_ProvidePermissionsViewFactory.providePermissionsView(baseActivityModule), getPermissionManager());
  }

  /**
   * Each interactor getter pairs the token manager with one API client from the parent. The
   * parking favorite getters use the parking client. This getter is called twice per injection:
   * once for the base presenter and once for the screen presenter.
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

  /**
   * Unlike the parking interactors, this one takes the user API client.
   */
  private UpdateUserAccountInteractor getUpdateUserAccountInteractor() {
    return InteractorsModule_ProvideUpdateUserAccountInteractorFactory.provideUpdateUserAccountInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getUserApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Both onstreet interactors take the onstreet API client.
   */
  private GetOnstreetTicketInteractor getGetOnstreetTicketInteractor() {
    return InteractorsModule_ProvideGetOnstreetTicketInteractorFactory.provideGetOnstreetTicketInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetPenaltyInteractor getGetOnstreetPenaltyInteractor() {
    return InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory.provideGetOnstreetPenaltyInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * All six interactors are built as arguments before the presenter itself. Traced across one
   * inject call, the parent's token manager is fetched seven times: six times for this presenter's
   * interactors and once more for the screen presenter's list interactor. The DB client and
   * executor are each fetched twice.
   */
  private BaseActivityPresenter getBaseActivityPresenter() {
    return BaseActivityModule_ProvideBaseActivityPresenterFactory.provideBaseActivityPresenter(baseActivityModule, BaseActivityModule_ProvideBaseActivityViewFactory.provideBaseActivityView(baseActivityModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getGetParkingFavoriteListInteractor(), getAddParkingFavoriteInteractor(), getDeleteParkingFavoriteInteractor(), getUpdateUserAccountInteractor(), getGetOnstreetTicketInteractor(), getGetOnstreetPenaltyInteractor());
  }

  /**
   * Depends only on the parent's context, so it is the one base member that needs no interactor or
   * API client.
   */
  private AnalyticsManager getAnalyticsManager() {
    return BaseActivityModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(baseActivityModule, Preconditions.checkNotNull(brilerelComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The view comes from parkingFavoriteListModule, not baseActivityModule. The list interactor is
   * requested again here rather than shared with the base presenter's.
   */
  private ParkingFavoriteListPresenter getParkingFavoriteListPresenter() {
    return ParkingFavoriteListModule_ProvidePresenterFactory.providePresenter(parkingFavoriteListModule, ParkingFavoriteListModule_ProvideViewFactory.provideView(parkingFavoriteListModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getGetParkingFavoriteListInteractor());
  }

  /**
   * The injected instance returned by the helper is discarded; callers see the effect only through
   * the activity's fields.
   */
  @Override
  public void inject(ParkingFavoriteListActivity activity) {
    injectParkingFavoriteListActivity(activity);
  }

  /**
   * The three BaseActivity members are set before the screen presenter, and each getter builds its
   * graph at the moment it is called. If a parent null check fails partway through, the members
   * injected earlier stay set on the activity.
   */
  private ParkingFavoriteListActivity injectParkingFavoriteListActivity(
      ParkingFavoriteListActivity instance) {
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, getPermissionsPresenter());
    BaseActivity_MembersInjector.injectBasePresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, getAnalyticsManager());
    ParkingFavoriteListActivity_MembersInjector.injectPresenter(instance, getParkingFavoriteListPresenter());
    return instance;
  }

  /**
   * baseActivityModule, parkingFavoriteListModule and brilerelComponent must be set before
   * build(). The permission and interactors modules are optional.
   */
  public static final class Builder {
    /**
     * Each Builder field stays null until its setter runs; build() decides whether null is an
     * error or gets a default.
     */
    private BaseActivityModule baseActivityModule;

    private PermissionModule permissionModule;

    private InteractorsModule interactorsModule;

    private ParkingFavoriteListModule parkingFavoriteListModule;

    private BrilerelComponent brilerelComponent;

    private Builder() {
    }

    /**
     * Every setter rejects null at once with a NullPointerException, so a field can only be null
     * if its setter was never called. Calling a setter twice keeps the last value.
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

    public Builder parkingFavoriteListModule(ParkingFavoriteListModule parkingFavoriteListModule) {
      this.parkingFavoriteListModule = Preconditions.checkNotNull(parkingFavoriteListModule);
      return this;
    }

    public Builder brilerelComponent(BrilerelComponent brilerelComponent) {
      this.brilerelComponent = Preconditions.checkNotNull(brilerelComponent);
      return this;
    }

    /**
     * Checks run in this order, so a missing baseActivityModule is reported first, through an
     * IllegalStateException, before parkingFavoriteListModule and brilerelComponent are checked.
     * Default modules are stored back on the Builder, so a second build() reuses the same default
     * instances.
     */
    public ParkingFavoriteListComponent build() {
      Preconditions.checkBuilderRequirement(baseActivityModule, BaseActivityModule.class);
      if (permissionModule == null) {
        this.permissionModule = new PermissionModule();
      }
      if (interactorsModule == null) {
        this.interactorsModule = new InteractorsModule();
      }
      Preconditions.checkBuilderRequirement(parkingFavoriteListModule, ParkingFavoriteListModule.class);
      Preconditions.checkBuilderRequirement(brilerelComponent, BrilerelComponent.class);
      return new DaggerParkingFavoriteListComponent(baseActivityModule, permissionModule, interactorsModule, parkingFavoriteListModule, brilerelComponent);
    }
  }
}
