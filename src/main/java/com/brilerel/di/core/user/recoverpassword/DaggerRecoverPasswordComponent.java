/*
 * Builds RecoverPasswordActivity's dependency graph and injects it into the activity. A Builder
 * collects the module instances and the parent BrilerelComponent, and build() hands them to the
 * private constructor. inject() then calls the private getters. They combine module factory calls
 * with parent-component lookups to produce presenters, interactors and managers. The module
 * instances and the parent are the only state kept, and each parent lookup is null-checked every
 * time it is used.
 */
package com.brilerel.di.core.user.recoverpassword;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.InteractorsModule;
import com.brilerel.di.InteractorsModule_ProvideAddParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetTicketInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetParkingFavoriteListInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideRecoverPasswordInteractorFactory;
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
import com.brilerel.domain.interactors.user.RecoverPasswordInteractor;
import com.brilerel.domain.interactors.user.UpdateUserAccountInteractor;
import com.brilerel.domain.permissions.PermissionManager;
import com.brilerel.domain.permissions.PermissionModule;
import com.brilerel.domain.permissions.PermissionModule_ProvidePermissionManagerFactory;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.user.recoverpassword.RecoverPasswordPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;
import com.brilerel.ui.user.recoverpassword.RecoverPasswordActivity;
import com.brilerel.ui.user.recoverpassword.RecoverPasswordActivity_MembersInjector;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

/**
 * Wires RecoverPasswordActivity from the modules and the parent BrilerelComponent. No binding is
 * cached here: every getter builds a new object on each call.
 */
public final class DaggerRecoverPasswordComponent implements RecoverPasswordComponent {
  /**
   * Module instances and the parent component are fixed at construction and passed into every
   * factory call below; the component keeps no other state.
   */
  private final BaseActivityModule baseActivityModule;

  private final PermissionModule permissionModule;

  private final BrilerelComponent brilerelComponent;

  private final InteractorsModule interactorsModule;

  private final RecoverPasswordModule recoverPasswordModule;

  private DaggerRecoverPasswordComponent(
      BaseActivityModule baseActivityModuleParam,
      PermissionModule permissionModuleParam,
      InteractorsModule interactorsModuleParam,
      RecoverPasswordModule recoverPasswordModuleParam,
      BrilerelComponent brilerelComponentParam) {
    this.baseActivityModule = baseActivityModuleParam;
    this.permissionModule = permissionModuleParam;
    this.brilerelComponent = brilerelComponentParam;
    this.interactorsModule = interactorsModuleParam;
    this.recoverPasswordModule = recoverPasswordModuleParam;
  }

  /**
   * The Builder constructor is private, so this method is the only way to obtain one.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Asks baseActivityModule for the activity on every call and gives it to permissionModule, so
   * each call yields a new manager built around that activity.
   */
  private PermissionManager getPermissionManager() {
    return PermissionModule_ProvidePermissionManagerFactory.providePermissionManager(permissionModule, BaseActivityModule_ProvideActivityFactory.provideActivity(baseActivityModule));
  }

  /**
   * Builds the permissions view and a new PermissionManager, then hands both to
   * baseActivityModule; that manager is not shared with any other getter.
   */
  private PermissionsPresenter getPermissionsPresenter() {
    return BaseActivityModule_ProvidePermissionsPresenterFactory.providePermissionsPresenter(baseActivityModule, BaseActivityModule_ProvidePermissionsViewFactory.providePermissionsView(baseActivityModule), getPermissionManager());
  }

  /**
   * Each interactor getter asks the parent for the token manager and the matching API client.
   * checkNotNull turns a null from the parent into a NullPointerException carrying this message,
   * so the failure surfaces here and not inside the interactor.
   */
  private GetParkingFavoriteListInteractor getGetParkingFavoriteListInteractor() {
    return InteractorsModule_ProvideGetParkingFavoriteListInteractorFactory.provideGetParkingFavoriteListInteractor(interactorsModule, checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private AddParkingFavoriteInteractor getAddParkingFavoriteInteractor() {
    return InteractorsModule_ProvideAddParkingFavoriteInteractorFactory.provideAddParkingFavoriteInteractor(interactorsModule, checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private DeleteParkingFavoriteInteractor getDeleteParkingFavoriteInteractor() {
    return InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory.provideDeleteParkingFavoriteInteractor(interactorsModule, checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes the user API client, the same one getRecoverPasswordInteractor uses; the parking and
   * onstreet interactors take their own clients instead.
   */
  private UpdateUserAccountInteractor getUpdateUserAccountInteractor() {
    return InteractorsModule_ProvideUpdateUserAccountInteractorFactory.provideUpdateUserAccountInteractor(interactorsModule, checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), checkNotNull(brilerelComponent.getUserApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetTicketInteractor getGetOnstreetTicketInteractor() {
    return InteractorsModule_ProvideGetOnstreetTicketInteractorFactory.provideGetOnstreetTicketInteractor(interactorsModule, checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetPenaltyInteractor getGetOnstreetPenaltyInteractor() {
    return InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory.provideGetOnstreetPenaltyInteractor(interactorsModule, checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * One call builds six new interactors plus the base view, so every injection creates a separate
   * set for the base presenter; DBClient and the executor come from the parent, not from a module.
   */
  private BaseActivityPresenter getBaseActivityPresenter() {
    return BaseActivityModule_ProvideBaseActivityPresenterFactory.provideBaseActivityPresenter(baseActivityModule, BaseActivityModule_ProvideBaseActivityViewFactory.provideBaseActivityView(baseActivityModule), checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getGetParkingFavoriteListInteractor(), getAddParkingFavoriteInteractor(), getDeleteParkingFavoriteInteractor(), getUpdateUserAccountInteractor(), getGetOnstreetTicketInteractor(), getGetOnstreetPenaltyInteractor());
  }

  /**
   * Needs only the parent's context; no activity-level object is involved.
   */
  private AnalyticsManager getAnalyticsManager() {
    return BaseActivityModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(baseActivityModule, checkNotNull(brilerelComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Unlike the interactors built for the base presenter, this one takes no token manager, only the
   * user API client.
   */
  private RecoverPasswordInteractor getRecoverPasswordInteractor() {
    return InteractorsModule_ProvideRecoverPasswordInteractorFactory.provideRecoverPasswordInteractor(interactorsModule, checkNotNull(brilerelComponent.getUserApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The view is the object passed to RecoverPasswordModule's constructor, so the presenter talks
   * to whatever view was supplied when the component was built. DBClient and the executor are
   * requested from the parent again, separately from the calls made for the base presenter.
   */
  private RecoverPasswordPresenter getRecoverPasswordPresenter() {
    return RecoverPasswordModule_ProvidePresenterFactory.providePresenter(recoverPasswordModule, RecoverPasswordModule_ProvideViewFactory.provideView(recoverPasswordModule), checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getRecoverPasswordInteractor());
  }

  @Override
  public void inject(RecoverPasswordActivity activity) {
    injectRecoverPasswordActivity(activity);
  }

  /**
   * Fills BaseActivity's fields first, then RecoverPasswordActivity's presenter. Each getter runs
   * once per injection, so injecting the same activity twice replaces every field with newly built
   * objects.
   */
  private RecoverPasswordActivity injectRecoverPasswordActivity(RecoverPasswordActivity instance) {
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, getPermissionsPresenter());
    BaseActivity_MembersInjector.injectBasePresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, getAnalyticsManager());
    RecoverPasswordActivity_MembersInjector.injectPresenter(instance, getRecoverPasswordPresenter());
    return instance;
  }

  /**
   * baseActivityModule, recoverPasswordModule and brilerelComponent must be set. permissionModule
   * and interactorsModule fall back to new default instances.
   */
  public static final class Builder {
    /**
     * Fields stay null until their setter is called; build() decides which nulls are errors and
     * which get defaults.
     */
    private BaseActivityModule baseActivityModule;

    private PermissionModule permissionModule;

    private InteractorsModule interactorsModule;

    private RecoverPasswordModule recoverPasswordModule;

    private BrilerelComponent brilerelComponent;

    private Builder() {
    }

    /**
     * Each setter rejects null at once through checkNotNull, so a bad argument fails at the setter
     * call and not later in build().
     */
    public Builder baseActivityModule(BaseActivityModule baseActivityModule) {
      this.baseActivityModule = checkNotNull(baseActivityModule);
      return this;
    }

    public Builder permissionModule(PermissionModule permissionModule) {
      this.permissionModule = checkNotNull(permissionModule);
      return this;
    }

    public Builder interactorsModule(InteractorsModule interactorsModule) {
      this.interactorsModule = checkNotNull(interactorsModule);
      return this;
    }

    public Builder recoverPasswordModule(RecoverPasswordModule recoverPasswordModule) {
      this.recoverPasswordModule = checkNotNull(recoverPasswordModule);
      return this;
    }

    public Builder brilerelComponent(BrilerelComponent brilerelComponent) {
      this.brilerelComponent = checkNotNull(brilerelComponent);
      return this;
    }

    /**
     * Required parts are checked in this order. If both baseActivityModule and brilerelComponent
     * are unset, the thrown IllegalStateException names BaseActivityModule. Defaults are stored
     * back into the builder, which is never reset, so a second build() yields a component that
     * shares the same module instances.
     */
    public RecoverPasswordComponent build() {
      checkBuilderRequirement(baseActivityModule, BaseActivityModule.class);
      if (permissionModule == null) {
        this.permissionModule = new PermissionModule();
      }
      if (interactorsModule == null) {
        this.interactorsModule = new InteractorsModule();
      }
      checkBuilderRequirement(recoverPasswordModule, RecoverPasswordModule.class);
      checkBuilderRequirement(brilerelComponent, BrilerelComponent.class);
      return new DaggerRecoverPasswordComponent(baseActivityModule, permissionModule, interactorsModule, recoverPasswordModule, brilerelComponent);
    }
  }
}
