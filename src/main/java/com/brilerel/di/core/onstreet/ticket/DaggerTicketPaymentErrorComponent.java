/*
 * Builds and injects a TicketPaymentErrorActivity: the three BaseActivity members plus a
 * TicketPaymentErrorPresenter. A Builder gathers five inputs, fills in default PermissionModule
 * and InteractorsModule instances, and passes them to a private constructor whose fields are never
 * reassigned. inject runs four getters in order. The last getter combines
 * TicketPaymentErrorModule's view and presenter factories with values read from brilerelComponent
 * and an onstreet ticket interactor. No getter stores its result, so every injection calls every
 * provider again.
 */
package com.brilerel.di.core.onstreet.ticket;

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
import com.brilerel.presentation.onstreet.ticket.TicketPaymentErrorPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;
import com.brilerel.ui.onstreet.ticket.TicketPaymentErrorActivity;
import com.brilerel.ui.onstreet.ticket.TicketPaymentErrorActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Uses the same wiring as the max-time component plus one screen-specific module. The base
 * presenter and the payment-error presenter are assembled independently, even though both need the
 * onstreet ticket interactor.
 */
public final class DaggerTicketPaymentErrorComponent implements TicketPaymentErrorComponent {
  /**
   * Supplies the activity, the permissions view and the base activity view, plus the providers for
   * the base presenter, the permissions presenter and the analytics manager.
   */
  private final BaseActivityModule baseActivityModule;

  /**
   * Read only by getPermissionManager, together with the activity from baseActivityModule.
   */
  private final PermissionModule permissionModule;

  /**
   * Shared by both presenters and all interactors. Each accessor result is null-checked where it
   * is used, so a null from any accessor fails injection with NullPointerException.
   */
  private final BrilerelComponent brilerelComponent;

  /**
   * Used by the six interactor getters. Because getGetOnstreetTicketInteractor runs twice per
   * injection, this module's ticket provider is invoked twice.
   */
  private final InteractorsModule interactorsModule;

  /**
   * Supplies the view and presenter for the payment-error screen. Unlike the two defaulted modules
   * it has no fallback, so build refuses to proceed without it.
   */
  private final TicketPaymentErrorModule ticketPaymentErrorModule;

  /**
   * Only Builder.build calls this, after its defaults and requirement checks, so none of the five
   * fields is null.
   */
  private DaggerTicketPaymentErrorComponent(
      BaseActivityModule baseActivityModuleParam,
      PermissionModule permissionModuleParam,
      InteractorsModule interactorsModuleParam,
      TicketPaymentErrorModule ticketPaymentErrorModuleParam,
      BrilerelComponent brilerelComponentParam) {
    this.baseActivityModule = baseActivityModuleParam;
    this.permissionModule = permissionModuleParam;
    this.brilerelComponent = brilerelComponentParam;
    this.interactorsModule = interactorsModuleParam;
    this.ticketPaymentErrorModule = ticketPaymentErrorModuleParam;
  }

  /**
   * The Builder constructor is private, so outside code can only get one through this method.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Looks up the activity from baseActivityModule and passes it to PermissionModule's provider;
   * both run again on each call.
   */
  private PermissionManager getPermissionManager() {
    return PermissionModule_ProvidePermissionManagerFactory.providePermissionManager(permissionModule, BaseActivityModule_ProvideActivityFactory.provideActivity(baseActivityModule));
  }

  /**
   * Combines the permissions view with a PermissionManager from getPermissionManager, so each call
   * also runs the activity provider.
   */
  private PermissionsPresenter getPermissionsPresenter() {
    return BaseActivityModule_ProvidePermissionsPresenterFactory.providePermissionsPresenter(baseActivityModule, BaseActivityModule_ProvidePermissionsViewFactory.providePermissionsView(baseActivityModule), getPermissionManager());
  }

  /**
   * This and the next two parking interactors take the token manager and the parking API client.
   * The token manager is fetched first because Java evaluates arguments left to right.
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
   * Pairs the token manager with the user API client rather than the parking client.
   */
  private UpdateUserAccountInteractor getUpdateUserAccountInteractor() {
    return InteractorsModule_ProvideUpdateUserAccountInteractorFactory.provideUpdateUserAccountInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getUserApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called from getBaseActivityPresenter and from getTicketPaymentErrorPresenter. Each call reads
   * the token manager and the onstreet API client from brilerelComponent anew.
   */
  private GetOnstreetTicketInteractor getGetOnstreetTicketInteractor() {
    return InteractorsModule_ProvideGetOnstreetTicketInteractorFactory.provideGetOnstreetTicketInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetPenaltyInteractor getGetOnstreetPenaltyInteractor() {
    return InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory.provideGetOnstreetPenaltyInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private BaseActivityPresenter getBaseActivityPresenter() {
    // Builds six interactors per call, each with a fresh read of the token manager and its API
    // client from brilerelComponent.
    return BaseActivityModule_ProvideBaseActivityPresenterFactory.provideBaseActivityPresenter(baseActivityModule, BaseActivityModule_ProvideBaseActivityViewFactory.provideBaseActivityView(baseActivityModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getGetParkingFavoriteListInteractor(), getAddParkingFavoriteInteractor(), getDeleteParkingFavoriteInteractor(), getUpdateUserAccountInteractor(), getGetOnstreetTicketInteractor(), getGetOnstreetPenaltyInteractor());
  }

  /**
   * Reads only the context from brilerelComponent; a null context throws before the analytics
   * provider is reached.
   */
  private AnalyticsManager getAnalyticsManager() {
    return BaseActivityModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(baseActivityModule, Preconditions.checkNotNull(brilerelComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private TicketPaymentErrorPresenter getTicketPaymentErrorPresenter() {
    // A single injection asks for the onstreet ticket interactor twice: once inside
    // getBaseActivityPresenter and once here. The module's provider runs both times, and the DB
    // client and interactor executor are fetched from brilerelComponent twice as well. Fetching
    // once and passing it to both presenters would change what each presenter gets.
    return TicketPaymentErrorModule_ProvidePresenterFactory.providePresenter(ticketPaymentErrorModule, TicketPaymentErrorModule_ProvideViewFactory.provideView(ticketPaymentErrorModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getGetOnstreetTicketInteractor());
  }

  /**
   * Sole public injection entry; it delegates and ignores the returned instance.
   */
  @Override
  public void inject(TicketPaymentErrorActivity activity) {
    injectTicketPaymentErrorActivity(activity);
  }

  /**
   * Injects the permissions presenter, base presenter and analytics manager, then the screen
   * presenter. The BaseActivity members are therefore already assigned when the payment-error
   * presenter is built and set.
   */
  private TicketPaymentErrorActivity injectTicketPaymentErrorActivity(
      TicketPaymentErrorActivity instance) {
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, getPermissionsPresenter());
    BaseActivity_MembersInjector.injectBasePresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, getAnalyticsManager());
    // This injector call is the one that triggers the second run of getGetOnstreetTicketInteractor
    // during the same injection.
    TicketPaymentErrorActivity_MembersInjector.injectPresenter(instance, getTicketPaymentErrorPresenter());
    return instance;
  }

  /**
   * Each setter null-checks its argument immediately, so a field here is null only when its setter
   * was never called; a repeated call overwrites the earlier value.
   */
  public static final class Builder {
    private BaseActivityModule baseActivityModule;

    private PermissionModule permissionModule;

    private InteractorsModule interactorsModule;

    private TicketPaymentErrorModule ticketPaymentErrorModule;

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

    public Builder ticketPaymentErrorModule(TicketPaymentErrorModule ticketPaymentErrorModule) {
      this.ticketPaymentErrorModule = Preconditions.checkNotNull(ticketPaymentErrorModule);
      return this;
    }

    public Builder brilerelComponent(BrilerelComponent brilerelComponent) {
      this.brilerelComponent = Preconditions.checkNotNull(brilerelComponent);
      return this;
    }

    /**
     * baseActivityModule, ticketPaymentErrorModule and brilerelComponent must be set, or build
     * throws IllegalStateException naming the first missing class. Only permissionModule and
     * interactorsModule fall back to new no-argument instances.
     */
    public TicketPaymentErrorComponent build() {
      // The required inputs are checked in the order base module, payment-error module, component.
      // For example, with only brilerelComponent set the exception names BaseActivityModule, and
      // with only ticketPaymentErrorModule missing it names TicketPaymentErrorModule.
      Preconditions.checkBuilderRequirement(baseActivityModule, BaseActivityModule.class);
      // The defaults go into the Builder's fields, so a second build call reuses the same default
      // instances.
      if (permissionModule == null) {
        this.permissionModule = new PermissionModule();
      }
      if (interactorsModule == null) {
        this.interactorsModule = new InteractorsModule();
      }
      // This check runs after the defaults are written, so a failure here still leaves the default
      // modules stored in the Builder for a later build call.
      Preconditions.checkBuilderRequirement(ticketPaymentErrorModule, TicketPaymentErrorModule.class);
      Preconditions.checkBuilderRequirement(brilerelComponent, BrilerelComponent.class);
      return new DaggerTicketPaymentErrorComponent(baseActivityModule, permissionModule, interactorsModule, ticketPaymentErrorModule, brilerelComponent);
    }
  }
}
