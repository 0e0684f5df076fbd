/*
 * Assembles the dependencies for BottomMenuActivity. The Builder collects the modules and the
 * app-level BrilerelComponent, build() checks or defaults them, and inject() fills the activity's
 * three BaseActivity fields. The component itself stores only the modules and BrilerelComponent,
 * so it caches no built objects, and every private getter calls the factory methods again each
 * time it runs. Activity-bound pieces such as the activity and its views come from
 * baseActivityModule. The token manager, API clients, database client, executor and context are
 * pulled from BrilerelComponent at the moment each getter runs.
 */
package com.brilerel.di.core.menu;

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
import com.brilerel.ui.base.BaseActivity_MembersInjector;
import com.brilerel.ui.menu.BottomMenuActivity;

import dagger.internal.Preconditions;

public final class DaggerBottomMenuComponent implements BottomMenuComponent {
  /**
   * Supplies the activity, the permissions and base views, and the presenters built from them; the
   * Builder guarantees it is non-null.
   */
  private final BaseActivityModule baseActivityModule;

  /**
   * Either the caller's module or a new PermissionModule created by build(); read only by
   * getPermissionManager.
   */
  private final PermissionModule permissionModule;

  /**
   * Source of app-wide dependencies; its getters are called again on every resolution rather than
   * once at construction.
   */
  private final BrilerelComponent brilerelComponent;

  /**
   * Combines a token manager with one API client to produce each of the six interactors; defaults
   * to a new InteractorsModule.
   */
  private final InteractorsModule interactorsModule;

  /**
   * Private so that instances come only from Builder.build(), which has already null-checked or
   * defaulted every argument.
   */
  private DaggerBottomMenuComponent(
      BaseActivityModule baseActivityModuleParam,
      PermissionModule permissionModuleParam,
      InteractorsModule interactorsModuleParam,
      BrilerelComponent brilerelComponentParam) {
    this.baseActivityModule = baseActivityModuleParam;
    this.permissionModule = permissionModuleParam;
    this.brilerelComponent = brilerelComponentParam;
    this.interactorsModule = interactorsModuleParam;
  }

  /**
   * Each call returns a new, empty Builder, so separate builders share no modules.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The permission manager is built from the activity that baseActivityModule provides, not from
   * an application context.
   */
  private PermissionManager getPermissionManager() {
    return PermissionModule_ProvidePermissionManagerFactory.providePermissionManager(permissionModule, BaseActivityModule_ProvideActivityFactory.provideActivity(baseActivityModule));
  }

  /**
   * Pairs the permissions view from baseActivityModule with a freshly resolved permission manager;
   * runs once per inject call.
   */
  private PermissionsPresenter getPermissionsPresenter() {
    return BaseActivityModule_ProvidePermissionsPresenterFactory.providePermissionsPresenter(baseActivityModule, BaseActivityModule_ProvidePermissionsViewFactory.providePermissionsView(baseActivityModule), getPermissionManager());
  }

  private GetParkingFavoriteListInteractor getGetParkingFavoriteListInteractor() {
    // Each BrilerelComponent getter is checked for null. A null return throws NullPointerException
    // with the given message before the interactor is built.
    return InteractorsModule_ProvideGetParkingFavoriteListInteractorFactory.provideGetParkingFavoriteListInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Needs the same inputs as the list interactor, so getTokenManager and getParkingApiClient are
   * called again here.
   */
  private AddParkingFavoriteInteractor getAddParkingFavoriteInteractor() {
    return InteractorsModule_ProvideAddParkingFavoriteInteractorFactory.provideAddParkingFavoriteInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private DeleteParkingFavoriteInteractor getDeleteParkingFavoriteInteractor() {
    return InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory.provideDeleteParkingFavoriteInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes the user API client instead of the parking one. The token manager is still fetched per
   * interactor, so one base presenter costs six getTokenManager calls.
   */
  private UpdateUserAccountInteractor getUpdateUserAccountInteractor() {
    return InteractorsModule_ProvideUpdateUserAccountInteractorFactory.provideUpdateUserAccountInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getUserApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The ticket and penalty interactors both draw on the onstreet API client.
   */
  private GetOnstreetTicketInteractor getGetOnstreetTicketInteractor() {
    return InteractorsModule_ProvideGetOnstreetTicketInteractorFactory.provideGetOnstreetTicketInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetPenaltyInteractor getGetOnstreetPenaltyInteractor() {
    return InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory.provideGetOnstreetPenaltyInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private BaseActivityPresenter getBaseActivityPresenter() {
    // DBClient and InteractorExecutor are fetched from BrilerelComponent on every call. The six
    // interactors are built new each time, in the presenter's parameter order.
    return BaseActivityModule_ProvideBaseActivityPresenterFactory.provideBaseActivityPresenter(baseActivityModule, BaseActivityModule_ProvideBaseActivityViewFactory.provideBaseActivityView(baseActivityModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getGetParkingFavoriteListInteractor(), getAddParkingFavoriteInteractor(), getDeleteParkingFavoriteInteractor(), getUpdateUserAccountInteractor(), getGetOnstreetTicketInteractor(), getGetOnstreetPenaltyInteractor());
  }

  private AnalyticsManager getAnalyticsManager() {
    // AnalyticsManager is built from BrilerelComponent's context, not the activity from
    // baseActivityModule.
    return BaseActivityModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(baseActivityModule, Preconditions.checkNotNull(brilerelComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Public entry point; delegates to the private injector, which also returns the instance it
   * filled.
   */
  @Override
  public void inject(BottomMenuActivity target) {
    injectBottomMenuActivity(target);
  }

  /**
   * Each setter's argument is resolved just before that setter runs. If BrilerelComponent returns
   * null while the base presenter is being built, the permissions presenter is already set on the
   * activity and the analytics manager is not.
   */
  private BottomMenuActivity injectBottomMenuActivity(BottomMenuActivity instance) {
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, getPermissionsPresenter());
    BaseActivity_MembersInjector.injectBasePresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, getAnalyticsManager());
    return instance;
  }

  /**
   * Collects the inputs for one component. Setters may be called repeatedly, and the last value
   * set wins.
   */
  public static final class Builder {
    private BaseActivityModule baseActivityModule;

    private PermissionModule permissionModule;

    private InteractorsModule interactorsModule;

    private BrilerelComponent brilerelComponent;

    private Builder() {
    }

    public Builder baseActivityModule(BaseActivityModule baseActivityModule) {
      // A null here fails at once with NullPointerException, rather than later inside build().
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

    public Builder brilerelComponent(BrilerelComponent brilerelComponent) {
      this.brilerelComponent = Preconditions.checkNotNull(brilerelComponent);
      return this;
    }

    /**
     * baseActivityModule and brilerelComponent must be set, or IllegalStateException is thrown.
     * Permission and interactors modules default to no-argument instances. The defaults are stored
     * in the builder, so a second build() reuses them.
     */
    public BottomMenuComponent build() {
      // Checked first, so if both required inputs are missing, the exception names
      // BaseActivityModule.
      if (baseActivityModule == null) {
        throw new IllegalStateException(BaseActivityModule.class.getCanonicalName() + " must be set");
      }
      if (permissionModule == null) {
        this.permissionModule = new PermissionModule();
      }
      if (interactorsModule == null) {
        this.interactorsModule = new InteractorsModule();
      }
      // Runs after the defaults above have been stored, so a build that fails here still leaves
      // the builder holding the new permission and interactors modules.
      if (brilerelComponent == null) {
        throw new IllegalStateException(BrilerelComponent.class.getCanonicalName() + " must be set");
      }
      // Arguments follow the constructor's order (base, permission, interactors,
      // BrilerelComponent), which differs from the order the fields are assigned.
      return new DaggerBottomMenuComponent(baseActivityModule, permissionModule, interactorsModule, brilerelComponent);
    }
  }
}
