/*
 * Assembles a LoginActivity's dependencies by wiring Dagger module factory methods to objects
 * fetched from the parent BrilerelComponent. Callers go through Builder, supplying the modules and
 * the parent, then call inject. Inject builds a permissions presenter, a base activity presenter,
 * an analytics manager and a login presenter, and writes them into the activity. Each getter below
 * calls a static provide method on a module factory and feeds it values from other getters, so
 * dependencies are resolved bottom-up on every call. The class keeps none of the objects it
 * obtains: every inject call runs the whole chain again.
 */
package com.brilerel.di.core.user.login;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.InteractorsModule;
import com.brilerel.di.InteractorsModule_ProvideAddParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideFacebookLoginInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetTicketInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetParkingFavoriteListInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGoogleLoginInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideLoginInteractorFactory;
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
import com.brilerel.domain.interactors.user.LoginInteractor;
import com.brilerel.domain.interactors.user.UpdateUserAccountInteractor;
import com.brilerel.domain.permissions.PermissionManager;
import com.brilerel.domain.permissions.PermissionModule;
import com.brilerel.domain.permissions.PermissionModule_ProvidePermissionManagerFactory;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.user.login.LoginPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;
import com.brilerel.ui.user.login.LoginActivity;
import com.brilerel.ui.user.login.LoginActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerLoginComponent implements LoginComponent {
  /**
   * The modules and the parent are set once in the constructor and never replaced, so every graph
   * this component builds draws on the same module instances.
   */
  private final BaseActivityModule baseActivityModule;

  private final BrilerelComponent brilerelComponent;

  private final PermissionModule permissionModule;

  private final InteractorsModule interactorsModule;

  private final LoginModule loginModule;

  /**
   * Only Builder.build calls this private constructor. Build has already null-checked the required
   * arguments and filled in defaults for the rest, so none of these fields is null.
   */
  private DaggerLoginComponent(BaseActivityModule baseActivityModuleParam, PermissionModule permissionModuleParam, InteractorsModule interactorsModuleParam, LoginModule loginModuleParam, BrilerelComponent brilerelComponentParam) {
    this.baseActivityModule = baseActivityModuleParam;
    this.permissionModule = permissionModuleParam;
    this.brilerelComponent = brilerelComponentParam;
    this.interactorsModule = interactorsModuleParam;
    this.loginModule = loginModuleParam;
  }

  /**
   * Entry point for creating a component: the Builder constructor is private, so this is the only
   * way to obtain one.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Delegates to injectLoginActivity and discards its return value, since the caller already holds
   * the activity reference.
   */
  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  /**
   * The activity from BaseActivityModule is passed into PermissionModule, so the permission
   * manager is tied to the activity the base module was built with.
   */
  private PermissionManager getPermissionManager() {
    return PermissionModule_ProvidePermissionManagerFactory.providePermissionManager(permissionModule, BaseActivityModule_ProvideActivityFactory.provideActivity(baseActivityModule));
  }

  /**
   * Calls getPermissionManager on every invocation and pairs its result with the permissions view
   * from BaseActivityModule.
   */
  private PermissionsPresenter getPermissionsPresenter() {
    return BaseActivityModule_ProvidePermissionsPresenterFactory.providePermissionsPresenter(baseActivityModule, BaseActivityModule_ProvidePermissionsViewFactory.providePermissionsView(baseActivityModule), getPermissionManager());
  }

  /**
   * The six interactor getters starting here each pair the token manager with one API client: the
   * parking client for list, add and delete favorites, the user client for account update, and the
   * on-street client for ticket and penalty.
   */
  private GetParkingFavoriteListInteractor getGetParkingFavoriteListInteractor() {
    // Every parent-component value is null-checked when it is fetched. A null from
    // BrilerelComponent fails here, during injection, with a NullPointerException carrying this
    // message, not later inside the interactor.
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
   * Runs all six interactor getters above, plus fetches the view, DB client and executor, in one
   * call. One injection therefore reads the token manager from the parent six times for this
   * presenter alone.
   */
  private BaseActivityPresenter getBaseActivityPresenter() {
    return BaseActivityModule_ProvideBaseActivityPresenterFactory.provideBaseActivityPresenter(baseActivityModule, BaseActivityModule_ProvideBaseActivityViewFactory.provideBaseActivityView(baseActivityModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getGetParkingFavoriteListInteractor(), getAddParkingFavoriteInteractor(), getDeleteParkingFavoriteInteractor(), getUpdateUserAccountInteractor(), getGetOnstreetTicketInteractor(), getGetOnstreetPenaltyInteractor());
  }

  /**
   * Built from the parent's Context and the module only, with no other activity-level inputs.
   */
  private AnalyticsManager getAnalyticsManager() {
    return BaseActivityModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(baseActivityModule, Preconditions.checkNotNull(brilerelComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The three login interactors take only the user API client, unlike the interactors above, which
   * also take the token manager.
   */
  private LoginInteractor getLoginInteractor() {
    return InteractorsModule_ProvideLoginInteractorFactory.provideLoginInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getUserApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private FacebookLoginInteractor getFacebookLoginInteractor() {
    return InteractorsModule_ProvideFacebookLoginInteractorFactory.provideFacebookLoginInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getUserApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GoogleLoginInteractor getGoogleLoginInteractor() {
    return InteractorsModule_ProvideGoogleLoginInteractorFactory.provideGoogleLoginInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getUserApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The DB client and executor are fetched from the parent again here rather than shared with
   * getBaseActivityPresenter. Each presenter gets whatever the parent returns on its own separate
   * call.
   */
  private LoginPresenter getLoginPresenter() {
    return LoginModule_ProvidePresenterFactory.providePresenter(loginModule, LoginModule_ProvideViewFactory.provideView(loginModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getLoginInteractor(), getFacebookLoginInteractor(), getGoogleLoginInteractor());
  }

  /**
   * Sets the members declared on the base activity first and LoginActivity's own presenter last.
   * If any getter throws, the fields after it stay unset and the activity is left partly injected.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, getPermissionsPresenter());
    BaseActivity_MembersInjector.injectBasePresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, getAnalyticsManager());
    // Built last, after the base activity's three members; its getter reaches the parent again for
    // the DB client, executor and user API client.
    LoginActivity_MembersInjector.injectPresenter(instance, getLoginPresenter());
    return instance;
  }

  /**
   * Collects the modules and the parent component before build. Setters may be called in any order
   * and repeated, with the last value winning.
   */
  public static final class Builder {
    private BaseActivityModule baseActivityModule;

    private PermissionModule permissionModule;

    private InteractorsModule interactorsModule;

    private LoginModule loginModule;

    private BrilerelComponent brilerelComponent;

    private Builder() {
    }

    /**
     * Rejects null right at the call with a NullPointerException. As a result, build reports a
     * missing module only when its setter was never called.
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

    public Builder loginModule(LoginModule loginModuleParam) {
      this.loginModule = Preconditions.checkNotNull(loginModuleParam);
      return this;
    }

    /**
     * The parent supplies every app-wide value this component uses, and build has no default for
     * it.
     */
    public Builder brilerelComponent(BrilerelComponent brilerelComponentParam) {
      this.brilerelComponent = Preconditions.checkNotNull(brilerelComponentParam);
      return this;
    }

    /**
     * baseActivityModule, loginModule and brilerelComponent must be set, or build throws
     * IllegalStateException. permissionModule and interactorsModule fall back to fresh no-argument
     * instances when not set.
     */
    public LoginComponent build() {
      // Checks run in this order, so when several required values are missing the exception names
      // BaseActivityModule first.
      Preconditions.checkBuilderRequirement(this.baseActivityModule, BaseActivityModule.class);
      // The default is stored back into the builder field. Calling build again on the same builder
      // therefore reuses this instance for the second component.
      if (this.permissionModule == null) {
        this.permissionModule = new PermissionModule();
      }
      if (this.interactorsModule == null) {
        this.interactorsModule = new InteractorsModule();
      }
      // LoginModule has no default here; it supplies the login view and presenter, so the caller
      // must construct it.
      Preconditions.checkBuilderRequirement(this.loginModule, LoginModule.class);
      Preconditions.checkBuilderRequirement(this.brilerelComponent, BrilerelComponent.class);
      return new DaggerLoginComponent(baseActivityModule, permissionModule, interactorsModule, loginModule, brilerelComponent);
    }
  }
}
