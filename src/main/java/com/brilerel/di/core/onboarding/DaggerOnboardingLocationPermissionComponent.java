/*
 * Injects the four members of an OnboardingLocationPermissionActivity. A caller gets a Builder
 * from builder(), supplies the modules and BrilerelComponent, calls build(), and then calls
 * inject(activity). inject runs through private getters that call the module factories' static
 * provide methods. Those getters pull shared objects such as the DB client, the executor, the
 * token manager and the API clients from BrilerelComponent. No getter caches its result, so every
 * inject call builds a new permissions presenter, a base presenter with six interactors, an
 * analytics manager and an onboarding presenter.
 */
package com.brilerel.di.core.onboarding;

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
import com.brilerel.presentation.onboarding.OnboardingLocationPermissionPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;
import com.brilerel.ui.onboarding.OnboardingLocationPermissionActivity;
import com.brilerel.ui.onboarding.OnboardingLocationPermissionActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * The constructor is private, so Builder.build() is the only way to get an instance. Each instance
 * keeps the same five modules and parent component for its whole lifetime.
 */
public final class DaggerOnboardingLocationPermissionComponent implements OnboardingLocationPermissionComponent {
  private final BaseActivityModule baseActivityModule;

  private final PermissionModule permissionModule;

  private final BrilerelComponent brilerelComponent;

  private final InteractorsModule interactorsModule;

  private final OnboardingLocationPermissionModule onboardingLocationPermissionModule;

  /**
   * Stores the arguments as given, because build() has already rejected missing required inputs
   * and supplied defaults for the optional modules.
   */
  private DaggerOnboardingLocationPermissionComponent(
      BaseActivityModule baseActivityModuleParam,
      PermissionModule permissionModuleParam,
      InteractorsModule interactorsModuleParam,
      OnboardingLocationPermissionModule onboardingLocationPermissionModuleParam,
      BrilerelComponent brilerelComponentParam) {
    this.baseActivityModule = baseActivityModuleParam;
    this.permissionModule = permissionModuleParam;
    this.brilerelComponent = brilerelComponentParam;
    this.interactorsModule = interactorsModuleParam;
    this.onboardingLocationPermissionModule = onboardingLocationPermissionModuleParam;
  }

  /**
   * Returns an empty builder. The three required inputs must be set on it before build() succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a PermissionManager from the activity that BaseActivityModule provides. It runs once
   * per getPermissionsPresenter call, so each permissions presenter gets its own manager.
   */
  private PermissionManager getPermissionManager() {
    return PermissionModule_ProvidePermissionManagerFactory.providePermissionManager(permissionModule, BaseActivityModule_ProvideActivityFactory.provideActivity(baseActivityModule));
  }

  /**
   * Combines the permissions view from BaseActivityModule with a PermissionManager built fresh for
   * this call.
   */
  private PermissionsPresenter getPermissionsPresenter() {
    return BaseActivityModule_ProvidePermissionsPresenterFactory.providePermissionsPresenter(baseActivityModule, BaseActivityModule_ProvidePermissionsViewFactory.providePermissionsView(baseActivityModule), getPermissionManager());
  }

  /**
   * Each of the six interactor getters pairs the token manager with one API client. The three
   * favourite interactors use the parking client, the account update uses the user client, and the
   * ticket and penalty interactors use the onstreet client.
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
    return InteractorsModule_ProvideUpdateUserAccountInteractorFactory.provideUpdateUserAccountInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getUserApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetTicketInteractor getGetOnstreetTicketInteractor() {
    return InteractorsModule_ProvideGetOnstreetTicketInteractorFactory.provideGetOnstreetTicketInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetPenaltyInteractor getGetOnstreetPenaltyInteractor() {
    return InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory.provideGetOnstreetPenaltyInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Passes the base view, the DB client and the executor, followed by the six interactors. Because
   * nothing is cached, one call reads getTokenManager() six times, once per interactor, and
   * creates six new interactor objects.
   */
  private BaseActivityPresenter getBaseActivityPresenter() {
    return BaseActivityModule_ProvideBaseActivityPresenterFactory.provideBaseActivityPresenter(baseActivityModule, BaseActivityModule_ProvideBaseActivityViewFactory.provideBaseActivityView(baseActivityModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getGetParkingFavoriteListInteractor(), getAddParkingFavoriteInteractor(), getDeleteParkingFavoriteInteractor(), getUpdateUserAccountInteractor(), getGetOnstreetTicketInteractor(), getGetOnstreetPenaltyInteractor());
  }

  /**
   * Builds the analytics manager from the application Context that BrilerelComponent returns.
   */
  private AnalyticsManager getAnalyticsManager() {
    return BaseActivityModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(baseActivityModule, Preconditions.checkNotNull(brilerelComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Uses only the onboarding module's view plus the DB client and the executor. Unlike the base
   * presenter, it takes no interactors.
   */
  private OnboardingLocationPermissionPresenter getOnboardingLocationPermissionPresenter() {
    return OnboardingLocationPermissionModule_ProvidePresenterFactory.providePresenter(onboardingLocationPermissionModule, OnboardingLocationPermissionModule_ProvideViewFactory.provideView(onboardingLocationPermissionModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The activity returned by the helper is ignored, since the fields are set on the object that
   * was passed in.
   */
  @Override
  public void inject(OnboardingLocationPermissionActivity activity) {
    injectOnboardingLocationPermissionActivity(activity);
  }

  /**
   * Sets the three BaseActivity members first and the subclass's own presenter last. If a
   * BrilerelComponent getter returns null partway through, the exception leaves the fields
   * injected before it already set.
   */
  private OnboardingLocationPermissionActivity injectOnboardingLocationPermissionActivity(OnboardingLocationPermissionActivity instance) {
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, getPermissionsPresenter());
    BaseActivity_MembersInjector.injectBasePresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, getAnalyticsManager());
    OnboardingLocationPermissionActivity_MembersInjector.injectPresenter(instance, getOnboardingLocationPermissionPresenter());
    return instance;
  }

  /**
   * Collects the modules and the parent component before construction. Each setter rejects null at
   * once with a NullPointerException, and calling a setter again overwrites the earlier value.
   */
  public static final class Builder {
    private BaseActivityModule baseActivityModule;

    private PermissionModule permissionModule;

    private InteractorsModule interactorsModule;

    private OnboardingLocationPermissionModule onboardingLocationPermissionModule;

    private BrilerelComponent brilerelComponent;

    private Builder() {
    }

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

    public Builder onboardingLocationPermissionModule(
        OnboardingLocationPermissionModule onboardingLocationPermissionModule) {
      this.onboardingLocationPermissionModule = Preconditions.checkNotNull(onboardingLocationPermissionModule);
      return this;
    }

    public Builder brilerelComponent(BrilerelComponent brilerelComponent) {
      this.brilerelComponent = Preconditions.checkNotNull(brilerelComponent);
      return this;
    }

    /**
     * The checks run in the order written. For example, if both baseActivityModule and
     * brilerelComponent are missing, the exception names BaseActivityModule.
     */
    public OnboardingLocationPermissionComponent build() {
      // build() throws IllegalStateException if any of three inputs was never set:
      // baseActivityModule, onboardingLocationPermissionModule or brilerelComponent.
      // PermissionModule and InteractorsModule are optional and get a new no-arg instance instead.
      Preconditions.checkBuilderRequirement(baseActivityModule, BaseActivityModule.class);
      // Defaults are written back into the builder's fields. A second build() on the same builder
      // therefore reuses the PermissionModule and InteractorsModule created by the first call.
      if (permissionModule == null) {
        this.permissionModule = new PermissionModule();
      }
      if (interactorsModule == null) {
        this.interactorsModule = new InteractorsModule();
      }
      Preconditions.checkBuilderRequirement(onboardingLocationPermissionModule, OnboardingLocationPermissionModule.class);
      Preconditions.checkBuilderRequirement(brilerelComponent, BrilerelComponent.class);
      return new DaggerOnboardingLocationPermissionComponent(baseActivityModule, permissionModule, interactorsModule, onboardingLocationPermissionModule, brilerelComponent);
    }
  }
}
