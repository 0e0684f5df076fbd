/*
 * Builds the dependencies of the booking overstay screen and injects them into a
 * BookingOverstayActivity. A caller gets a Builder, supplies modules and the parent
 * BrilerelComponent, and build() returns the component. inject() then fills four members of the
 * activity in a fixed order. Each dependency comes from a static factory method that takes a
 * module instance plus arguments from the parent component or from other private getters. Control
 * runs from inject down through the presenter getters to the interactor getters. The five module
 * and parent references are the only state shared between calls, and they are fixed at
 * construction.
 */
package com.brilerel.di.core.booking;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.InteractorsModule;
import com.brilerel.di.InteractorsModule_ProvideAddParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideConfirmBookingOverstayInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideCreateBookingOverstayInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideCreateBookingPaymentIntentInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetBookingDetailInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetTicketInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetParkingFavoriteListInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetPaymentMethodsListInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetWalletBalanceInteractorFactory;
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
import com.brilerel.domain.interactors.booking.CreateBookingPaymentIntentInteractor;
import com.brilerel.domain.interactors.booking.GetBookingDetailInteractor;
import com.brilerel.domain.interactors.booking.overstay.ConfirmBookingOverstayInteractor;
import com.brilerel.domain.interactors.booking.overstay.CreateBookingOverstayInteractor;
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
import com.brilerel.presentation.booking.BookingOverstayPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;
import com.brilerel.ui.booking.BookingOverstayActivity;
import com.brilerel.ui.booking.BookingOverstayActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Wires a BookingOverstayActivity from three required sources (BaseActivityModule,
 * BookingOverstayModule, BrilerelComponent) and two optional modules. Nothing here is cached, so
 * every getter builds a new object on each call and each inject() hands out its own presenters and
 * interactors.
 */
public final class DaggerBookingOverstayComponent implements BookingOverstayComponent {
  /**
   * Source of the activity, both base views, the permissions and base presenters and the analytics
   * manager; it also supplies the activity handed to the permission manager.
   */
  private final BaseActivityModule baseActivityModule;

  /**
   * Supplies the overstay view and presenter through static factory calls that receive this
   * instance.
   */
  private final BookingOverstayModule bookingOverstayModule;

  /**
   * Never null after build(), which substitutes a new PermissionModule when the caller set none.
   */
  private final PermissionModule permissionModule;

  /**
   * Parent component queried on every getter call for the context, DB client, executor, token
   * manager and API clients; each returned value is null-checked at the point of use.
   */
  private final BrilerelComponent brilerelComponent;

  /**
   * Receiver for every interactor factory call; build() defaults it to a new InteractorsModule
   * when unset.
   */
  private final InteractorsModule interactorsModule;

  /**
   * Private so that instances come only from Builder.build(), which has already applied the
   * defaults and required checks; the parameter order matches that call, not the field order.
   */
  private DaggerBookingOverstayComponent(BaseActivityModule baseActivityModuleParam, PermissionModule permissionModuleParam, InteractorsModule interactorsModuleParam, BookingOverstayModule bookingOverstayModuleParam, BrilerelComponent brilerelComponentParam) {
    this.baseActivityModule = baseActivityModuleParam;
    this.permissionModule = permissionModuleParam;
    this.brilerelComponent = brilerelComponentParam;
    this.interactorsModule = interactorsModuleParam;
    this.bookingOverstayModule = bookingOverstayModuleParam;
  }

  /**
   * Each call returns an empty, independent builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The permission manager wraps the activity that baseActivityModule returns, fetched anew on
   * each call.
   */
  private PermissionManager getPermissionManager() {
    return PermissionModule_ProvidePermissionManagerFactory.providePermissionManager(permissionModule, BaseActivityModule_ProvideActivityFactory.provideActivity(baseActivityModule));
  }

  /**
   * Java evaluates arguments left to right, so the permissions view is obtained before the
   * permission manager and its activity.
   */
  private PermissionsPresenter getPermissionsPresenter() {
    return BaseActivityModule_ProvidePermissionsPresenterFactory.providePermissionsPresenter(baseActivityModule, BaseActivityModule_ProvidePermissionsViewFactory.providePermissionsView(baseActivityModule), getPermissionManager());
  }

  /**
   * Each interactor getter reads the token manager and API client from brilerelComponent again on
   * every call. A null from the parent throws NullPointerException with the message shown instead
   * of passing null into the factory.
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
    // Pairs the token manager with the user API client rather than the parking one used by the
    // three favourite getters above.
    return InteractorsModule_ProvideUpdateUserAccountInteractorFactory.provideUpdateUserAccountInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getUserApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetTicketInteractor getGetOnstreetTicketInteractor() {
    // The ticket and penalty getters both use the onstreet API client, but each looks it up
    // separately.
    return InteractorsModule_ProvideGetOnstreetTicketInteractorFactory.provideGetOnstreetTicketInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetPenaltyInteractor getGetOnstreetPenaltyInteractor() {
    return InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory.provideGetOnstreetPenaltyInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Looks up the DB client and executor before building its six interactors, so a null from either
   * parent getter throws before any interactor exists. One call makes 14 parent lookups: 2 for the
   * DB client and executor plus 2 for each of the 6 interactors.
   */
  private BaseActivityPresenter getBaseActivityPresenter() {
    return BaseActivityModule_ProvideBaseActivityPresenterFactory.provideBaseActivityPresenter(baseActivityModule, BaseActivityModule_ProvideBaseActivityViewFactory.provideBaseActivityView(baseActivityModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getGetParkingFavoriteListInteractor(), getAddParkingFavoriteInteractor(), getDeleteParkingFavoriteInteractor(), getUpdateUserAccountInteractor(), getGetOnstreetTicketInteractor(), getGetOnstreetPenaltyInteractor());
  }

  /**
   * Needs the context from brilerelComponent; a null context fails here with NullPointerException,
   * not later inside analytics.
   */
  private AnalyticsManager getAnalyticsManager() {
    return BaseActivityModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(baseActivityModule, Preconditions.checkNotNull(brilerelComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The payment methods, payment intent and withdrawal getters take the payment API client, the
   * wallet balance getter takes the wallet client, and the booking detail, create and confirm
   * overstay getters take the booking client.
   */
  private GetPaymentMethodsListInteractor getGetPaymentMethodsListInteractor() {
    return InteractorsModule_ProvideGetPaymentMethodsListInteractorFactory.provideGetPaymentMethodsListInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getPaymentApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetBookingDetailInteractor getGetBookingDetailInteractor() {
    return InteractorsModule_ProvideGetBookingDetailInteractorFactory.provideGetBookingDetailInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getBookingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetWalletBalanceInteractor getGetWalletBalanceInteractor() {
    return InteractorsModule_ProvideGetWalletBalanceInteractorFactory.provideGetWalletBalanceInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getWalletApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private CreateBookingPaymentIntentInteractor getCreateBookingPaymentIntentInteractor() {
    return InteractorsModule_ProvideCreateBookingPaymentIntentInteractorFactory.provideCreateBookingPaymentIntentInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getPaymentApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private CreateBookingOverstayInteractor getCreateBookingOverstayInteractor() {
    return InteractorsModule_ProvideCreateBookingOverstayInteractorFactory.provideCreateBookingOverstayInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getBookingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Shares its API client type with the create getter, yet fetches both the token manager and the
   * booking client on its own.
   */
  private ConfirmBookingOverstayInteractor getConfirmBookingOverstayInteractor() {
    return InteractorsModule_ProvideConfirmBookingOverstayInteractorFactory.provideConfirmBookingOverstayInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getBookingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private PaymentWithdrawInteractor getPaymentWithdrawInteractor() {
    return InteractorsModule_ProvidePaymentWithdrawInteractorFactory.providePaymentWithdrawInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getPaymentApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The screen presenter gets its own DB client and executor lookups, separate from the base
   * presenter's. Whether the two receive the same object depends only on what brilerelComponent
   * returns. Seven new interactors are created for every injection.
   */
  private BookingOverstayPresenter getBookingOverstayPresenter() {
    // One call makes 16 parent lookups: 2 for the DB client and executor plus 2 for each of the 7
    // interactors. The view comes from bookingOverstayModule, not baseActivityModule, and is
    // obtained before any parent lookup.
    return BookingOverstayModule_ProvidePresenterFactory.providePresenter(bookingOverstayModule, BookingOverstayModule_ProvideViewFactory.provideView(bookingOverstayModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getGetPaymentMethodsListInteractor(), getGetBookingDetailInteractor(), getGetWalletBalanceInteractor(), getCreateBookingPaymentIntentInteractor(), getCreateBookingOverstayInteractor(), getConfirmBookingOverstayInteractor(), getPaymentWithdrawInteractor());
  }

  /**
   * The public entry point; it discards the activity that the private injector returns.
   */
  @Override
  public void inject(BookingOverstayActivity bookingOverstayActivity) {
    injectBookingOverstayActivity(bookingOverstayActivity);
  }

  /**
   * Fills the members in the order shown. Because nothing is cached, one call makes 31 lookups on
   * brilerelComponent: 0 for permissions, 14 for the base presenter, 1 for analytics and 16 for
   * the screen presenter. Thirteen of those lookups are for the token manager.
   */
  private BookingOverstayActivity injectBookingOverstayActivity(
      BookingOverstayActivity instance) {
    // Assigned first, so if a later getter throws, the activity keeps this permissions presenter
    // and the later members are not set by this call.
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, getPermissionsPresenter());
    BaseActivity_MembersInjector.injectBasePresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, getAnalyticsManager());
    // The screen presenter is built last, after the base members are already set on the instance.
    BookingOverstayActivity_MembersInjector.injectPresenter(instance, getBookingOverstayPresenter());
    return instance;
  }

  /**
   * Collects modules through chained setters that may be called in any order; a later call
   * replaces the earlier value.
   */
  public static final class Builder {
    private BaseActivityModule baseActivityModule;

    private BookingOverstayModule bookingOverstayModule;

    private PermissionModule permissionModule;

    private BrilerelComponent brilerelComponent;

    private InteractorsModule interactorsModule;

    /**
     * Private so that builders come only from builder().
     */
    private Builder() {
    }

    /**
     * Passing null throws NullPointerException at once rather than at build().
     */
    public Builder baseActivityModule(BaseActivityModule baseActivityModule) {
      this.baseActivityModule = Preconditions.checkNotNull(baseActivityModule);
      return this;
    }

    /**
     * Optional: when never called, build() supplies a new PermissionModule.
     */
    public Builder permissionModule(PermissionModule permissionModule) {
      this.permissionModule = Preconditions.checkNotNull(permissionModule);
      return this;
    }

    /**
     * Optional too; build() falls back to a new InteractorsModule.
     */
    public Builder interactorsModule(InteractorsModule interactorsModule) {
      this.interactorsModule = Preconditions.checkNotNull(interactorsModule);
      return this;
    }

    /**
     * Required; leaving it unset makes build() throw.
     */
    public Builder bookingOverstayModule(BookingOverstayModule bookingOverstayModule) {
      this.bookingOverstayModule = Preconditions.checkNotNull(bookingOverstayModule);
      return this;
    }

    /**
     * The parent must be set; build() rejects a builder without it.
     */
    public Builder brilerelComponent(BrilerelComponent brilerelComponent) {
      this.brilerelComponent = Preconditions.checkNotNull(brilerelComponent);
      return this;
    }

    /**
     * baseActivityModule, bookingOverstayModule and brilerelComponent are required; leaving any
     * unset makes checkBuilderRequirement throw IllegalStateException that names the class. The
     * checks run in field order, so the first missing one is the one reported.
     */
    public BookingOverstayComponent build() {
      Preconditions.checkBuilderRequirement(baseActivityModule, BaseActivityModule.class);
      // The default is written back into the builder, so a second build() on the same builder
      // reuses this PermissionModule instead of making another.
      if (permissionModule == null) {
        this.permissionModule = new PermissionModule();
      }
      // Written back in the same way as the permission module default above.
      if (interactorsModule == null) {
        this.interactorsModule = new InteractorsModule();
      }
      // Checked after the defaults are filled in, so a builder with only baseActivityModule set
      // still gets default modules assigned before this check throws.
      Preconditions.checkBuilderRequirement(bookingOverstayModule, BookingOverstayModule.class);
      Preconditions.checkBuilderRequirement(brilerelComponent, BrilerelComponent.class);
      // Each build() returns a separate component, but components built from one builder share the
      // same module and parent objects.
      return new DaggerBookingOverstayComponent(baseActivityModule, permissionModule, interactorsModule, bookingOverstayModule, brilerelComponent);
    }
  }
}
