/*
 * Fills the four injected fields of RegisterSuccessActivity: the permissions presenter, base
 * presenter and analytics manager of the base class, and RegisterSuccessPresenter. A Builder
 * gathers five dependencies, build() validates them and creates defaults, and inject() then runs
 * one getter chain per field. Each chain ends in a static factory call that receives the matching
 * module and values requested from BrilerelComponent. The final references set in the constructor
 * are the whole component state, and getters keep no results, so each injection calls every
 * provide method again.
 */
package com.brilerel.di.core.user.register;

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
import com.brilerel.presentation.user.register.RegisterSuccessPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;
import com.brilerel.ui.user.register.RegisterSuccessActivity;
import com.brilerel.ui.user.register.RegisterSuccessActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Same base-class wiring as the register component, but the screen presenter here takes only its
 * view, the DB client and the executor, with no interactors.
 */
public final class DaggerRegisterSuccessComponent implements RegisterSuccessComponent {
  /**
   * Required by build(); supplies the activity, the base-class views, both base presenters and the
   * analytics manager.
   */
  private final BaseActivityModule baseActivityModule;

  /**
   * Replaced by a no-argument instance when the builder leaves it unset, as is interactorsModule.
   */
  private final PermissionModule permissionModule;

  /**
   * Every value read from this parent is wrapped in checkNotNull, which turns a null return into a
   * NullPointerException with the shown message.
   */
  private final BrilerelComponent brilerelComponent;

  /**
   * Used only by the six getters that build base-presenter interactors.
   */
  private final InteractorsModule interactorsModule;

  /**
   * Provides RegisterSuccessPresenter and its view; build() requires it.
   */
  private final RegisterSuccessModule registerSuccessModule;

  /**
   * Only build() calls this, after nulls have been rejected or replaced, so the parameters are
   * stored unchecked.
   */
  private DaggerRegisterSuccessComponent(
      BaseActivityModule baseActivityModuleParam,
      PermissionModule permissionModuleParam,
      InteractorsModule interactorsModuleParam,
      RegisterSuccessModule registerSuccessModuleParam,
      BrilerelComponent brilerelComponentParam) {
    this.baseActivityModule = baseActivityModuleParam;
    this.permissionModule = permissionModuleParam;
    this.brilerelComponent = brilerelComponentParam;
    this.interactorsModule = interactorsModuleParam;
    this.registerSuccessModule = registerSuccessModuleParam;
  }

  /**
   * Returns a fresh Builder with every dependency unset.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Asks BaseActivityModule for the activity on every call and makes no parent request.
   */
  private PermissionManager getPermissionManager() {
    return PermissionModule_ProvidePermissionManagerFactory.providePermissionManager(permissionModule, BaseActivityModule_ProvideActivityFactory.provideActivity(baseActivityModule));
  }

  /**
   * Each call builds a new permission manager through getPermissionManager().
   */
  private PermissionsPresenter getPermissionsPresenter() {
    return BaseActivityModule_ProvidePermissionsPresenterFactory.providePermissionsPresenter(baseActivityModule, BaseActivityModule_ProvidePermissionsViewFactory.providePermissionsView(baseActivityModule), getPermissionManager());
  }

  /**
   * Each parking getter here takes the token manager and the parking API client, which is two
   * parent requests per call.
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
   * Called only from getBaseActivityPresenter() in this component, so it runs once per injection.
   */
  private UpdateUserAccountInteractor getUpdateUserAccountInteractor() {
    return InteractorsModule_ProvideUpdateUserAccountInteractorFactory.provideUpdateUserAccountInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getUserApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The ticket and penalty getters both pair the token manager with the on-street API client.
   */
  private GetOnstreetTicketInteractor getGetOnstreetTicketInteractor() {
    return InteractorsModule_ProvideGetOnstreetTicketInteractorFactory.provideGetOnstreetTicketInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetPenaltyInteractor getGetOnstreetPenaltyInteractor() {
    return InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory.provideGetOnstreetPenaltyInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Arguments evaluate left to right, so the DB client and executor are requested before any of
   * the six interactors; the whole call makes 14 parent requests.
   */
  private BaseActivityPresenter getBaseActivityPresenter() {
    return BaseActivityModule_ProvideBaseActivityPresenterFactory.provideBaseActivityPresenter(baseActivityModule, BaseActivityModule_ProvideBaseActivityViewFactory.provideBaseActivityView(baseActivityModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getGetParkingFavoriteListInteractor(), getAddParkingFavoriteInteractor(), getDeleteParkingFavoriteInteractor(), getUpdateUserAccountInteractor(), getGetOnstreetTicketInteractor(), getGetOnstreetPenaltyInteractor());
  }

  private AnalyticsManager getAnalyticsManager() {
    // Uses the Context from BrilerelComponent, not the activity from BaseActivityModule.
    return BaseActivityModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(baseActivityModule, Preconditions.checkNotNull(brilerelComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private RegisterSuccessPresenter getRegisterSuccessPresenter() {
    // The DB client and executor are fetched from the parent again here, separately from the base
    // presenter's fetch. Whether both get the same object depends on BrilerelComponent.
    return RegisterSuccessModule_ProvidePresenterFactory.providePresenter(registerSuccessModule, RegisterSuccessModule_ProvideViewFactory.provideView(registerSuccessModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(RegisterSuccessActivity registerSuccessActivity) {
    // Forwards to injectRegisterSuccessActivity; the returned instance is not used.
    injectRegisterSuccessActivity(registerSuccessActivity);
  }

  /**
   * The order is permissions presenter, base presenter, analytics manager, then the screen
   * presenter. A null from BrilerelComponent stops injection partway, with the earlier fields
   * already set.
   */
  private RegisterSuccessActivity injectRegisterSuccessActivity(
      RegisterSuccessActivity instance) {
    // Needs no parent request, so a null from BrilerelComponent cannot stop this first assignment.
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, getPermissionsPresenter());
    BaseActivity_MembersInjector.injectBasePresenter(instance, getBaseActivityPresenter());
    // Adding this single request to the base presenter's 14 and the screen presenter's two gives
    // 17 parent requests per injection.
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, getAnalyticsManager());
    RegisterSuccessActivity_MembersInjector.injectPresenter(instance, getRegisterSuccessPresenter());
    return instance;
  }

  /**
   * Holds dependencies until build(); each setter replaces any earlier value for its slot.
   */
  public static final class Builder {
    private BaseActivityModule baseActivityModule;

    private PermissionModule permissionModule;

    private InteractorsModule interactorsModule;

    private RegisterSuccessModule registerSuccessModule;

    private BrilerelComponent brilerelComponent;

    private Builder() {
    }

    /**
     * Throws NullPointerException immediately on null; the other four setters do the same.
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

    public Builder registerSuccessModule(RegisterSuccessModule registerSuccessModule) {
      this.registerSuccessModule = Preconditions.checkNotNull(registerSuccessModule);
      return this;
    }

    public Builder brilerelComponent(BrilerelComponent brilerelComponent) {
      this.brilerelComponent = Preconditions.checkNotNull(brilerelComponent);
      return this;
    }

    /**
     * BaseActivityModule, RegisterSuccessModule and BrilerelComponent are required; a missing one
     * throws IllegalStateException. PermissionModule and InteractorsModule default to new
     * no-argument instances, kept on the builder and reused by later build() calls.
     */
    public RegisterSuccessComponent build() {
      // The required checks run in this order, so when several are missing the message names the
      // first. For example, it reports BaseActivityModule even if RegisterSuccessModule is also
      // unset.
      Preconditions.checkBuilderRequirement(baseActivityModule, BaseActivityModule.class);
      // Defaults are created before the RegisterSuccessModule and parent checks, so they remain on
      // the builder even when build() then throws.
      if (permissionModule == null) {
        this.permissionModule = new PermissionModule();
      }
      if (interactorsModule == null) {
        this.interactorsModule = new InteractorsModule();
      }
      Preconditions.checkBuilderRequirement(registerSuccessModule, RegisterSuccessModule.class);
      Preconditions.checkBuilderRequirement(brilerelComponent, BrilerelComponent.class);
      // Every successful build() returns a separate component that shares the builder's module
      // objects and parent.
      return new DaggerRegisterSuccessComponent(baseActivityModule, permissionModule, interactorsModule, registerSuccessModule, brilerelComponent);
    }
  }
}
