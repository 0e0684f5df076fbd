/*
 * Supplies every injected field of RegisterActivity by calling static provide methods on module
 * factory classes. It feeds those methods the held module objects and values fetched from the
 * parent BrilerelComponent. Control runs from builder() through the setters to build(), which
 * checks and defaults the modules. inject() then walks injectRegisterActivity, whose four
 * assignments each set off a chain of private getters. The five final module and parent references
 * are the only state the component keeps and are shared by all getters, so inject() can run many
 * times and each run rebuilds the graph from them.
 */
package com.brilerel.di.core.user.register;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.InteractorsModule;
import com.brilerel.di.InteractorsModule_ProvideAddParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetTicketInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetParkingFavoriteListInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideLoginInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideRecoverPasswordInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideRegisterInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideUpdateUserAccountInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideUserExistsInteractorFactory;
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
import com.brilerel.domain.interactors.user.LoginInteractor;
import com.brilerel.domain.interactors.user.RecoverPasswordInteractor;
import com.brilerel.domain.interactors.user.RegisterInteractor;
import com.brilerel.domain.interactors.user.UpdateUserAccountInteractor;
import com.brilerel.domain.interactors.user.UserExistsInteractor;
import com.brilerel.domain.permissions.PermissionManager;
import com.brilerel.domain.permissions.PermissionModule;
import com.brilerel.domain.permissions.PermissionModule_ProvidePermissionManagerFactory;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.user.register.RegisterPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;
import com.brilerel.ui.user.register.RegisterActivity;
import com.brilerel.ui.user.register.RegisterActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Builds the object graph for RegisterActivity from three modules plus the app-wide
 * BrilerelComponent. Nothing is cached: every getter below calls its provide method again, so each
 * injection gets fresh presenters and interactors. UpdateUserAccountInteractor is requested twice,
 * once for the base presenter and once for the register presenter. Whether those are distinct
 * objects depends on what InteractorsModule returns.
 */
public final class DaggerRegisterComponent implements RegisterComponent {
  /**
   * Required by build(); serves the activity, the base-class views, the permissions and base
   * presenters, and the analytics manager.
   */
  private final BaseActivityModule baseActivityModule;

  /**
   * Set by the builder or, when left unset, replaced by a no-argument PermissionModule created in
   * build().
   */
  private final PermissionModule permissionModule;

  /**
   * Parent component read by most getters; every value taken from it passes through checkNotNull,
   * so a null return surfaces as a NullPointerException carrying the shown message.
   */
  private final BrilerelComponent brilerelComponent;

  /**
   * Source of all ten interactor types built here; it falls back to a no-argument instance in
   * build(), like permissionModule.
   */
  private final InteractorsModule interactorsModule;

  /**
   * Supplies only the register view and RegisterPresenter; build() requires it.
   */
  private final RegisterModule registerModule;

  /**
   * Reached only through Builder.build(), which has already rejected or replaced null modules, so
   * the parameters are stored without further checks.
   */
  private DaggerRegisterComponent(
      BaseActivityModule baseActivityModuleParam,
      PermissionModule permissionModuleParam,
      InteractorsModule interactorsModuleParam,
      RegisterModule registerModuleParam,
      BrilerelComponent brilerelComponentParam) {
    this.baseActivityModule = baseActivityModuleParam;
    this.permissionModule = permissionModuleParam;
    this.brilerelComponent = brilerelComponentParam;
    this.interactorsModule = interactorsModuleParam;
    this.registerModule = registerModuleParam;
  }

  /**
   * Each call gives an independent Builder with every dependency unset.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fetches the activity from BaseActivityModule on each call and pairs it with permissionModule;
   * no parent method is involved.
   */
  private PermissionManager getPermissionManager() {
    return PermissionModule_ProvidePermissionManagerFactory.providePermissionManager(permissionModule, BaseActivityModule_ProvideActivityFactory.provideActivity(baseActivityModule));
  }

  /**
   * Because getPermissionManager() runs inside this call, every permissions presenter receives its
   * own newly provided manager.
   */
  private PermissionsPresenter getPermissionsPresenter() {
    return BaseActivityModule_ProvidePermissionsPresenterFactory.providePermissionsPresenter(baseActivityModule, BaseActivityModule_ProvidePermissionsViewFactory.providePermissionsView(baseActivityModule), getPermissionManager());
  }

  /**
   * Needs the token manager plus the parking API client; the add and delete getters below take the
   * same two inputs and differ only in the factory they call.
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
   * Pairs the token manager with the user API client. Both getBaseActivityPresenter() and
   * getRegisterPresenter() call this, so one inject() runs it twice and asks the parent for each
   * input twice.
   */
  private UpdateUserAccountInteractor getUpdateUserAccountInteractor() {
    return InteractorsModule_ProvideUpdateUserAccountInteractorFactory.provideUpdateUserAccountInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getUserApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Uses the on-street API client instead of the parking one; the penalty getter below takes the
   * same pair.
   */
  private GetOnstreetTicketInteractor getGetOnstreetTicketInteractor() {
    return InteractorsModule_ProvideGetOnstreetTicketInteractorFactory.provideGetOnstreetTicketInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetPenaltyInteractor getGetOnstreetPenaltyInteractor() {
    return InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory.provideGetOnstreetPenaltyInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Java evaluates these arguments left to right: view, DB client, executor, then the six
   * interactors in listed order. A null DB client therefore fails before any interactor is built,
   * and a full call makes 14 parent requests, two direct and two per interactor.
   */
  private BaseActivityPresenter getBaseActivityPresenter() {
    // Needs six interactors, each built fresh by its own getter. The DB client and executor come
    // straight from BrilerelComponent.
    return BaseActivityModule_ProvideBaseActivityPresenterFactory.provideBaseActivityPresenter(baseActivityModule, BaseActivityModule_ProvideBaseActivityViewFactory.provideBaseActivityView(baseActivityModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getGetParkingFavoriteListInteractor(), getAddParkingFavoriteInteractor(), getDeleteParkingFavoriteInteractor(), getUpdateUserAccountInteractor(), getGetOnstreetTicketInteractor(), getGetOnstreetPenaltyInteractor());
  }

  /**
   * The Context comes from the parent rather than from the activity held by BaseActivityModule;
   * this is one parent request.
   */
  private AnalyticsManager getAnalyticsManager() {
    return BaseActivityModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(baseActivityModule, Preconditions.checkNotNull(brilerelComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Needs only the user API client and no token manager, as do the login and password-recovery
   * getters.
   */
  private RegisterInteractor getRegisterInteractor() {
    return InteractorsModule_ProvideRegisterInteractorFactory.provideRegisterInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getUserApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private LoginInteractor getLoginInteractor() {
    return InteractorsModule_ProvideLoginInteractorFactory.provideLoginInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getUserApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes the token manager as well as the user API client, unlike the register, login and
   * recovery getters.
   */
  private UserExistsInteractor getUserExistsInteractor() {
    return InteractorsModule_ProvideUserExistsInteractorFactory.provideUserExistsInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getUserApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private RecoverPasswordInteractor getRecoverPasswordInteractor() {
    return InteractorsModule_ProvideRecoverPasswordInteractorFactory.provideRecoverPasswordInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getUserApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Requests the DB client and executor from the parent again instead of reusing the base
   * presenter's, then builds five interactors in argument order. The parent requests total 9: two
   * direct, one each for register, login and recovery, and two each for update and user-exists.
   */
  private RegisterPresenter getRegisterPresenter() {
    return RegisterModule_ProvidePresenterFactory.providePresenter(registerModule, RegisterModule_ProvideViewFactory.provideView(registerModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getRegisterInteractor(), getLoginInteractor(), getUpdateUserAccountInteractor(), getUserExistsInteractor(), getRecoverPasswordInteractor());
  }

  /**
   * Delegates to injectRegisterActivity and drops its return value, since the caller already holds
   * the activity.
   */
  @Override
  public void inject(RegisterActivity registerActivity) {
    injectRegisterActivity(registerActivity);
  }

  /**
   * Base-class members are set before the register presenter, and each getter runs just before its
   * own assignment. If a BrilerelComponent method returns null partway through, the
   * NullPointerException leaves the activity with only the earlier fields set. Returns the same
   * instance it was given.
   */
  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    // Makes no parent request, so this first assignment cannot fail on a null from
    // BrilerelComponent.
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, getPermissionsPresenter());
    // Fourteen parent requests happen here. Across the four assignments one inject() makes 0 + 14
    // + 1 + 9 = 24, eight of them to getTokenManager().
    BaseActivity_MembersInjector.injectBasePresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, getAnalyticsManager());
    RegisterActivity_MembersInjector.injectPresenter(instance, getRegisterPresenter());
    return instance;
  }

  /**
   * Collects the five dependencies; setters may be called in any order and any number of times,
   * and the last value wins.
   */
  public static final class Builder {
    private BaseActivityModule baseActivityModule;

    private PermissionModule permissionModule;

    private InteractorsModule interactorsModule;

    private RegisterModule registerModule;

    private BrilerelComponent brilerelComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException rather than leaving it for build(); the
     * other four setters behave the same way.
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

    public Builder registerModule(RegisterModule registerModule) {
      this.registerModule = Preconditions.checkNotNull(registerModule);
      return this;
    }

    public Builder brilerelComponent(BrilerelComponent brilerelComponent) {
      this.brilerelComponent = Preconditions.checkNotNull(brilerelComponent);
      return this;
    }

    /**
     * BaseActivityModule, RegisterModule and BrilerelComponent have no default and must have been
     * set, or build throws IllegalStateException naming the missing class. PermissionModule and
     * InteractorsModule fall back to no-argument instances.
     */
    public RegisterComponent build() {
      // Checks run in this order, so with several dependencies missing the exception names the
      // first. With only brilerelComponent set, it reports BaseActivityModule.
      Preconditions.checkBuilderRequirement(baseActivityModule, BaseActivityModule.class);
      // Defaults are stored on the builder before the remaining checks, so they stay set even if a
      // later check throws, and a second build() reuses the same instances.
      if (permissionModule == null) {
        this.permissionModule = new PermissionModule();
      }
      if (interactorsModule == null) {
        this.interactorsModule = new InteractorsModule();
      }
      Preconditions.checkBuilderRequirement(registerModule, RegisterModule.class);
      Preconditions.checkBuilderRequirement(brilerelComponent, BrilerelComponent.class);
      // Each successful build() returns a new component; components from the same builder share
      // its module objects and parent.
      return new DaggerRegisterComponent(baseActivityModule, permissionModule, interactorsModule, registerModule, brilerelComponent);
    }
  }
}
