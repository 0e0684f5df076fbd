/*
 * Builds the dependency graph for UserLoginRootActivity and fills in its fields. The Builder
 * collects the modules and the parent BrilerelComponent, and build passes them to the private
 * constructor. inject then runs injectUserLoginRootActivity, which asks the private getters for
 * each field value. Each getter calls static factory methods on the module objects, feeding them
 * values from other getters or from BrilerelComponent, and those values are checked for null.
 * Nothing is cached, so every inject call, and every getter call inside it, builds fresh
 * presenters and interactors, and two injections never share them.
 */
package com.brilerel.di.core.user.login.root;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.InteractorsModule;
import com.brilerel.di.InteractorsModule_ProvideAddParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideFacebookLoginInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetTicketInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetParkingFavoriteListInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGoogleLoginInteractorFactory;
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
import com.brilerel.domain.interactors.user.FacebookLoginInteractor;
import com.brilerel.domain.interactors.user.GoogleLoginInteractor;
import com.brilerel.domain.interactors.user.UpdateUserAccountInteractor;
import com.brilerel.domain.permissions.PermissionManager;
import com.brilerel.domain.permissions.PermissionModule;
import com.brilerel.domain.permissions.PermissionModule_ProvidePermissionManagerFactory;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.user.login.root.UserLoginRootPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;
import com.brilerel.ui.user.login.root.UserLoginRootActivity;
import com.brilerel.ui.user.login.root.UserLoginRootActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * No binding is stored between calls, even though the interface carries
 * UserLoginRootActivityScope; the only state is the five references set once in the constructor.
 */
public final class DaggerUserLoginRootComponent implements UserLoginRootComponent {
  /**
   * Supplies the activity, the permissions view and the base activity view, and builds the
   * permissions and base presenters and the analytics manager.
   */
  private final BaseActivityModule baseActivityModule;

  /**
   * A new PermissionModule when the builder was not given one; used only to build the permission
   * manager.
   */
  private final PermissionModule permissionModule;

  /**
   * Parent graph; the getters read the token manager, API clients, database client, executor or
   * context from it on every call rather than once.
   */
  private final BrilerelComponent brilerelComponent;

  /**
   * Used by all eight interactor getters; it defaults the same way as permissionModule.
   */
  private final InteractorsModule interactorsModule;

  /**
   * Source of the login view and the login presenter.
   */
  private final UserLoginRootModule userLoginRootModule;

  /**
   * Reached only through Builder.build, which has already rejected a missing required argument and
   * filled in defaults for the other two.
   */
  private DaggerUserLoginRootComponent(BaseActivityModule baseActivityModuleParam,
      PermissionModule permissionModuleParam, InteractorsModule interactorsModuleParam,
      UserLoginRootModule userLoginRootModuleParam, BrilerelComponent brilerelComponentParam) {
    this.baseActivityModule = baseActivityModuleParam;
    this.permissionModule = permissionModuleParam;
    this.brilerelComponent = brilerelComponentParam;
    this.interactorsModule = interactorsModuleParam;
    this.userLoginRootModule = userLoginRootModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The permission manager is made from the activity that baseActivityModule returns, so it is
   * tied to the activity the module was built with, not to the instance passed to inject.
   */
  private PermissionManager getPermissionManager() {
    return PermissionModule_ProvidePermissionManagerFactory.providePermissionManager(permissionModule, BaseActivityModule_ProvideActivityFactory.provideActivity(baseActivityModule));
  }

  /**
   * Pairs the module's permissions view with a new permission manager, so two calls yield two
   * separate managers.
   */
  private PermissionsPresenter getPermissionsPresenter() {
    return BaseActivityModule_ProvidePermissionsPresenterFactory.providePermissionsPresenter(baseActivityModule, BaseActivityModule_ProvidePermissionsViewFactory.providePermissionsView(baseActivityModule), getPermissionManager());
  }

  /**
   * The three parking favorite interactors take the same pair, the token manager and the parking
   * API client; a null from either BrilerelComponent getter throws NullPointerException with the
   * message shown instead of reaching the module.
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
   * Uses the user API client where the parking interactors use the parking one.
   */
  private UpdateUserAccountInteractor getUpdateUserAccountInteractor() {
    return InteractorsModule_ProvideUpdateUserAccountInteractorFactory.provideUpdateUserAccountInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getUserApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Both on-street interactors share the on-street API client.
   */
  private GetOnstreetTicketInteractor getGetOnstreetTicketInteractor() {
    return InteractorsModule_ProvideGetOnstreetTicketInteractorFactory.provideGetOnstreetTicketInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetPenaltyInteractor getGetOnstreetPenaltyInteractor() {
    return InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory.provideGetOnstreetPenaltyInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds all six interactors above, and each one asks BrilerelComponent for the token manager
   * again, so one call reads getTokenManager six times; the database client and executor come
   * first in the argument list, matching the module method's parameters.
   */
  private BaseActivityPresenter getBaseActivityPresenter() {
    return BaseActivityModule_ProvideBaseActivityPresenterFactory.provideBaseActivityPresenter(baseActivityModule, BaseActivityModule_ProvideBaseActivityViewFactory.provideBaseActivityView(baseActivityModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getGetParkingFavoriteListInteractor(), getAddParkingFavoriteInteractor(), getDeleteParkingFavoriteInteractor(), getUpdateUserAccountInteractor(), getGetOnstreetTicketInteractor(), getGetOnstreetPenaltyInteractor());
  }

  /**
   * The analytics manager is built from BrilerelComponent's context rather than from the activity
   * that baseActivityModule returns.
   */
  private AnalyticsManager getAnalyticsManager() {
    return BaseActivityModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(baseActivityModule, Preconditions.checkNotNull(brilerelComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The Facebook and Google login interactors need only the user API client, with no token
   * manager.
   */
  private FacebookLoginInteractor getFacebookLoginInteractor() {
    return InteractorsModule_ProvideFacebookLoginInteractorFactory.provideFacebookLoginInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getUserApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GoogleLoginInteractor getGoogleLoginInteractor() {
    return InteractorsModule_ProvideGoogleLoginInteractorFactory.provideGoogleLoginInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getUserApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The login presenter gets the view stored in userLoginRootModule plus the database client, the
   * executor and both login interactors; like every getter, it returns a new presenter on each
   * call.
   */
  private UserLoginRootPresenter getUserLoginRootPresenter() {
    return UserLoginRootModule_ProvidePresenterFactory.providePresenter(userLoginRootModule, UserLoginRootModule_ProvideViewFactory.provideView(userLoginRootModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getFacebookLoginInteractor(), getGoogleLoginInteractor());
  }

  @Override
  public void inject(UserLoginRootActivity userLoginRootActivity) {
    // Delegates to the helper, which returns the instance; this void method discards it.
    injectUserLoginRootActivity(userLoginRootActivity);
  }

  /**
   * Sets the three BaseActivity fields before the login presenter; if a later getter throws, the
   * earlier fields are already set and the activity is left partly injected.
   */
  private UserLoginRootActivity injectUserLoginRootActivity(UserLoginRootActivity instance) {
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, getPermissionsPresenter());
    BaseActivity_MembersInjector.injectBasePresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, getAnalyticsManager());
    UserLoginRootActivity_MembersInjector.injectPresenter(instance, getUserLoginRootPresenter());
    return instance;
  }

  /**
   * Mutable holder for the five inputs; the setters may be called in any order and repeated, and
   * the last value is kept.
   */
  public static final class Builder {
    private BaseActivityModule baseActivityModule;

    private PermissionModule permissionModule;

    private InteractorsModule interactorsModule;

    private UserLoginRootModule userLoginRootModule;

    private BrilerelComponent brilerelComponent;

    private Builder() {
    }

    /**
     * Every setter rejects null at once with NullPointerException, so a module can only be left
     * out by not calling its setter.
     */
    public Builder baseActivityModule(BaseActivityModule baseActivityModuleParam) {
      this.baseActivityModule = Preconditions.checkNotNull(baseActivityModuleParam);
      return this;
    }

    public Builder permissionModule(PermissionModule permissionModuleParam) {
      this.permissionModule = Preconditions.checkNotNull(permissionModuleParam);
      return this;
    }

    public Builder interactorsModule(InteractorsModule interactorsModuleParam) {
      this.interactorsModule = Preconditions.checkNotNull(interactorsModuleParam);
      return this;
    }

    public Builder userLoginRootModule(UserLoginRootModule userLoginRootModuleParam) {
      this.userLoginRootModule = Preconditions.checkNotNull(userLoginRootModuleParam);
      return this;
    }

    public Builder brilerelComponent(BrilerelComponent brilerelComponentParam) {
      this.brilerelComponent = Preconditions.checkNotNull(brilerelComponentParam);
      return this;
    }

    /**
     * baseActivityModule, userLoginRootModule and brilerelComponent are required; a missing one
     * throws IllegalStateException naming its class. permissionModule and interactorsModule fall
     * back to default instances.
     */
    public UserLoginRootComponent build() {
      // The checks run in this order, so when several required inputs are missing the exception
      // names BaseActivityModule first, then UserLoginRootModule, then BrilerelComponent.
      Preconditions.checkBuilderRequirement(baseActivityModule, BaseActivityModule.class);
      // Defaults are written into the builder itself, so a second build call reuses the same
      // default PermissionModule and InteractorsModule instances.
      if (permissionModule == null) {
        this.permissionModule = new PermissionModule();
      }
      if (interactorsModule == null) {
        this.interactorsModule = new InteractorsModule();
      }
      Preconditions.checkBuilderRequirement(userLoginRootModule, UserLoginRootModule.class);
      Preconditions.checkBuilderRequirement(brilerelComponent, BrilerelComponent.class);
      return new DaggerUserLoginRootComponent(baseActivityModule, permissionModule, interactorsModule, userLoginRootModule, brilerelComponent);
    }
  }
}
