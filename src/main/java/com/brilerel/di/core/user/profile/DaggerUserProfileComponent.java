/*
 * Builds and injects the dependencies of UserProfileActivity. A Builder collects the modules and
 * the BrilerelComponent they depend on, and inject then fills the activity's fields. Each private
 * getter builds one object by calling a static provide method on a factory class, passing in what
 * other getters return. An injection is therefore a tree of direct calls with nothing cached.
 * Shared services such as the token manager, API clients, database client and executor come from
 * brilerelComponent and are fetched again each time they are needed. The module references, set
 * once in the constructor, are the component's only state.
 */
package com.brilerel.di.core.user.profile;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.InteractorsModule;
import com.brilerel.di.InteractorsModule_ProvideAddParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetTicketInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetParkingFavoriteListInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetUserAccountInteractorFactory;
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
import com.brilerel.domain.interactors.user.GetUserAccountInteractor;
import com.brilerel.domain.interactors.user.UpdateUserAccountInteractor;
import com.brilerel.domain.permissions.PermissionManager;
import com.brilerel.domain.permissions.PermissionModule;
import com.brilerel.domain.permissions.PermissionModule_ProvidePermissionManagerFactory;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.user.profile.UserProfilePresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;
import com.brilerel.ui.user.profile.UserProfileActivity;
import com.brilerel.ui.user.profile.UserProfileActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Keeps no objects between calls, so two inject calls on one component give their activities
 * distinct presenters and interactors.
 */
public final class DaggerUserProfileComponent implements UserProfileComponent {
  private final BaseActivityModule baseActivityModule;

  private final PermissionModule permissionModule;

  private final UserProfileModule userProfileModule;

  private final BrilerelComponent brilerelComponent;

  private final InteractorsModule interactorsModule;

  private DaggerUserProfileComponent(
      BaseActivityModule baseActivityModuleParam,
      PermissionModule permissionModuleParam,
      InteractorsModule interactorsModuleParam,
      UserProfileModule userProfileModuleParam,
      BrilerelComponent brilerelComponentParam) {
    // Only Builder.build calls this constructor, and it has already made sure none of the five
    // arguments is null.
    this.baseActivityModule = baseActivityModuleParam;
    this.permissionModule = permissionModuleParam;
    this.brilerelComponent = brilerelComponentParam;
    this.interactorsModule = interactorsModuleParam;
    this.userProfileModule = userProfileModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private PermissionManager getPermissionManager() {
    // Built from the activity that baseActivityModule supplies, and each call makes a new manager.
    return PermissionModule_ProvidePermissionManagerFactory.providePermissionManager(permissionModule, BaseActivityModule_ProvideActivityFactory.provideActivity(baseActivityModule));
  }

  private PermissionsPresenter getPermissionsPresenter() {
    // Pairs the permissions view from baseActivityModule with a new permission manager from
    // getPermissionManager.
    return BaseActivityModule_ProvidePermissionsPresenterFactory.providePermissionsPresenter(baseActivityModule, BaseActivityModule_ProvidePermissionsViewFactory.providePermissionsView(baseActivityModule), getPermissionManager());
  }

  private GetParkingFavoriteListInteractor getGetParkingFavoriteListInteractor() {
    // Every value taken from brilerelComponent is null-checked on each use. A null fails here with
    // a NullPointerException, not later inside an interactor.
    return InteractorsModule_ProvideGetParkingFavoriteListInteractorFactory.provideGetParkingFavoriteListInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private AddParkingFavoriteInteractor getAddParkingFavoriteInteractor() {
    return InteractorsModule_ProvideAddParkingFavoriteInteractorFactory.provideAddParkingFavoriteInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private DeleteParkingFavoriteInteractor getDeleteParkingFavoriteInteractor() {
    return InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory.provideDeleteParkingFavoriteInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private UpdateUserAccountInteractor getUpdateUserAccountInteractor() {
    // Unlike the three parking interactors, this one pairs the token manager with the user API
    // client, the same pair getGetUserAccountInteractor uses.
    return InteractorsModule_ProvideUpdateUserAccountInteractorFactory.provideUpdateUserAccountInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getUserApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetTicketInteractor getGetOnstreetTicketInteractor() {
    // The two onstreet interactors share the onstreet API client, and each gets its own fetch of
    // it.
    return InteractorsModule_ProvideGetOnstreetTicketInteractorFactory.provideGetOnstreetTicketInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetPenaltyInteractor getGetOnstreetPenaltyInteractor() {
    return InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory.provideGetOnstreetPenaltyInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Creates six new interactors per call. Each one fetches the token manager from
   * brilerelComponent again.
   */
  private BaseActivityPresenter getBaseActivityPresenter() {
    // The database client and executor are the same two services getUserProfilePresenter asks for,
    // but each presenter fetches them from brilerelComponent separately.
    return BaseActivityModule_ProvideBaseActivityPresenterFactory.provideBaseActivityPresenter(baseActivityModule, BaseActivityModule_ProvideBaseActivityViewFactory.provideBaseActivityView(baseActivityModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getGetParkingFavoriteListInteractor(), getAddParkingFavoriteInteractor(), getDeleteParkingFavoriteInteractor(), getUpdateUserAccountInteractor(), getGetOnstreetTicketInteractor(), getGetOnstreetPenaltyInteractor());
  }

  /**
   * Uses the context from brilerelComponent, not the activity from baseActivityModule.
   */
  private com.brilerel.domain.analytics.AnalyticsManager getAnalyticsManager() {
    return BaseActivityModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(baseActivityModule, Preconditions.checkNotNull(brilerelComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetUserAccountInteractor getGetUserAccountInteractor() {
    // This is the only interactor the profile presenter receives, and it is separate from the six
    // built for the base presenter.
    return InteractorsModule_ProvideGetUserAccountInteractorFactory.provideGetUserAccountInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getUserApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private UserProfilePresenter getUserProfilePresenter() {
    // The view is the one held by userProfileModule, and if that view is null, provideView throws
    // NullPointerException here.
    return UserProfileModule_ProvidePresenterFactory.providePresenter(userProfileModule, UserProfileModule_ProvideViewFactory.provideView(userProfileModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getGetUserAccountInteractor());
  }

  @Override
  public void inject(UserProfileActivity activity) {
    // The returned activity is dropped, because injection only fills the fields of the instance
    // passed in.
    injectUserProfileActivity(activity);
  }

  /**
   * Fields are filled in a fixed order: permissions presenter, base presenter, analytics manager,
   * then the profile presenter. For example, one call asks brilerelComponent for the token manager
   * seven times, six times for the base presenter's interactors and once for the profile
   * presenter's. It asks for the database client and the executor twice each.
   */
  private UserProfileActivity injectUserProfileActivity(UserProfileActivity instance) {
    // Any NullPointerException from a getter stops injection partway, leaving the fields set by
    // earlier steps in place.
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, getPermissionsPresenter());
    BaseActivity_MembersInjector.injectBasePresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, getAnalyticsManager());
    // The profile presenter comes last and is built independently of the base presenter injected
    // above.
    UserProfileActivity_MembersInjector.injectPresenter(instance, getUserProfilePresenter());
    return instance;
  }

  /**
   * Setters can be called in any order, and a later call for the same module replaces the earlier
   * one.
   */
  public static final class Builder {
    private BaseActivityModule baseActivityModule;

    private PermissionModule permissionModule;

    private UserProfileModule userProfileModule;

    private BrilerelComponent brilerelComponent;

    private InteractorsModule interactorsModule;

    private Builder() {
    }

    public Builder baseActivityModule(BaseActivityModule baseActivityModule) {
      // A null argument throws NullPointerException at once, so build only finds null for a module
      // that was never set.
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

    public Builder userProfileModule(UserProfileModule userProfileModule) {
      this.userProfileModule = Preconditions.checkNotNull(userProfileModule);
      return this;
    }

    public Builder brilerelComponent(BrilerelComponent brilerelComponent) {
      this.brilerelComponent = Preconditions.checkNotNull(brilerelComponent);
      return this;
    }

    /**
     * baseActivityModule, userProfileModule and brilerelComponent are required and throw
     * IllegalStateException if unset. The other two modules fall back to no-argument instances.
     */
    public UserProfileComponent build() {
      // The checks run in this order, so if baseActivityModule and userProfileModule are both
      // unset, the error names BaseActivityModule.
      if (baseActivityModule == null) {
        throw new IllegalStateException(BaseActivityModule.class.getCanonicalName() + " must be set");
      }
      if (permissionModule == null) {
        // The default is stored back in the builder, so a second build reuses this same instance.
        this.permissionModule = new PermissionModule();
      }
      if (interactorsModule == null) {
        this.interactorsModule = new InteractorsModule();
      }
      if (userProfileModule == null) {
        throw new IllegalStateException(UserProfileModule.class.getCanonicalName() + " must be set");
      }
      if (brilerelComponent == null) {
        throw new IllegalStateException(BrilerelComponent.class.getCanonicalName() + " must be set");
      }
      // Each build returns a new component, but all components from one builder share the module
      // objects it holds.
      return new DaggerUserProfileComponent(baseActivityModule, permissionModule, interactorsModule, userProfileModule, brilerelComponent);
    }
  }
}
