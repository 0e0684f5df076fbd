/*
 * Fills a BaseActivity's injected members. inject hands the activity to injectBaseActivity, which
 * sets a permissions presenter, a base presenter and an analytics manager through
 * BaseActivity_MembersInjector. Each of those values is built by a private getter that calls a
 * static method on a module factory class. The getters pass in the module instances held in the
 * fields and services read from the parent BrilerelComponent. The constructor is private, so an
 * instance comes only from Builder.build, which checks or defaults every argument first.
 */
package com.brilerel.di.base;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.InteractorsModule;
import com.brilerel.di.InteractorsModule_ProvideAddParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetTicketInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetParkingFavoriteListInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideUpdateUserAccountInteractorFactory;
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
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.base.BaseActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Supplies a BaseActivity's members from its modules and the parent BrilerelComponent. Nothing is
 * cached, so every getter builds new objects on each call.
 */
public final class DaggerBaseActivityComponent implements BaseActivityComponent {
  /**
   * Required module passed to every BaseActivityModule factory call here; it supplies the
   * activity, both views, both presenters and the analytics manager.
   */
  private final BaseActivityModule baseActivityModule;

  /**
   * Read only by getPermissionManager; it is a new default PermissionModule when the builder was
   * not given one.
   */
  private final PermissionModule permissionModule;

  /**
   * Parent component. Every getter read from it here is wrapped in checkNotNull, so a null service
   * fails with NullPointerException during injection rather than later inside a presenter.
   */
  private final BrilerelComponent brilerelComponent;

  /**
   * Shared by all six interactor getters; it is a new default InteractorsModule when the builder
   * was not given one.
   */
  private final InteractorsModule interactorsModule;

  /**
   * No null checks here because build has already rejected or replaced every null before calling
   * this.
   */
  private DaggerBaseActivityComponent(
      BaseActivityModule baseActivityModuleParam,
      PermissionModule permissionModuleParam,
      InteractorsModule interactorsModuleParam,
      BrilerelComponent brilerelComponentParam) {
    this.baseActivityModule = baseActivityModuleParam;
    this.permissionModule = permissionModuleParam;
    this.brilerelComponent = brilerelComponentParam;
    this.interactorsModule = interactorsModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Combines the permission module with the activity that BaseActivityModule provides; each
   * getPermissionsPresenter call creates a new manager.
   */
  private PermissionManager getPermissionManager() {
    return PermissionModule_ProvidePermissionManagerFactory.providePermissionManager(permissionModule, BaseActivityModule_ProvideActivityFactory.provideActivity(baseActivityModule));
  }

  /**
   * The permissions presenter gets the base module's permissions view and a PermissionManager
   * built just for it.
   */
  private PermissionsPresenter getPermissionsPresenter() {
    return BaseActivityModule_ProvidePermissionsPresenterFactory.providePermissionsPresenter(baseActivityModule, BaseActivityModule_ProvidePermissionsViewFactory.providePermissionsView(baseActivityModule), getPermissionManager());
  }

  /**
   * The three parking favorite interactors take the parent's token manager and parking API client.
   * Each call reads both from the parent again.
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
   * Same shape as the parking getters, but it takes the parent's user API client instead of the
   * parking one.
   */
  private UpdateUserAccountInteractor getUpdateUserAccountInteractor() {
    return InteractorsModule_ProvideUpdateUserAccountInteractorFactory.provideUpdateUserAccountInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getUserApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Both on-street interactors take the token manager plus the on-street API client.
   */
  private GetOnstreetTicketInteractor getGetOnstreetTicketInteractor() {
    return InteractorsModule_ProvideGetOnstreetTicketInteractorFactory.provideGetOnstreetTicketInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetPenaltyInteractor getGetOnstreetPenaltyInteractor() {
    return InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory.provideGetOnstreetPenaltyInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Largest assembly. Java evaluates the arguments left to right: the view first, then the DB
   * client and interactor executor from the parent, then six newly built interactors. A null from
   * the parent stops it at the first failing check. None of these interactors is shared with
   * another presenter.
   */
  private BaseActivityPresenter getBaseActivityPresenter() {
    return BaseActivityModule_ProvideBaseActivityPresenterFactory.provideBaseActivityPresenter(baseActivityModule, BaseActivityModule_ProvideBaseActivityViewFactory.provideBaseActivityView(baseActivityModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getGetParkingFavoriteListInteractor(), getAddParkingFavoriteInteractor(), getDeleteParkingFavoriteInteractor(), getUpdateUserAccountInteractor(), getGetOnstreetTicketInteractor(), getGetOnstreetPenaltyInteractor());
  }

  /**
   * The analytics manager needs only the parent's context, checked for null like the other parent
   * services.
   */
  private AnalyticsManager getAnalyticsManager() {
    return BaseActivityModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(baseActivityModule, Preconditions.checkNotNull(brilerelComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Public entry point; the instance returned by injectBaseActivity is discarded.
   */
  @Override
  public void inject(BaseActivity BaseActivity) {
    injectBaseActivity(BaseActivity);
  }

  /**
   * Members are set in a fixed order: permissions presenter, base presenter, analytics manager. If
   * a parent getter returns null while building the base presenter, the permissions presenter has
   * already been set, and the activity is left partly injected.
   */
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, getPermissionsPresenter());
    BaseActivity_MembersInjector.injectBasePresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, getAnalyticsManager());
    return instance;
  }

  /**
   * Each setter rejects null at once with checkNotNull. Calling a setter twice keeps the last
   * value.
   */
  public static final class Builder {
    private BaseActivityModule baseActivityModule;

    private PermissionModule permissionModule;

    private InteractorsModule interactorsModule;

    private BrilerelComponent brilerelComponent;

    private Builder() {
    }

    /**
     * Required; build fails without it.
     */
    public Builder baseActivityModule(BaseActivityModule baseActivityModule) {
      this.baseActivityModule = Preconditions.checkNotNull(baseActivityModule);
      return this;
    }

    /**
     * Optional.
     */
    public Builder permissionModule(PermissionModule permissionModule) {
      this.permissionModule = Preconditions.checkNotNull(permissionModule);
      return this;
    }

    /**
     * Optional.
     */
    public Builder interactorsModule(InteractorsModule interactorsModule) {
      this.interactorsModule = Preconditions.checkNotNull(interactorsModule);
      return this;
    }

    /**
     * Required; it supplies every service read from the parent above.
     */
    public Builder brilerelComponent(BrilerelComponent brilerelComponent) {
      this.brilerelComponent = Preconditions.checkNotNull(brilerelComponent);
      return this;
    }

    /**
     * baseActivityModule and brilerelComponent must be set, or build throws IllegalStateException.
     * permissionModule and interactorsModule fall back to new default instances when not given.
     */
    public BaseActivityComponent build() {
      // The required checks run in this order, so when both are missing the exception names
      // BaseActivityModule, not BrilerelComponent.
      Preconditions.checkBuilderRequirement(baseActivityModule, BaseActivityModule.class);
      // The default is stored on the builder itself, so a second build call on the same builder
      // reuses that PermissionModule instance; the same holds for the InteractorsModule default
      // below.
      if (permissionModule == null) {
        this.permissionModule = new PermissionModule();
      }
      if (interactorsModule == null) {
        this.interactorsModule = new InteractorsModule();
      }
      Preconditions.checkBuilderRequirement(brilerelComponent, BrilerelComponent.class);
      // Arguments are passed in constructor order: base, permission, interactors, parent. That
      // differs from the field order but matches the parameters.
      return new DaggerBaseActivityComponent(baseActivityModule, permissionModule, interactorsModule, brilerelComponent);
    }
  }
}
