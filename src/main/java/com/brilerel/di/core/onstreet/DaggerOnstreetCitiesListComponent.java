/*
 * Builds the object graph for OnstreetCitiesListActivity by hand. Each private getter calls a
 * module's static provide method, feeding it objects taken from BrilerelComponent or returned by
 * other getters. inject fills four members of the activity: three declared on the base activity
 * and one on the list activity. The Builder collects the modules and the parent component. build
 * requires BaseActivityModule, OnstreetCitiesListModule and BrilerelComponent, and creates
 * PermissionModule and InteractorsModule itself when they were not set.
 */
package com.brilerel.di.core.onstreet;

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
import com.brilerel.presentation.onstreet.OnstreetCitiesListPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;
import com.brilerel.ui.onstreet.OnstreetCitiesListActivity;
import com.brilerel.ui.onstreet.OnstreetCitiesListActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Wires OnstreetCitiesListActivity from the parent BrilerelComponent and four modules. No field
 * caches a built object, so every getter builds a new instance on each call, and every inject gets
 * its own presenters and interactors.
 */
public final class DaggerOnstreetCitiesListComponent implements OnstreetCitiesListComponent {
  /**
   * Supplies the activity, the permissions view, the base activity view and the analytics manager;
   * the activity it provides feeds the permission manager.
   */
  private final BaseActivityModule baseActivityModule;

  /**
   * Builder.build puts a new PermissionModule here when none was set, so this is never null.
   */
  private final PermissionModule permissionModule;

  /**
   * Parent component, asked again on every getter call for the token manager, API clients, DB
   * client, executor or context. Each answer is wrapped in checkNotNull, so a null answer throws
   * NullPointerException with the message shown at the call.
   */
  private final BrilerelComponent brilerelComponent;

  /**
   * Creates the six interactors the base presenter needs; build defaults it the same way as
   * permissionModule.
   */
  private final InteractorsModule interactorsModule;

  /**
   * Holds the list view handed to its constructor and builds the list presenter.
   */
  private final OnstreetCitiesListModule onstreetCitiesListModule;

  /**
   * Only reached from Builder.build, after the three required arguments were checked and the two
   * optional modules defaulted, so no field here is null.
   */
  private DaggerOnstreetCitiesListComponent(BaseActivityModule baseActivityModuleParam, PermissionModule permissionModuleParam, InteractorsModule interactorsModuleParam, OnstreetCitiesListModule onstreetCitiesListModuleParam, BrilerelComponent brilerelComponentParam) {
    this.baseActivityModule = baseActivityModuleParam;
    this.permissionModule = permissionModuleParam;
    this.brilerelComponent = brilerelComponentParam;
    this.interactorsModule = interactorsModuleParam;
    this.onstreetCitiesListModule = onstreetCitiesListModuleParam;
  }

  /**
   * Sole way in for callers, since the Builder constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a permission manager for the activity that baseActivityModule provides.
   */
  private PermissionManager getPermissionManager() {
    return PermissionModule_ProvidePermissionManagerFactory.providePermissionManager(permissionModule, BaseActivityModule_ProvideActivityFactory.provideActivity(baseActivityModule));
  }

  /**
   * The permission manager is built inside this call, so each permissions presenter gets its own
   * manager.
   */
  private PermissionsPresenter getPermissionsPresenter() {
    return BaseActivityModule_ProvidePermissionsPresenterFactory.providePermissionsPresenter(baseActivityModule, BaseActivityModule_ProvidePermissionsViewFactory.providePermissionsView(baseActivityModule), getPermissionManager());
  }

  /**
   * Each interactor getter pairs the parent's token manager with one API client: the parking
   * client here and in the next two, the user client for account updates, and the onstreet client
   * for tickets and penalties.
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
    return InteractorsModule_ProvideUpdateUserAccountInteractorFactory.provideUpdateUserAccountInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getUserApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetTicketInteractor getGetOnstreetTicketInteractor() {
    return InteractorsModule_ProvideGetOnstreetTicketInteractorFactory.provideGetOnstreetTicketInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetPenaltyInteractor getGetOnstreetPenaltyInteractor() {
    return InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory.provideGetOnstreetPenaltyInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Pulls all six interactors through their getters, so one call asks the parent for the token
   * manager six times and once each for the DB client and executor. The list presenter getter asks
   * for those two again, giving two DB client and two executor requests per inject.
   */
  private BaseActivityPresenter getBaseActivityPresenter() {
    return BaseActivityModule_ProvideBaseActivityPresenterFactory.provideBaseActivityPresenter(baseActivityModule, BaseActivityModule_ProvideBaseActivityViewFactory.provideBaseActivityView(baseActivityModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getGetParkingFavoriteListInteractor(), getAddParkingFavoriteInteractor(), getDeleteParkingFavoriteInteractor(), getUpdateUserAccountInteractor(), getGetOnstreetTicketInteractor(), getGetOnstreetPenaltyInteractor());
  }

  /**
   * Built from the parent's context, not from the activity.
   */
  private AnalyticsManager getAnalyticsManager() {
    return BaseActivityModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(baseActivityModule, Preconditions.checkNotNull(brilerelComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Calls the generated factories' static methods directly instead of going through Provider
   * objects. The view comes from the module's stored view, and the DB client and executor come
   * from the parent.
   */
  private OnstreetCitiesListPresenter getOnstreetCitiesListPresenter() {
    return OnstreetCitiesListModule_ProvidePresenterFactory.providePresenter(onstreetCitiesListModule, OnstreetCitiesListModule_ProvideViewFactory.provideView(onstreetCitiesListModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Delegates to the private injector and discards the instance it returns.
   */
  @Override
  public void inject(OnstreetCitiesListActivity activity) {
    injectOnstreetCitiesListActivity(activity);
  }

  private OnstreetCitiesListActivity injectOnstreetCitiesListActivity(
      OnstreetCitiesListActivity instance) {
    // The three base activity fields are set first, then the list presenter. Each getter runs
    // inside its own statement, so a null from the parent throws partway through and leaves the
    // earlier fields already set.
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, getPermissionsPresenter());
    BaseActivity_MembersInjector.injectBasePresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, getAnalyticsManager());
    OnstreetCitiesListActivity_MembersInjector.injectPresenter(instance, getOnstreetCitiesListPresenter());
    return instance;
  }

  /**
   * Each setter rejects null at once via checkNotNull and returns the builder for chaining.
   * Calling a setter again for the same module replaces the earlier value.
   */
  public static final class Builder {
    private BaseActivityModule baseActivityModule;

    private PermissionModule permissionModule;

    private InteractorsModule interactorsModule;

    private OnstreetCitiesListModule onstreetCitiesListModule;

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

    public Builder onstreetCitiesListModule(OnstreetCitiesListModule onstreetCitiesListModule) {
      this.onstreetCitiesListModule = Preconditions.checkNotNull(onstreetCitiesListModule);
      return this;
    }

    public Builder brilerelComponent(BrilerelComponent brilerelComponent) {
      this.brilerelComponent = Preconditions.checkNotNull(brilerelComponent);
      return this;
    }

    public OnstreetCitiesListComponent build() {
      // If this is missing, checkBuilderRequirement throws IllegalStateException naming the class.
      Preconditions.checkBuilderRequirement(baseActivityModule, BaseActivityModule.class);
      // Optional modules get a no-argument instance, so a builder given only the three required
      // values still builds.
      if (permissionModule == null) {
        this.permissionModule = new PermissionModule();
      }
      if (interactorsModule == null) {
        this.interactorsModule = new InteractorsModule();
      }
      // Has no default, because its only constructor takes the view.
      Preconditions.checkBuilderRequirement(onstreetCitiesListModule, OnstreetCitiesListModule.class);
      Preconditions.checkBuilderRequirement(brilerelComponent, BrilerelComponent.class);
      // Each build call returns a new component; a reused builder passes the same module objects
      // again.
      return new DaggerOnstreetCitiesListComponent(baseActivityModule, permissionModule, interactorsModule, onstreetCitiesListModule, brilerelComponent);
    }
  }
}
