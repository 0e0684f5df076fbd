/*
 * Builds an OnboardingComponent from three required inputs and two optional modules, then fills
 * the injected fields of an OnboardingActivity. inject hands off to injectOnboardingActivity,
 * which first sets the permissions presenter, base presenter and analytics manager through
 * BaseActivity_MembersInjector, and then sets the onboarding presenter through
 * OnboardingActivity_MembersInjector. A private getter makes each of these objects by calling the
 * static provide methods of the module factories directly. It passes them values from other
 * getters or from the accessors of BrilerelComponent. The modules and the parent component live in
 * final fields that are set once by the private constructor, which only Builder.build() reaches.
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
import com.brilerel.presentation.onboarding.OnboardingPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;
import com.brilerel.ui.onboarding.OnboardingActivity;
import com.brilerel.ui.onboarding.OnboardingActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Wires the onboarding activity. No getter caches anything, so each inject call builds new
 * presenters and interactors. Whatever comes from BrilerelComponent is what that component returns
 * on each call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerOnboardingComponent implements OnboardingComponent {
  // Supplies the activity, the view objects, the permissions and base presenters and the analytics
  // manager; its activity is also handed to PermissionModule.
  private final BaseActivityModule baseActivityModule;

  private final PermissionModule permissionModule;

  // Parent component; the token manager, API clients, DB client, executor and context are read
  // from it at each use and never stored in this class.
  private final BrilerelComponent brilerelComponent;

  private final InteractorsModule interactorsModule;

  private final OnboardingModule onboardingModule;

  // Private, so instances come only from Builder.build(), where the setters and defaults leave all
  // five arguments non-null.
  private DaggerOnboardingComponent(BaseActivityModule baseActivityModuleParam,
      PermissionModule permissionModuleParam, InteractorsModule interactorsModuleParam,
      OnboardingModule onboardingModuleParam, BrilerelComponent brilerelComponentParam) {
    this.baseActivityModule = baseActivityModuleParam;
    this.permissionModule = permissionModuleParam;
    this.brilerelComponent = brilerelComponentParam;
    this.interactorsModule = interactorsModuleParam;
    this.onboardingModule = onboardingModuleParam;
  }

  // Each call returns a new, empty Builder; builders share no state.
  public static Builder builder() {
    return new Builder();
  }

  // The manager is built around the activity that baseActivityModule returns, and a new manager is
  // created on every call.
  private PermissionManager getPermissionManager() {
    return PermissionModule_ProvidePermissionManagerFactory.providePermissionManager(permissionModule,
        BaseActivityModule_ProvideActivityFactory.provideActivity(baseActivityModule));
  }

  // Java evaluates arguments left to right, so the permissions view is requested from the module
  // before the permission manager is built.
  private PermissionsPresenter getPermissionsPresenter() {
    return BaseActivityModule_ProvidePermissionsPresenterFactory.providePermissionsPresenter(baseActivityModule,
        BaseActivityModule_ProvidePermissionsViewFactory.providePermissionsView(baseActivityModule), getPermissionManager());
  }

  private GetParkingFavoriteListInteractor getGetParkingFavoriteListInteractor() {
    // Every interactor takes the token manager plus one API client. BrilerelComponent must return
    // non-null for both, or injection stops with a NullPointerException carrying this message.
    return InteractorsModule_ProvideGetParkingFavoriteListInteractorFactory.provideGetParkingFavoriteListInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private AddParkingFavoriteInteractor getAddParkingFavoriteInteractor() {
    return InteractorsModule_ProvideAddParkingFavoriteInteractorFactory.provideAddParkingFavoriteInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private DeleteParkingFavoriteInteractor getDeleteParkingFavoriteInteractor() {
    return InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory.provideDeleteParkingFavoriteInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  // Same shape as the parking getters, but it pairs the token manager with the user API client;
  // the token manager is still fetched and checked first.
  private UpdateUserAccountInteractor getUpdateUserAccountInteractor() {
    return InteractorsModule_ProvideUpdateUserAccountInteractorFactory.provideUpdateUserAccountInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getUserApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  // Both on-street interactors call getOnstreetApiClient, once for each interactor, so they get
  // whatever the parent returns on each of those calls.
  private GetOnstreetTicketInteractor getGetOnstreetTicketInteractor() {
    return InteractorsModule_ProvideGetOnstreetTicketInteractorFactory.provideGetOnstreetTicketInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetPenaltyInteractor getGetOnstreetPenaltyInteractor() {
    return InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory.provideGetOnstreetPenaltyInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private BaseActivityPresenter getBaseActivityPresenter() {
    // One call constructs six new interactors, and each of them asks BrilerelComponent for the
    // token manager again.
    return BaseActivityModule_ProvideBaseActivityPresenterFactory.provideBaseActivityPresenter(baseActivityModule, BaseActivityModule_ProvideBaseActivityViewFactory.provideBaseActivityView(baseActivityModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getGetParkingFavoriteListInteractor(), getAddParkingFavoriteInteractor(), getDeleteParkingFavoriteInteractor(), getUpdateUserAccountInteractor(), getGetOnstreetTicketInteractor(), getGetOnstreetPenaltyInteractor());
  }

  // Built from the context that BrilerelComponent returns; a null context throws
  // NullPointerException before the module is reached.
  private AnalyticsManager getAnalyticsManager() {
    return BaseActivityModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(baseActivityModule, Preconditions.checkNotNull(brilerelComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private OnboardingPresenter getOnboardingPresenter() {
    // The DB client and executor are fetched separately from those given to the base presenter.
    // Whether the two presenters share them depends on BrilerelComponent.
    return OnboardingModule_ProvidePresenterFactory.providePresenter(onboardingModule, OnboardingModule_ProvideViewFactory.provideView(onboardingModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"));
  }

  // Fills the activity's injected fields in place and returns nothing, so the caller keeps using
  // the same instance.
  @Override
  public void inject(OnboardingActivity baseActivity) {
    injectOnboardingActivity(baseActivity);
  }

  // The order is fixed: the three BaseActivity fields first, then the onboarding presenter. If a
  // getter throws partway through, the fields set earlier stay assigned and the later ones stay
  // unset.
  private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, getPermissionsPresenter());
    // This single line makes fourteen BrilerelComponent lookups: the DB client and executor, plus
    // two lookups for each of the six interactors.
    BaseActivity_MembersInjector.injectBasePresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, getAnalyticsManager());
    OnboardingActivity_MembersInjector.injectPresenter(instance, getOnboardingPresenter());
    return instance;
  }

  // Gathers the modules and the parent component. Each setter rejects null at once with
  // NullPointerException, so a value that was never set is caught only later, in build().
  public static final class Builder {
    private BaseActivityModule baseActivityModule;

    private PermissionModule permissionModule;

    private InteractorsModule interactorsModule;

    private OnboardingModule onboardingModule;

    private BrilerelComponent brilerelComponent;

    private Builder() {
    }

    /**
     * Calling a setter twice keeps the last value; the same holds for every setter below.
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

    public Builder onboardingModule(OnboardingModule onboardingModuleParam) {
      this.onboardingModule = Preconditions.checkNotNull(onboardingModuleParam);
      return this;
    }

    public Builder brilerelComponent(BrilerelComponent brilerelComponentParam) {
      this.brilerelComponent = Preconditions.checkNotNull(brilerelComponentParam);
      return this;
    }

    /**
     * baseActivityModule, onboardingModule and brilerelComponent are required; build() throws
     * IllegalStateException if any is missing. permissionModule and interactorsModule fall back to
     * no-argument instances.
     */
    public OnboardingComponent build() {
      // Required checks are mixed in with the defaults in declaration order. For example, with
      // baseActivityModule set but onboardingModule missing, build() first creates both default
      // modules and then throws for OnboardingModule.
      Preconditions.checkBuilderRequirement(baseActivityModule, BaseActivityModule.class);
      // Defaults are written back into the builder's fields, so a later build() on the same
      // builder reuses these same module instances.
      if (permissionModule == null) {
        this.permissionModule = new PermissionModule();
      }
      if (interactorsModule == null) {
        this.interactorsModule = new InteractorsModule();
      }
      Preconditions.checkBuilderRequirement(onboardingModule, OnboardingModule.class);
      Preconditions.checkBuilderRequirement(brilerelComponent, BrilerelComponent.class);
      // The constructor takes interactorsModule before onboardingModule and brilerelComponent
      // last, which differs from the field order, so keep the argument order aligned with the
      // constructor.
      return new DaggerOnboardingComponent(baseActivityModule, permissionModule, interactorsModule, onboardingModule, brilerelComponent);
    }
  }
}
