/*
 * Fills a UserAccountActivity's injected fields. The private getters build each value by calling
 * static module factory methods directly, and they pull shared services such as the token manager,
 * API clients, database client and executor from BrilerelComponent. No field caches a provided
 * object, so each getter call, and each inject call, builds new presenters and interactors.
 * Builder collects the modules and the parent component, and build must run before inject can be
 * used.
 */
package com.brilerel.di.core.user.account;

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
import com.brilerel.presentation.user.account.UserAccountPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;
import com.brilerel.ui.user.account.UserAccountActivity;
import com.brilerel.ui.user.account.UserAccountActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerUserAccountComponent implements UserAccountComponent {
  /**
   * The module and parent-component references are fixed when the component is constructed and
   * read again by every getter. Any state a module holds, such as the view inside
   * UserAccountModule, is therefore shared by all injections done through this component.
   */
  private final BaseActivityModule baseActivityModule;

  private final PermissionModule permissionModule;

  private final UserAccountModule userAccountModule;

  private final BrilerelComponent brilerelComponent;

  private final InteractorsModule interactorsModule;

  /**
   * Only Builder.build calls this, after its null checks and defaults have run, so none of these
   * fields is null once construction finishes.
   */
  private DaggerUserAccountComponent(BaseActivityModule baseActivityModuleParam, PermissionModule permissionModuleParam, InteractorsModule interactorsModuleParam, UserAccountModule userAccountModuleParam, BrilerelComponent brilerelComponentParam) {
    this.baseActivityModule = baseActivityModuleParam;
    this.permissionModule = permissionModuleParam;
    this.brilerelComponent = brilerelComponentParam;
    this.interactorsModule = interactorsModuleParam;
    this.userAccountModule = userAccountModuleParam;
  }

  /**
   * Returns a fresh, empty Builder each time, and nothing is shared between builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The activity comes from baseActivityModule and is passed into permissionModule, so every call
   * yields a new permission manager bound to that activity.
   */
  private PermissionManager getPermissionManager() {
    return PermissionModule_ProvidePermissionManagerFactory.providePermissionManager(permissionModule, BaseActivityModule_ProvideActivityFactory.provideActivity(baseActivityModule));
  }

  /**
   * Pairs the permissions view from baseActivityModule with a newly built permission manager.
   */
  private PermissionsPresenter getPermissionsPresenter() {
    return BaseActivityModule_ProvidePermissionsPresenterFactory.providePermissionsPresenter(baseActivityModule, BaseActivityModule_ProvidePermissionsViewFactory.providePermissionsView(baseActivityModule), getPermissionManager());
  }

  /**
   * Every value taken from BrilerelComponent is checked for null. A null token manager or API
   * client stops the injection with a NullPointerException carrying the given message, so null
   * never reaches an interactor.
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
   * The same factory runs again from getUserAccountPresenter, so one injection calls it twice:
   * once for the base presenter and once for the user account presenter.
   */
  private UpdateUserAccountInteractor getUpdateUserAccountInteractor() {
    return InteractorsModule_ProvideUpdateUserAccountInteractorFactory.provideUpdateUserAccountInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getUserApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The two onstreet interactors take the onstreet API client, whereas the favorites interactors
   * take the parking client and the account interactors take the user client.
   */
  private GetOnstreetTicketInteractor getGetOnstreetTicketInteractor() {
    return InteractorsModule_ProvideGetOnstreetTicketInteractorFactory.provideGetOnstreetTicketInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetPenaltyInteractor getGetOnstreetPenaltyInteractor() {
    return InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory.provideGetOnstreetPenaltyInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds six interactors eagerly for the base presenter, each with its own calls into
   * BrilerelComponent. One injection therefore asks the parent component for the token manager
   * several times.
   */
  private BaseActivityPresenter getBaseActivityPresenter() {
    return BaseActivityModule_ProvideBaseActivityPresenterFactory.provideBaseActivityPresenter(baseActivityModule, BaseActivityModule_ProvideBaseActivityViewFactory.provideBaseActivityView(baseActivityModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getGetParkingFavoriteListInteractor(), getAddParkingFavoriteInteractor(), getDeleteParkingFavoriteInteractor(), getUpdateUserAccountInteractor(), getGetOnstreetTicketInteractor(), getGetOnstreetPenaltyInteractor());
  }

  /**
   * Gets the context from the parent component, and throws NullPointerException before the module
   * is reached if that context is null.
   */
  private AnalyticsManager getAnalyticsManager() {
    return BaseActivityModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(baseActivityModule, Preconditions.checkNotNull(brilerelComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Only getUserAccountPresenter uses this, pairing the token manager with the user API client.
   */
  private GetUserAccountInteractor getGetUserAccountInteractor() {
    return InteractorsModule_ProvideGetUserAccountInteractorFactory.provideGetUserAccountInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getUserApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The view passed on is the one given to the UserAccountModule constructor, so every presenter
   * built by this component drives that same view.
   */
  private UserAccountPresenter getUserAccountPresenter() {
    return UserAccountModule_ProvidePresenterFactory.providePresenter(userAccountModule, UserAccountModule_ProvideViewFactory.provideView(userAccountModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getGetUserAccountInteractor(), getUpdateUserAccountInteractor());
  }

  @Override
  public void inject(UserAccountActivity activity) {
    injectUserAccountActivity(activity);
  }

  /**
   * The fields are set in a fixed order: permissions presenter, base presenter, analytics manager,
   * then the user account presenter. If a later getter throws, for example because the parent
   * returns a null executor, the fields set before it stay on the activity and the rest stay
   * unset.
   */
  private UserAccountActivity injectUserAccountActivity(UserAccountActivity instance) {
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, getPermissionsPresenter());
    BaseActivity_MembersInjector.injectBasePresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, getAnalyticsManager());
    UserAccountActivity_MembersInjector.injectPresenter(instance, getUserAccountPresenter());
    return instance;
  }

  /**
   * Setters may be called in any order, and calling one again replaces the earlier value.
   */
  public static final class Builder {
    private BaseActivityModule baseActivityModule;

    private PermissionModule permissionModule;

    private UserAccountModule userAccountModule;

    private BrilerelComponent brilerelComponent;

    private InteractorsModule interactorsModule;

    private Builder() {
    }

    /**
     * Passing null fails at once with a NullPointerException that has no message, instead of
     * failing later in build.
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

    public Builder userAccountModule(UserAccountModule userAccountModule) {
      this.userAccountModule = Preconditions.checkNotNull(userAccountModule);
      return this;
    }

    public Builder brilerelComponent(BrilerelComponent brilerelComponent) {
      this.brilerelComponent = Preconditions.checkNotNull(brilerelComponent);
      return this;
    }

    /**
     * BaseActivityModule, UserAccountModule and BrilerelComponent must be set, or build throws
     * IllegalStateException naming the missing class. PermissionModule and InteractorsModule fall
     * back to default instances.
     */
    public UserAccountComponent build() {
      // Checks run in the order written. If both baseActivityModule and userAccountModule are
      // missing, the exception names BaseActivityModule.
      Preconditions.checkBuilderRequirement(baseActivityModule, BaseActivityModule.class);
      if (permissionModule == null) {
        // Defaults are stored back into the builder, so a second build call reuses the same
        // PermissionModule and InteractorsModule instances.
        this.permissionModule = new PermissionModule();
      }
      if (interactorsModule == null) {
        this.interactorsModule = new InteractorsModule();
      }
      Preconditions.checkBuilderRequirement(userAccountModule, UserAccountModule.class);
      Preconditions.checkBuilderRequirement(brilerelComponent, BrilerelComponent.class);
      // Each build returns a new component, but repeated builds from one builder share its module
      // instances.
      return new DaggerUserAccountComponent(baseActivityModule, permissionModule, interactorsModule, userAccountModule, brilerelComponent);
    }
  }
}
