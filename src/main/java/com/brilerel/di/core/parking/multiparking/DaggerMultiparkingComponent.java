/*
 * Assembles and injects the dependencies of MultiparkingActivity. The builder collects four
 * modules, including MultiparkingModule, which carries the view, plus the parent
 * BrilerelComponent. build() checks the required ones and creates defaults for the rest. inject()
 * writes the same permissions presenter, base presenter and analytics manager as the media viewer
 * component, then adds a MultiparkingPresenter. That presenter is built from MultiparkingModule's
 * view, the parent's DB client and executor, and a multiparking interactor. No field caches a
 * built object, so each inject() call rebuilds every presenter and interactor and reads the
 * parent's getters again.
 */
package com.brilerel.di.core.parking.multiparking;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.InteractorsModule;
import com.brilerel.di.InteractorsModule_ProvideAddParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetMultiparkingInteractorFactory;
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
import com.brilerel.domain.interactors.parking.GetMultiparkingInteractor;
import com.brilerel.domain.interactors.parking.GetParkingFavoriteListInteractor;
import com.brilerel.domain.interactors.user.UpdateUserAccountInteractor;
import com.brilerel.domain.permissions.PermissionManager;
import com.brilerel.domain.permissions.PermissionModule;
import com.brilerel.domain.permissions.PermissionModule_ProvidePermissionManagerFactory;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.parking.multiparking.MultiparkingPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;
import com.brilerel.ui.parking.multiparking.MultiparkingActivity;
import com.brilerel.ui.parking.multiparking.MultiparkingActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Implements MultiparkingComponent, whose only method is inject(). builder() is the way to obtain
 * an instance.
 */
public final class DaggerMultiparkingComponent implements MultiparkingComponent {
  private final BaseActivityModule baseActivityModule;

  private final InteractorsModule interactorsModule;

  /**
   * Source of the view and the MultiparkingPresenter. MultiparkingModule has only a constructor
   * that takes the view, so unlike the permission and interactor modules, build() cannot create a
   * default for it.
   */
  private final MultiparkingModule multiparkingModule;

  private final PermissionModule permissionModule;

  /**
   * Parent that supplies the token manager, the API clients, the DB client, the executor and the
   * context. Every read goes through checkNotNull.
   */
  private final BrilerelComponent brilerelComponent;

  /**
   * Private, so only Builder.build() creates instances, after its checks and defaults have run.
   */
  private DaggerMultiparkingComponent(BaseActivityModule baseActivityModuleParam,
      PermissionModule permissionModuleParam, InteractorsModule interactorsModuleParam,
      MultiparkingModule multiparkingModuleParam, BrilerelComponent brilerelComponentParam) {
    this.baseActivityModule = baseActivityModuleParam;
    this.permissionModule = permissionModuleParam;
    this.brilerelComponent = brilerelComponentParam;
    this.interactorsModule = interactorsModuleParam;
    this.multiparkingModule = multiparkingModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Asks baseActivityModule for the activity on each call and wraps it in a PermissionManager from
   * the permission module.
   */
  private PermissionManager getPermissionManager() {
    return PermissionModule_ProvidePermissionManagerFactory.providePermissionManager(permissionModule, BaseActivityModule_ProvideActivityFactory.provideActivity(baseActivityModule));
  }

  private PermissionsPresenter getPermissionsPresenter() {
    // Builds a fresh PermissionManager on every call, together with the permissions view from
    // baseActivityModule.
    return BaseActivityModule_ProvidePermissionsPresenterFactory.providePermissionsPresenter(baseActivityModule, BaseActivityModule_ProvidePermissionsViewFactory.providePermissionsView(baseActivityModule), getPermissionManager());
  }

  /**
   * BrilerelComponent getters are wrapped in checkNotNull, so a null from the parent component
   * throws at injection time with this message.
   */
  private GetParkingFavoriteListInteractor getGetParkingFavoriteListInteractor(
      ) {
    // Token manager first, parking API client second. The add and delete getters below take the
    // same pair.
    return InteractorsModule_ProvideGetParkingFavoriteListInteractorFactory.provideGetParkingFavoriteListInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private AddParkingFavoriteInteractor getAddParkingFavoriteInteractor(
      ) {
    return InteractorsModule_ProvideAddParkingFavoriteInteractorFactory.provideAddParkingFavoriteInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private DeleteParkingFavoriteInteractor getDeleteParkingFavoriteInteractor(
      ) {
    return InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory.provideDeleteParkingFavoriteInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private UpdateUserAccountInteractor getUpdateUserAccountInteractor(
      ) {
    // The only interactor here that reads the user API client.
    return InteractorsModule_ProvideUpdateUserAccountInteractorFactory.provideUpdateUserAccountInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getUserApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetTicketInteractor getGetOnstreetTicketInteractor(
      ) {
    // The ticket and penalty interactors both pair the token manager with the onstreet API client.
    return InteractorsModule_ProvideGetOnstreetTicketInteractorFactory.provideGetOnstreetTicketInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetPenaltyInteractor getGetOnstreetPenaltyInteractor(
      ) {
    return InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory.provideGetOnstreetPenaltyInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private BaseActivityPresenter getBaseActivityPresenter() {
    // Arguments reach the factory in a fixed order: view, DB client, executor, then the list, add,
    // delete, account, ticket and penalty interactors. Java evaluates them left to right, so a
    // null executor throws before any interactor is built.
    return BaseActivityModule_ProvideBaseActivityPresenterFactory.provideBaseActivityPresenter(baseActivityModule, BaseActivityModule_ProvideBaseActivityViewFactory.provideBaseActivityView(baseActivityModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getGetParkingFavoriteListInteractor(), getAddParkingFavoriteInteractor(), getDeleteParkingFavoriteInteractor(), getUpdateUserAccountInteractor(), getGetOnstreetTicketInteractor(), getGetOnstreetPenaltyInteractor());
  }

  private AnalyticsManager getAnalyticsManager() {
    // Besides the module, the only input is the parent's context.
    return BaseActivityModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(baseActivityModule, Preconditions.checkNotNull(brilerelComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Unlike the other parking interactors, this one takes the parking API client but no token
   * manager. One inject() therefore makes six getTokenManager() calls but four
   * getParkingApiClient() calls.
   */
  private GetMultiparkingInteractor getGetMultiparkingInteractor() {
    return InteractorsModule_ProvideGetMultiparkingInteractorFactory.provideGetMultiparkingInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private MultiparkingPresenter getMultiparkingPresenter() {
    // getDBClient() and getInteractorExecutor() are read here again after
    // getBaseActivityPresenter() already read them, so each inject() reads each of them twice.
    return MultiparkingModule_ProvidePresenterFactory.providePresenter(multiparkingModule, MultiparkingModule_ProvideViewFactory.provideView(multiparkingModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getGetMultiparkingInteractor());
  }

  @Override
  public void inject(MultiparkingActivity activity) {
    // The activity is filled in place, and the instance the helper returns is ignored.
    injectMultiparkingActivity(activity);
  }

  /**
   * Fields are set in this order, with the multiparking presenter last. If a parent getter returns
   * null while that presenter is being built, the three base fields are already set.
   */
  private MultiparkingActivity injectMultiparkingActivity(MultiparkingActivity instance) {
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, getPermissionsPresenter());
    BaseActivity_MembersInjector.injectBasePresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, getAnalyticsManager());
    // The activity being injected is not passed to the presenter. Its view comes from
    // MultiparkingModule.
    MultiparkingActivity_MembersInjector.injectPresenter(instance, getMultiparkingPresenter());
    return instance;
  }

  /**
   * Collects constructor arguments. Any field left null is either replaced by a default in build()
   * or rejected there.
   */
  public static final class Builder {
    private BaseActivityModule baseActivityModule;

    private PermissionModule permissionModule;

    private InteractorsModule interactorsModule;

    private MultiparkingModule multiparkingModule;

    private BrilerelComponent brilerelComponent;

    private Builder() {
    }

    /**
     * Setters reject null at once with NullPointerException. Calling one twice keeps the last
     * value.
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
     * Required, since build() has no way to make a MultiparkingModule without a view.
     */
    public Builder multiparkingModule(MultiparkingModule multiparkingModule) {
      this.multiparkingModule = Preconditions.checkNotNull(multiparkingModule);
      return this;
    }

    public Builder brilerelComponent(BrilerelComponent brilerelComponent) {
      this.brilerelComponent = Preconditions.checkNotNull(brilerelComponent);
      return this;
    }

    /**
     * build() requires baseActivityModule, multiparkingModule and brilerelComponent, and throws
     * IllegalStateException for the first one that is missing. PermissionModule and
     * InteractorsModule fall back to no-argument instances.
     */
    public MultiparkingComponent build() {
      // With only brilerelComponent set, this line throws for BaseActivityModule, and the defaults
      // below are never created.
      Preconditions.checkBuilderRequirement(baseActivityModule, BaseActivityModule.class);
      // A default is stored back into the builder, so a second build() on the same builder reuses
      // the same PermissionModule and InteractorsModule.
      if (permissionModule == null) {
        this.permissionModule = new PermissionModule();
      }
      if (interactorsModule == null) {
        this.interactorsModule = new InteractorsModule();
      }
      // Checked after the defaults are assigned. A builder that fails here already holds default
      // permission and interactor modules.
      Preconditions.checkBuilderRequirement(multiparkingModule, MultiparkingModule.class);
      Preconditions.checkBuilderRequirement(brilerelComponent, BrilerelComponent.class);
      // Each build() returns a new component, even when the builder is unchanged.
      return new DaggerMultiparkingComponent(baseActivityModule, permissionModule, interactorsModule, multiparkingModule, brilerelComponent);
    }
  }
}
