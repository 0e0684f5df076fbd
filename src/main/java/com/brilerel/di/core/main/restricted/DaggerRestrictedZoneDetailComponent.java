/*
 * Wires the dependencies of a RestrictedZoneDetailActivity by calling module provide methods
 * directly. The Builder collects the modules and the parent BrilerelComponent. build() checks the
 * required pieces and fills in defaults. inject() then assembles the permissions presenter, base
 * presenter, analytics manager, screen presenter and image provider and stores them in the
 * activity. Each private get method calls a static provide method, passing values from the modules
 * and from BrilerelComponent accessors. The component keeps no instances of its own, so every
 * inject call constructs a fresh set of objects.
 */
package com.brilerel.di.core.main.restricted;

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
import com.brilerel.presentation.main.restricted.RestrictedZoneDetailPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;
import com.brilerel.ui.main.restricted.RestrictedZoneDetailActivity;
import com.brilerel.ui.main.restricted.RestrictedZoneDetailActivity_MembersInjector;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

/**
 * Holds only the modules and the parent component. They are final and set once, so one built
 * component can serve several inject calls with the same module instances.
 */
public final class DaggerRestrictedZoneDetailComponent implements RestrictedZoneDetailComponent {
  private final RestrictedZoneDetailModule restrictedZoneDetailModule;

  private final PermissionModule permissionModule;

  /**
   * Source of the token manager, API clients, DBClient, InteractorExecutor, Context and image
   * provider. Each of these is fetched through an accessor method at the moment it is needed, not
   * once up front.
   */
  private final BrilerelComponent brilerelComponent;

  private final InteractorsModule interactorsModule;

  private final BaseActivityModule baseActivityModule;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected missing
   * required modules. The parameter order differs from the field order, but each field gets its
   * matching argument.
   */
  private DaggerRestrictedZoneDetailComponent(BaseActivityModule baseActivityModuleParam,
      PermissionModule permissionModuleParam, InteractorsModule interactorsModuleParam,
      RestrictedZoneDetailModule restrictedZoneDetailModuleParam,
      BrilerelComponent brilerelComponentParam) {
    this.restrictedZoneDetailModule = restrictedZoneDetailModuleParam;
    this.permissionModule = permissionModuleParam;
    this.brilerelComponent = brilerelComponentParam;
    this.interactorsModule = interactorsModuleParam;
    this.baseActivityModule = baseActivityModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The Activity comes from baseActivityModule, so the manager is tied to the activity that module
   * was built with, not to the instance passed to inject().
   */
  private PermissionManager getPermissionManager() {
    return PermissionModule_ProvidePermissionManagerFactory.providePermissionManager(permissionModule, BaseActivityModule_ProvideActivityFactory.provideActivity(baseActivityModule));
  }

  /**
   * Builds a new PermissionManager on each call, and the permissions view also comes from
   * baseActivityModule.
   */
  private PermissionsPresenter getPermissionsPresenter() {
    return BaseActivityModule_ProvidePermissionsPresenterFactory.providePermissionsPresenter(baseActivityModule, BaseActivityModule_ProvidePermissionsViewFactory.providePermissionsView(baseActivityModule), getPermissionManager());
  }

  /**
   * Each interactor getter passes interactorsModule, the token manager and one API client. The
   * three parking ones use getParkingApiClient, the account update uses getUserApiClient, and the
   * two onstreet ones use getOnstreetApiClient.
   */
  private GetParkingFavoriteListInteractor getGetParkingFavoriteListInteractor() {
    // checkNotNull turns a null from brilerelComponent into a NullPointerException with this
    // message at injection time, not at first use. Every parent lookup below does the same.
    return InteractorsModule_ProvideGetParkingFavoriteListInteractorFactory.provideGetParkingFavoriteListInteractor(interactorsModule, checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private AddParkingFavoriteInteractor getAddParkingFavoriteInteractor() {
    return InteractorsModule_ProvideAddParkingFavoriteInteractorFactory.provideAddParkingFavoriteInteractor(interactorsModule, checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private DeleteParkingFavoriteInteractor getDeleteParkingFavoriteInteractor() {
    return InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory.provideDeleteParkingFavoriteInteractor(interactorsModule, checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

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
   * Calls all six interactor getters, so building one base presenter means six separate
   * getTokenManager lookups and six new interactors. The DBClient and InteractorExecutor come
   * straight from the parent.
   */
  private BaseActivityPresenter getBaseActivityPresenter() {
    return BaseActivityModule_ProvideBaseActivityPresenterFactory.provideBaseActivityPresenter(baseActivityModule, BaseActivityModule_ProvideBaseActivityViewFactory.provideBaseActivityView(baseActivityModule), checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getGetParkingFavoriteListInteractor(), getAddParkingFavoriteInteractor(), getDeleteParkingFavoriteInteractor(), getUpdateUserAccountInteractor(), getGetOnstreetTicketInteractor(), getGetOnstreetPenaltyInteractor());
  }

  /**
   * Built from the parent's Context, not from the activity being injected.
   */
  private AnalyticsManager getAnalyticsManager() {
    return BaseActivityModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(baseActivityModule, checkNotNull(brilerelComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The view comes from restrictedZoneDetailModule, so the presenter talks to whatever view that
   * module was constructed with. DBClient and InteractorExecutor are fetched from the parent a
   * second time, separately from the fetch in getBaseActivityPresenter.
   */
  private RestrictedZoneDetailPresenter getRestrictedZoneDetailPresenter() {
    return RestrictedZoneDetailModule_ProvidePresenterFactory.providePresenter(restrictedZoneDetailModule, RestrictedZoneDetailModule_ProvideViewFactory.provideView(restrictedZoneDetailModule), checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Public entry point from the interface. It ignores the instance that the private helper
   * returns.
   */
  @Override
  public void inject(RestrictedZoneDetailActivity activity) {
    injectRestrictedZoneDetailActivity(activity);
  }

  /**
   * Fills the three BaseActivity members first, then the activity's own presenter and image
   * provider. Every call builds new presenters, so injecting the same activity twice hands it new
   * objects.
   */
  private RestrictedZoneDetailActivity injectRestrictedZoneDetailActivity(
      RestrictedZoneDetailActivity instance) {
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, getPermissionsPresenter());
    BaseActivity_MembersInjector.injectBasePresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, getAnalyticsManager());
    RestrictedZoneDetailActivity_MembersInjector.injectPresenter(instance, getRestrictedZoneDetailPresenter());
    // If getImageProvider returns null, this throws NullPointerException after the four earlier
    // members have already been injected.
    RestrictedZoneDetailActivity_MembersInjector.injectImageProvider(instance, checkNotNull(brilerelComponent.getImageProvider(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * baseActivityModule, restrictedZoneDetailModule and brilerelComponent are required. The
   * permission and interactor modules default to new instances when not set.
   */
  public static final class Builder {
    /**
     * All five fields start null. The setters fill them and build() reads them.
     */
    private RestrictedZoneDetailModule restrictedZoneDetailModule;

    private PermissionModule permissionModule;

    private BrilerelComponent brilerelComponent;

    private InteractorsModule interactorsModule;

    private BaseActivityModule baseActivityModule;

    private Builder() {
    }

    /**
     * Each setter throws NullPointerException on a null argument, so null is never stored. Calling
     * a setter twice keeps the last value.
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

    public Builder restrictedZoneDetailModule(
        RestrictedZoneDetailModule restrictedZoneDetailModule) {
      this.restrictedZoneDetailModule = checkNotNull(restrictedZoneDetailModule);
      return this;
    }

    public Builder brilerelComponent(BrilerelComponent brilerelComponent) {
      this.brilerelComponent = checkNotNull(brilerelComponent);
      return this;
    }

    /**
     * Required pieces are checked in the order baseActivityModule, restrictedZoneDetailModule,
     * brilerelComponent. With several missing, the IllegalStateException names BaseActivityModule
     * first.
     */
    public RestrictedZoneDetailComponent build() {
      checkBuilderRequirement(baseActivityModule, BaseActivityModule.class);
      // Defaults are written back into the builder, so a second build() reuses the same
      // PermissionModule and InteractorsModule objects as the first.
      if (permissionModule == null) {
        this.permissionModule = new PermissionModule();
      }
      if (interactorsModule == null) {
        this.interactorsModule = new InteractorsModule();
      }
      checkBuilderRequirement(restrictedZoneDetailModule, RestrictedZoneDetailModule.class);
      checkBuilderRequirement(brilerelComponent, BrilerelComponent.class);
      // Each build() returns a new component that shares the builder's module instances.
      return new DaggerRestrictedZoneDetailComponent(baseActivityModule, permissionModule, interactorsModule, restrictedZoneDetailModule, brilerelComponent);
    }
  }
}
