/*
 * Builds the objects a PongActivity receives through BaseActivity's injector: a permissions
 * presenter, a base presenter and an analytics manager. The Builder takes two required parts,
 * BaseActivityModule and the parent BrilerelComponent, and creates default PermissionModule and
 * InteractorsModule instances when none are given. It then passes all four to the private
 * constructor. inject runs three private getters, and each getter calls a module factory method
 * directly with further getters nested as its arguments. Nothing is cached, so every injection
 * builds new objects. Shared services such as the token manager, API clients, database client,
 * executor and context come from the parent component and are null-checked on each request.
 */
package com.brilerel.di.game.pong;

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
import com.brilerel.game.pong.PongActivity;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPongComponent implements PongComponent {
  /**
   * Module instance shared by every getter; it supplies the activity, the views, the presenters
   * and the analytics manager, and the builder refuses to build without it.
   */
  private final BaseActivityModule baseActivityModule;

  private final PermissionModule permissionModule;

  /**
   * Parent component asked for app-wide services; it is queried again on each getter call rather
   * than holding any result here.
   */
  private final BrilerelComponent brilerelComponent;

  /**
   * Either the module passed to the builder or a default no-argument instance created in build().
   */
  private final InteractorsModule interactorsModule;

  /**
   * Parameter order differs from field order: the interactors module is third and the parent
   * component fourth, so build() must pass its arguments in that order.
   */
  private DaggerPongComponent(BaseActivityModule baseActivityModuleParam, PermissionModule permissionModuleParam, InteractorsModule interactorsModuleParam, BrilerelComponent brilerelComponentParam) {
    this.baseActivityModule = baseActivityModuleParam;
    this.permissionModule = permissionModuleParam;
    this.brilerelComponent = brilerelComponentParam;
    this.interactorsModule = interactorsModuleParam;
  }

  /**
   * Entry point; set at least the base activity module and the parent component on the returned
   * builder before calling build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Hands the activity from baseActivityModule to permissionModule's factory, creating a new
   * permission manager on every call because no provider holds one.
   */
  private PermissionManager getPermissionManager() {
    return PermissionModule_ProvidePermissionManagerFactory.providePermissionManager(permissionModule, BaseActivityModule_ProvideActivityFactory.provideActivity(baseActivityModule));
  }

  /**
   * Pairs the module's permissions view with a fresh permission manager, so each injection gets
   * its own manager.
   */
  private PermissionsPresenter getPermissionsPresenter() {
    return BaseActivityModule_ProvidePermissionsPresenterFactory.providePermissionsPresenter(baseActivityModule, BaseActivityModule_ProvidePermissionsViewFactory.providePermissionsView(baseActivityModule), getPermissionManager());
  }

  /**
   * Each interactor getter asks brilerelComponent again for its token manager and API client. If
   * either returns null, a NullPointerException with the given message is thrown before the
   * factory runs.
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
    // Unlike the parking and onstreet getters, this one pairs the token manager with the user API
    // client.
    return InteractorsModule_ProvideUpdateUserAccountInteractorFactory.provideUpdateUserAccountInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getUserApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetTicketInteractor getGetOnstreetTicketInteractor() {
    return InteractorsModule_ProvideGetOnstreetTicketInteractorFactory.provideGetOnstreetTicketInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetPenaltyInteractor getGetOnstreetPenaltyInteractor() {
    return InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory.provideGetOnstreetPenaltyInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Combines the module's view, the parent's database client and interactor executor, and all six
   * interactors. One call asks the parent for the token manager six times, the parking client
   * three times, the onstreet client twice and the user client once.
   */
  private BaseActivityPresenter getBaseActivityPresenter() {
    return BaseActivityModule_ProvideBaseActivityPresenterFactory.provideBaseActivityPresenter(baseActivityModule, BaseActivityModule_ProvideBaseActivityViewFactory.provideBaseActivityView(baseActivityModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getGetParkingFavoriteListInteractor(), getAddParkingFavoriteInteractor(), getDeleteParkingFavoriteInteractor(), getUpdateUserAccountInteractor(), getGetOnstreetTicketInteractor(), getGetOnstreetPenaltyInteractor());
  }

  /**
   * Needs only the parent's context; a null context throws NullPointerException before the module
   * factory runs.
   */
  private AnalyticsManager getAnalyticsManager() {
    return BaseActivityModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(baseActivityModule, Preconditions.checkNotNull(brilerelComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(PongActivity activity) {
    // The returned instance is ignored; injection changes the caller's activity in place.
    injectPongActivity(activity);
  }

  private PongActivity injectPongActivity(PongActivity instance) {
    // Fields are set one statement at a time. If a later getter throws, for example because the
    // parent returns a null database client, the permissions presenter is already injected while
    // the base presenter and analytics manager are not.
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, getPermissionsPresenter());
    BaseActivity_MembersInjector.injectBasePresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, getAnalyticsManager());
    return instance;
  }

  /**
   * Collects the modules and the parent component. Setters may be called in any order and
   * repeated; the last value wins.
   */
  public static final class Builder {
    private BaseActivityModule baseActivityModule;

    private PermissionModule permissionModule;

    private InteractorsModule interactorsModule;

    private BrilerelComponent brilerelComponent;

    private Builder() {
    }

    /**
     * Null is rejected here at once with NullPointerException, so an unset field in build() can
     * only mean the setter was never called.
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

    public Builder brilerelComponent(BrilerelComponent brilerelComponentParam) {
      this.brilerelComponent = Preconditions.checkNotNull(brilerelComponentParam);
      return this;
    }

    /**
     * Checks the two required parts, fills in defaults for the two optional modules, then creates
     * the component.
     */
    public PongComponent build() {
      // Throws IllegalStateException naming BaseActivityModule if it was never set.
      Preconditions.checkBuilderRequirement(baseActivityModule, BaseActivityModule.class);
      // Defaults are written back into the builder, so a second build() on the same builder reuses
      // the same default module instance.
      if (permissionModule == null) {
        this.permissionModule = new PermissionModule();
      }
      if (interactorsModule == null) {
        this.interactorsModule = new InteractorsModule();
      }
      // Checked only after the defaults are filled, so a missing parent still fails with
      // IllegalStateException, just later.
      Preconditions.checkBuilderRequirement(brilerelComponent, BrilerelComponent.class);
      return new DaggerPongComponent(baseActivityModule, permissionModule, interactorsModule, brilerelComponent);
    }
  }
}
