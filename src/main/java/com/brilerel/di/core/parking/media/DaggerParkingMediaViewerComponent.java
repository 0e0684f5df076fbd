/*
 * Assembles and injects the dependencies of ParkingMediaViewerActivity. The builder collects three
 * modules and the parent BrilerelComponent, checks which are required, creates defaults for the
 * others and passes everything to the private constructor. inject() then fills the activity in a
 * fixed order: a permissions presenter built from the activity's permission manager, a base
 * presenter fed by six interactors, an analytics manager built from the parent's context, and the
 * image provider read from BrilerelComponent. The component has to be built through builder()
 * before inject() can be called, and it keeps only the modules and the parent between calls.
 */
package com.brilerel.di.core.parking.media;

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
import com.brilerel.ui.parking.media.ParkingMediaViewerActivity;
import com.brilerel.ui.parking.media.ParkingMediaViewerActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Builds the object graph for ParkingMediaViewerActivity. No field holds a built object, so every
 * getter below goes back to its module or to BrilerelComponent on each call, and each inject()
 * call hands out a fresh set of presenters.
 */
public final class DaggerParkingMediaViewerComponent implements ParkingMediaViewerComponent {
  /**
   * Supplies the activity, both views, the base and permissions presenters and the analytics
   * manager. build() refuses to run without it.
   */
  private final BaseActivityModule baseActivityModule;

  /**
   * Factory source for all six interactors. It is a no-argument instance when the builder was
   * given none.
   */
  private final InteractorsModule interactorsModule;

  /**
   * Used only to turn the activity from baseActivityModule into a PermissionManager. It gets a
   * default the same way as the interactor module.
   */
  private final PermissionModule permissionModule;

  /**
   * Parent component that provides the token manager, API clients, DB client, executor, context
   * and image provider. Every read from it goes through checkNotNull.
   */
  private final BrilerelComponent brilerelComponent;

  /**
   * Private, so instances come only from Builder.build(), which has already checked the required
   * arguments and filled in defaults. The constructor itself checks nothing.
   */
  private DaggerParkingMediaViewerComponent(BaseActivityModule baseActivityModuleParam,
      PermissionModule permissionModuleParam, InteractorsModule interactorsModuleParam,
      BrilerelComponent brilerelComponentParam) {
    this.baseActivityModule = baseActivityModuleParam;
    this.permissionModule = permissionModuleParam;
    this.brilerelComponent = brilerelComponentParam;
    this.interactorsModule = interactorsModuleParam;
  }

  /**
   * Each call returns an independent builder with all fields null.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Asks baseActivityModule for the activity on every call and hands it to the permission module,
   * so the manager is tied to the activity that baseActivityModule returns.
   */
  private PermissionManager getPermissionManager() {
    return PermissionModule_ProvidePermissionManagerFactory.providePermissionManager(permissionModule, BaseActivityModule_ProvideActivityFactory.provideActivity(baseActivityModule));
  }

  /**
   * Combines the permissions view from baseActivityModule with a PermissionManager built just
   * above. A second call builds a second manager.
   */
  private PermissionsPresenter getPermissionsPresenter() {
    return BaseActivityModule_ProvidePermissionsPresenterFactory.providePermissionsPresenter(baseActivityModule, BaseActivityModule_ProvidePermissionsViewFactory.providePermissionsView(baseActivityModule), getPermissionManager());
  }

  /**
   * Token manager first, parking API client second. The add and delete getters below read the same
   * two parent dependencies, and only the factory differs.
   */
  private GetParkingFavoriteListInteractor getGetParkingFavoriteListInteractor(
      ) {
    // Every BrilerelComponent getter used here is wrapped in checkNotNull. A null from the parent
    // component fails at injection time with this message, instead of reaching the interactor.
    return InteractorsModule_ProvideGetParkingFavoriteListInteractorFactory.provideGetParkingFavoriteListInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same inputs as the list interactor. If either parent getter returns null, the
   * NullPointerException is thrown before the factory runs.
   */
  private AddParkingFavoriteInteractor getAddParkingFavoriteInteractor(
      ) {
    return InteractorsModule_ProvideAddParkingFavoriteInteractorFactory.provideAddParkingFavoriteInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private DeleteParkingFavoriteInteractor getDeleteParkingFavoriteInteractor(
      ) {
    return InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory.provideDeleteParkingFavoriteInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Differs from the parking getters only in taking the user API client instead of the parking
   * one.
   */
  private UpdateUserAccountInteractor getUpdateUserAccountInteractor(
      ) {
    return InteractorsModule_ProvideUpdateUserAccountInteractorFactory.provideUpdateUserAccountInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getUserApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The ticket and penalty getters both pair the token manager with the onstreet API client.
   */
  private GetOnstreetTicketInteractor getGetOnstreetTicketInteractor(
      ) {
    return InteractorsModule_ProvideGetOnstreetTicketInteractorFactory.provideGetOnstreetTicketInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetPenaltyInteractor getGetOnstreetPenaltyInteractor(
      ) {
    return InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory.provideGetOnstreetPenaltyInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * This builds six interactors. Each one fetches the token manager from BrilerelComponent again,
   * so one injection makes six separate getTokenManager() calls.
   */
  private BaseActivityPresenter getBaseActivityPresenter() {
    // Arguments reach the factory in a fixed order: view, DB client, executor, then the list, add,
    // delete, account, ticket and penalty interactors. Java evaluates them left to right, so a
    // null DB client throws before any interactor is built.
    return BaseActivityModule_ProvideBaseActivityPresenterFactory.provideBaseActivityPresenter(baseActivityModule, BaseActivityModule_ProvideBaseActivityViewFactory.provideBaseActivityView(baseActivityModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getGetParkingFavoriteListInteractor(), getAddParkingFavoriteInteractor(), getDeleteParkingFavoriteInteractor(), getUpdateUserAccountInteractor(), getGetOnstreetTicketInteractor(), getGetOnstreetPenaltyInteractor());
  }

  private AnalyticsManager getAnalyticsManager() {
    // Besides the module, the only input is the parent's context. Nothing here reads the activity
    // from baseActivityModule directly.
    return BaseActivityModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(baseActivityModule, Preconditions.checkNotNull(brilerelComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Single public injection point. The activity is filled in place, and the instance the helper
   * returns is ignored.
   */
  @Override
  public void inject(ParkingMediaViewerActivity activity) {
    injectParkingMediaViewerActivity(activity);
  }

  /**
   * Fields are set one at a time in this order. If a later getter throws, for example because
   * getImageProvider() returns null, the permissions presenter, base presenter and analytics
   * manager stay set on the activity.
   */
  private ParkingMediaViewerActivity injectParkingMediaViewerActivity(
      ParkingMediaViewerActivity instance) {
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, getPermissionsPresenter());
    BaseActivity_MembersInjector.injectBasePresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, getAnalyticsManager());
    // The image provider is passed from the parent unchanged. No module builds or wraps it.
    ParkingMediaViewerActivity_MembersInjector.injectImageProvider(instance, Preconditions.checkNotNull(brilerelComponent.getImageProvider(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the constructor arguments. Fields stay null until their setter runs, and build()
   * decides which nulls are allowed.
   */
  public static final class Builder {
    private BaseActivityModule baseActivityModule;

    private PermissionModule permissionModule;

    private InteractorsModule interactorsModule;

    private BrilerelComponent brilerelComponent;

    private Builder() {
    }

    /**
     * Setters reject null at once with NullPointerException, so a missing module can only come
     * from never calling its setter. Calling a setter twice keeps the last value.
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

    /**
     * This setter is the only way BrilerelComponent enters the graph, so the parent component has
     * to exist before this builder can finish.
     */
    public Builder brilerelComponent(BrilerelComponent brilerelComponent) {
      this.brilerelComponent = Preconditions.checkNotNull(brilerelComponent);
      return this;
    }

    /**
     * baseActivityModule and brilerelComponent must be set, or build() throws
     * IllegalStateException. PermissionModule and InteractorsModule can be left out.
     */
    public ParkingMediaViewerComponent build() {
      // baseActivityModule is checked before the defaults are created and brilerelComponent after
      // them. When both are missing, the exception names BaseActivityModule.
      Preconditions.checkBuilderRequirement(baseActivityModule, BaseActivityModule.class);
      // A default is stored back into the builder. Calling build() twice on one builder therefore
      // reuses the same PermissionModule and InteractorsModule instances.
      if (permissionModule == null) {
        this.permissionModule = new PermissionModule();
      }
      if (interactorsModule == null) {
        this.interactorsModule = new InteractorsModule();
      }
      Preconditions.checkBuilderRequirement(brilerelComponent, BrilerelComponent.class);
      // Each build() returns a new component, even from the same builder with unchanged fields.
      return new DaggerParkingMediaViewerComponent(baseActivityModule, permissionModule, interactorsModule, brilerelComponent);
    }
  }
}
