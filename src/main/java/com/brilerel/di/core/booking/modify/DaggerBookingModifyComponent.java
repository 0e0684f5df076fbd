/*
 * Builds the dependency graph for the booking-modify screen and injects it into
 * BookingModifyActivity. The Builder collects three required dependencies and two defaultable
 * modules, and build() validates them. inject() fills four activity fields in a fixed order:
 * permissions presenter, base presenter, analytics manager, then the screen's presenter. Token
 * managers, API clients, the database client, the executor and the context all come from
 * BrilerelComponent. The class stores only modules and the parent component, never a built object,
 * so every getter calls through to the module methods again on each use and each inject() rebuilds
 * the whole set.
 */
package com.brilerel.di.core.booking.modify;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.InteractorsModule;
import com.brilerel.di.InteractorsModule_ProvideAddParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideCreateBookingPaymentIntentInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetTicketInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetParkingFavoriteListInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetPaymentMethodsListInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetWalletBalanceInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideModifyBookingInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvidePaymentWithdrawInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideUpdateUserAccountInteractorFactory;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.base.BaseActivityModule_ProvideActivityFactory;
import com.brilerel.di.base.BaseActivityModule_ProvideAnalyticsManagerFactory;
import com.brilerel.di.base.BaseActivityModule_ProvideBaseActivityPresenterFactory;
import com.brilerel.di.base.BaseActivityModule_ProvideBaseActivityViewFactory;
import com.brilerel.di.base.BaseActivityModule_ProvidePermissionsPresenterFactory;
import com.brilerel.di.base.BaseActivityModule_ProvidePermissionsViewFactory;
import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.interactors.booking.ConfirmBookingModifyInteractor;
import com.brilerel.domain.interactors.booking.CreateBookingPaymentIntentInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetPenaltyInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetTicketInteractor;
import com.brilerel.domain.interactors.parking.AddParkingFavoriteInteractor;
import com.brilerel.domain.interactors.parking.DeleteParkingFavoriteInteractor;
import com.brilerel.domain.interactors.parking.GetParkingFavoriteListInteractor;
import com.brilerel.domain.interactors.payment.GetPaymentMethodsListInteractor;
import com.brilerel.domain.interactors.payment.GetWalletBalanceInteractor;
import com.brilerel.domain.interactors.payment.PaymentWithdrawInteractor;
import com.brilerel.domain.interactors.user.UpdateUserAccountInteractor;
import com.brilerel.domain.permissions.PermissionManager;
import com.brilerel.domain.permissions.PermissionModule;
import com.brilerel.domain.permissions.PermissionModule_ProvidePermissionManagerFactory;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.booking.modify.BookingModifyPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;
import com.brilerel.ui.booking.modify.BookingModifyActivity;
import com.brilerel.ui.booking.modify.BookingModifyActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Implements BookingModifyComponent; its only state is the five objects passed in from the
 * Builder.
 */
public final class DaggerBookingModifyComponent implements BookingModifyComponent {
  /**
   * Private so that instances come only through Builder.build(), which has already filled in any
   * missing optional module.
   */
  private DaggerBookingModifyComponent(
      BaseActivityModule baseActivityModule,
      PermissionModule permissionModule,
      InteractorsModule interactorsModule,
      BookingModifyModule bookingModifyModule,
      BrilerelComponent brilerelComponent) {
    this.baseActivityModule = baseActivityModule;
    this.permissionModule = permissionModule;
    this.brilerelComponent = brilerelComponent;
    this.interactorsModule = interactorsModule;
    this.bookingModifyModule = bookingModifyModule;
  }

  public static Builder builder() {
    // Returns a fresh Builder each time; builders are not shared.
    return new Builder();
  }

  /**
   * Builds the permission manager from the activity exposed by BaseActivityModule, once per
   * getPermissionsPresenter call.
   */
  private PermissionManager getPermissionManager() {
    return PermissionModule_ProvidePermissionManagerFactory.providePermissionManager(
        permissionModule, BaseActivityModule_ProvideActivityFactory.provideActivity(baseActivityModule));
  }

  /**
   * The permissions view and manager both come from baseActivityModule, so this path needs nothing
   * from BrilerelComponent.
   */
  private PermissionsPresenter getPermissionsPresenter() {
    return BaseActivityModule_ProvidePermissionsPresenterFactory.providePermissionsPresenter(
        baseActivityModule,
        BaseActivityModule_ProvidePermissionsViewFactory.providePermissionsView(baseActivityModule),
        getPermissionManager());
  }

  /**
   * Each BrilerelComponent getter is null-checked on every call. A null from the parent throws
   * NullPointerException at injection time, not at build().
   */
  private GetParkingFavoriteListInteractor getGetParkingFavoriteListInteractor() {
    // The token manager is fetched before the parking API client. If the token manager is null,
    // the client getter is never called, because arguments are evaluated left to right.
    return InteractorsModule_ProvideGetParkingFavoriteListInteractorFactory.provideGetParkingFavoriteListInteractor(
        interactorsModule,
        Preconditions.checkNotNull(
            brilerelComponent.getTokenManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            brilerelComponent.getParkingApiClient(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Uses the same two parent getters as the favorite-list interactor, fetched again rather than
   * shared.
   */
  private AddParkingFavoriteInteractor getAddParkingFavoriteInteractor() {
    return InteractorsModule_ProvideAddParkingFavoriteInteractorFactory.provideAddParkingFavoriteInteractor(
        interactorsModule,
        Preconditions.checkNotNull(
            brilerelComponent.getTokenManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            brilerelComponent.getParkingApiClient(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The third parking interactor built on the same token-manager and parking-client pair.
   */
  private DeleteParkingFavoriteInteractor getDeleteParkingFavoriteInteractor() {
    return InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory.provideDeleteParkingFavoriteInteractor(
        interactorsModule,
        Preconditions.checkNotNull(
            brilerelComponent.getTokenManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            brilerelComponent.getParkingApiClient(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes the user API client rather than the parking one.
   */
  private UpdateUserAccountInteractor getUpdateUserAccountInteractor() {
    return InteractorsModule_ProvideUpdateUserAccountInteractorFactory.provideUpdateUserAccountInteractor(
        interactorsModule,
        Preconditions.checkNotNull(
            brilerelComponent.getTokenManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            brilerelComponent.getUserApiClient(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The onstreet interactors take the onstreet API client, and the ticket and penalty getters each
   * fetch it separately.
   */
  private GetOnstreetTicketInteractor getGetOnstreetTicketInteractor() {
    return InteractorsModule_ProvideGetOnstreetTicketInteractorFactory.provideGetOnstreetTicketInteractor(
        interactorsModule,
        Preconditions.checkNotNull(
            brilerelComponent.getTokenManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            brilerelComponent.getOnstreetApiClient(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetPenaltyInteractor getGetOnstreetPenaltyInteractor() {
    return InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory.provideGetOnstreetPenaltyInteractor(
        interactorsModule,
        Preconditions.checkNotNull(
            brilerelComponent.getTokenManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            brilerelComponent.getOnstreetApiClient(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Assembles the base presenter from the base view, database client, executor and six
   * interactors, in that argument order. Each interactor getter runs in turn, so one injection
   * calls getTokenManager six times on this path alone.
   */
  private BaseActivityPresenter getBaseActivityPresenter() {
    return BaseActivityModule_ProvideBaseActivityPresenterFactory.provideBaseActivityPresenter(
        baseActivityModule,
        BaseActivityModule_ProvideBaseActivityViewFactory.provideBaseActivityView(baseActivityModule),
        Preconditions.checkNotNull(
            brilerelComponent.getDBClient(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            brilerelComponent.getInteractorExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        getGetParkingFavoriteListInteractor(),
        getAddParkingFavoriteInteractor(),
        getDeleteParkingFavoriteInteractor(),
        getUpdateUserAccountInteractor(),
        getGetOnstreetTicketInteractor(),
        getGetOnstreetPenaltyInteractor());
  }

  /**
   * Depends only on the context that BrilerelComponent exposes.
   */
  private AnalyticsManager getAnalyticsManager() {
    // A null context throws here, after the permissions and base presenters have already been set
    // on the activity.
    return BaseActivityModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(
        baseActivityModule,
        Preconditions.checkNotNull(
            brilerelComponent.getContext(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Supplies the confirm interactor through InteractorsModule's modify-booking provider, using the
   * booking API client.
   */
  private ConfirmBookingModifyInteractor getConfirmBookingModifyInteractor() {
    return InteractorsModule_ProvideModifyBookingInteractorFactory.provideModifyBookingInteractor(
        interactorsModule,
        Preconditions.checkNotNull(
            brilerelComponent.getTokenManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            brilerelComponent.getBookingApiClient(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The withdraw, payment-methods and payment-intent interactors all use the payment API client,
   * and each fetches it on its own.
   */
  private PaymentWithdrawInteractor getPaymentWithdrawInteractor() {
    return InteractorsModule_ProvidePaymentWithdrawInteractorFactory.providePaymentWithdrawInteractor(
        interactorsModule,
        Preconditions.checkNotNull(
            brilerelComponent.getTokenManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            brilerelComponent.getPaymentApiClient(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The wallet balance interactor is the only one here built on the wallet API client.
   */
  private GetWalletBalanceInteractor getGetWalletBalanceInteractor() {
    return InteractorsModule_ProvideGetWalletBalanceInteractorFactory.provideGetWalletBalanceInteractor(
        interactorsModule,
        Preconditions.checkNotNull(
            brilerelComponent.getTokenManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            brilerelComponent.getWalletApiClient(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private GetPaymentMethodsListInteractor getGetPaymentMethodsListInteractor() {
    return InteractorsModule_ProvideGetPaymentMethodsListInteractorFactory.provideGetPaymentMethodsListInteractor(
        interactorsModule,
        Preconditions.checkNotNull(
            brilerelComponent.getTokenManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            brilerelComponent.getPaymentApiClient(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private CreateBookingPaymentIntentInteractor getCreateBookingPaymentIntentInteractor() {
    // Fetches the token manager first, then the payment client. A null in either aborts the whole
    // presenter build, and with it the activity's presenter injection.
    return InteractorsModule_ProvideCreateBookingPaymentIntentInteractorFactory.provideCreateBookingPaymentIntentInteractor(
        interactorsModule,
        Preconditions.checkNotNull(
            brilerelComponent.getTokenManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            brilerelComponent.getPaymentApiClient(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Passes arguments in BookingModifyModule.providePresenter's order: view, database client,
   * executor, then the confirm, withdraw, wallet-balance, payment-methods and payment-intent
   * interactors. The database client and executor are fetched from BrilerelComponent a second time
   * in one injection, having already been fetched for the base presenter.
   */
  private BookingModifyPresenter getBookingModifyPresenter() {
    return BookingModifyModule_ProvidePresenterFactory.providePresenter(
        bookingModifyModule,
        BookingModifyModule_ProvideViewFactory.provideView(bookingModifyModule),
        Preconditions.checkNotNull(
            brilerelComponent.getDBClient(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            brilerelComponent.getInteractorExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        getConfirmBookingModifyInteractor(),
        getPaymentWithdrawInteractor(),
        getGetWalletBalanceInteractor(),
        getGetPaymentMethodsListInteractor(),
        getCreateBookingPaymentIntentInteractor());
  }

  /**
   * Required by build(); used by the permission, base-presenter and analytics paths.
   */
  private final BaseActivityModule baseActivityModule;

  /**
   * Defaulted in build() when not set; used only to build the permission manager.
   */
  private final PermissionModule permissionModule;

  /**
   * Required; the source of this screen's view and presenter.
   */
  private final BookingModifyModule bookingModifyModule;

  /**
   * Defaulted when not set; every interactor getter passes it to an InteractorsModule factory.
   */
  private final InteractorsModule interactorsModule;

  /**
   * Required parent component. It is the sole source of the token manager, API clients, database
   * client, executor and context used by this class.
   */
  private final BrilerelComponent brilerelComponent;

  /**
   * Each call rebuilds every dependency from the modules; nothing is reused from an earlier call.
   */
  @Override
  public void inject(BookingModifyActivity bookingModifyActivity) {
    injectBookingModifyActivity(bookingModifyActivity);
  }

  /**
   * Base-class fields are set before the screen presenter. If any getter throws, the fields
   * already set remain and the later ones stay unset.
   */
  private BookingModifyActivity injectBookingModifyActivity(BookingModifyActivity activity) {
    BaseActivity_MembersInjector.injectPermissionsPresenter(activity, getPermissionsPresenter());
    BaseActivity_MembersInjector.injectBasePresenter(activity, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAnalyticsManager(activity, getAnalyticsManager());
    // Built last, so its interactors are created only after the base injections succeed.
    BookingModifyActivity_MembersInjector.injectPresenter(activity, getBookingModifyPresenter());
    return activity;
  }

  /**
   * Collects dependencies in any order. Setters reject null at once, while build() reports a
   * missing required one.
   */
  public static final class Builder {
    private BaseActivityModule baseActivityModule;

    private PermissionModule permissionModule;

    private InteractorsModule interactorsModule;

    private BookingModifyModule bookingModifyModule;

    private BrilerelComponent brilerelComponent;

    private Builder() {}

    /**
     * BaseActivityModule, BookingModifyModule and BrilerelComponent must be supplied. The other
     * two modules fall back to their no-argument constructors.
     */
    public BookingModifyComponent build() {
      // Checks run in declaration order, so with everything unset the error names
      // BaseActivityModule first. The optional defaults are filled before the later checks, so a
      // failed build() still leaves them set on this builder.
      if (baseActivityModule == null) {
        throw new IllegalStateException(BaseActivityModule.class.getCanonicalName() + " must be set");
      }
      if (permissionModule == null) {
        // Stored back on the builder, so a second build() reuses the same default module instance.
        this.permissionModule = new PermissionModule();
      }
      if (interactorsModule == null) {
        this.interactorsModule = new InteractorsModule();
      }
      if (bookingModifyModule == null) {
        throw new IllegalStateException(
            BookingModifyModule.class.getCanonicalName() + " must be set");
      }
      if (brilerelComponent == null) {
        throw new IllegalStateException(
            BrilerelComponent.class.getCanonicalName() + " must be set");
      }
      // Each successful build() returns a separate component that shares this builder's module
      // instances.
      return new DaggerBookingModifyComponent(
          baseActivityModule, permissionModule, interactorsModule, bookingModifyModule, brilerelComponent);
    }

    /**
     * A null throws NullPointerException here, rather than the IllegalStateException that build()
     * throws.
     */
    public Builder baseActivityModule(BaseActivityModule baseActivityModule) {
      this.baseActivityModule = Preconditions.checkNotNull(baseActivityModule);
      return this;
    }

    /**
     * Calling a setter again replaces the earlier value; the last one set wins.
     */
    public Builder permissionModule(PermissionModule permissionModule) {
      this.permissionModule = Preconditions.checkNotNull(permissionModule);
      return this;
    }

    /**
     * Supplying a module here overrides the no-argument default that build() would otherwise
     * create.
     */
    public Builder interactorsModule(InteractorsModule interactorsModule) {
      this.interactorsModule = Preconditions.checkNotNull(interactorsModule);
      return this;
    }

    /**
     * The module must already hold the view, because the component never sets it.
     */
    public Builder bookingModifyModule(BookingModifyModule bookingModifyModule) {
      this.bookingModifyModule = Preconditions.checkNotNull(bookingModifyModule);
      return this;
    }

    public Builder brilerelComponent(BrilerelComponent brilerelComponent) {
      this.brilerelComponent = Preconditions.checkNotNull(brilerelComponent);
      return this;
    }
  }
}
