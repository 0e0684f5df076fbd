/*
 * Builds the object graph for a BookingCheckoutActivity and injects it into that activity. A
 * Builder collects three required pieces (BaseActivityModule, BookingCheckoutModule and the parent
 * BrilerelComponent) and two optional modules, then hands all five to the private constructor.
 * inject() fills the activity's base fields first and its checkout presenter last. No getter here
 * caches anything: each call goes through a static provider and creates new interactors and
 * presenters. The only shared state is the five final fields, set once in the constructor and only
 * read after that.
 */
package com.brilerel.di.core.booking;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.InteractorsModule;
import com.brilerel.di.InteractorsModule_ProvideAddParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideAffiliatesPurchaseInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideApplyBookingPromoCodeInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideConfirmBookingInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideCreateBookingInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideCreateBookingPaymentIntentInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideCreatePreBookingInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetBookingDetailInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetTicketInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetParkingFavoriteListInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetPaymentMethodsListInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetUserAccountInteractorFactory;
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
import com.brilerel.domain.interactors.booking.ApplyBookingPromoCodeInteractor;
import com.brilerel.domain.interactors.booking.ConfirmBookingInteractor;
import com.brilerel.domain.interactors.booking.CreateBookingInteractor;
import com.brilerel.domain.interactors.booking.CreateBookingPaymentIntentInteractor;
import com.brilerel.domain.interactors.booking.CreatePreBookingInteractor;
import com.brilerel.domain.interactors.booking.GetBookingDetailInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetPenaltyInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetTicketInteractor;
import com.brilerel.domain.interactors.parking.AddParkingFavoriteInteractor;
import com.brilerel.domain.interactors.parking.DeleteParkingFavoriteInteractor;
import com.brilerel.domain.interactors.parking.GetParkingFavoriteListInteractor;
import com.brilerel.domain.interactors.payment.GetPaymentMethodsListInteractor;
import com.brilerel.domain.interactors.payment.GetWalletBalanceInteractor;
import com.brilerel.domain.interactors.payment.PaymentWithdrawInteractor;
import com.brilerel.domain.interactors.user.AffiliatesPurchaseInteractor;
import com.brilerel.domain.interactors.user.GetUserAccountInteractor;
import com.brilerel.domain.interactors.user.UpdateUserAccountInteractor;
import com.brilerel.domain.permissions.PermissionManager;
import com.brilerel.domain.permissions.PermissionModule;
import com.brilerel.domain.permissions.PermissionModule_ProvidePermissionManagerFactory;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.booking.BookingCheckoutPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;
import com.brilerel.ui.booking.BookingCheckoutActivity;
import com.brilerel.ui.booking.BookingCheckoutActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerBookingCheckoutComponent implements BookingCheckoutComponent {
  /**
   * Supplies the activity itself, the base and permissions views, the base presenter, the
   * permissions presenter and the analytics manager.
   */
  private final BaseActivityModule baseActivityModule;

  /**
   * Turns the activity into a PermissionManager. Builder.build() creates a default instance when
   * none was set.
   */
  private final PermissionModule permissionModule;

  /**
   * Parent component that supplies the token manager, every API client, the DB client, the
   * interactor executor and the context; this component creates none of these itself.
   */
  private final BrilerelComponent brilerelComponent;

  /**
   * Turns a token manager and an API client into each interactor. Builder.build() falls back to a
   * new InteractorsModule when none was set.
   */
  private final InteractorsModule interactorsModule;

  /**
   * Supplies the checkout view and the checkout presenter.
   */
  private final BookingCheckoutModule bookingCheckoutModule;

  /**
   * Only Builder.build() calls this constructor. Every setter rejects null and build() either
   * checks or fills each slot, so all five fields are non-null once it runs.
   */
  private DaggerBookingCheckoutComponent(BaseActivityModule baseActivityModuleParam,
      PermissionModule permissionModuleParam, InteractorsModule interactorsModuleParam,
      BookingCheckoutModule bookingCheckoutModuleParam, BrilerelComponent brilerelComponentParam) {
    this.baseActivityModule = baseActivityModuleParam;
    this.permissionModule = permissionModuleParam;
    this.brilerelComponent = brilerelComponentParam;
    this.interactorsModule = interactorsModuleParam;
    this.bookingCheckoutModule = bookingCheckoutModuleParam;
  }

  /**
   * Typical use:
   * builder().baseActivityModule(a).bookingCheckoutModule(b).brilerelComponent(c).build(), then
   * inject(activity) on the result.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The activity comes from baseActivityModule and is passed into permissionModule. Each call asks
   * for the activity again and produces a new PermissionManager.
   */
  private PermissionManager getPermissionManager() {
    return PermissionModule_ProvidePermissionManagerFactory.providePermissionManager(permissionModule, BaseActivityModule_ProvideActivityFactory.provideActivity(baseActivityModule));
  }

  /**
   * Combines the permissions view with a PermissionManager built fresh for this call. It does not
   * share the manager with any other object in this component.
   */
  private PermissionsPresenter getPermissionsPresenter() {
    return BaseActivityModule_ProvidePermissionsPresenterFactory.providePermissionsPresenter(baseActivityModule, BaseActivityModule_ProvidePermissionsViewFactory.providePermissionsView(baseActivityModule), getPermissionManager());
  }

  private GetParkingFavoriteListInteractor getGetParkingFavoriteListInteractor() {
    // Preconditions.checkNotNull turns a null from a parent-component getter into a
    // NullPointerException with the given message. That happens when the interactor is built
    // during inject(), not when build() runs. The same check guards every brilerelComponent call
    // below.
    return InteractorsModule_ProvideGetParkingFavoriteListInteractorFactory.provideGetParkingFavoriteListInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built the same way as the favorites-list interactor: token manager plus parking API client. It
   * is used only by the base presenter.
   */
  private AddParkingFavoriteInteractor getAddParkingFavoriteInteractor() {
    return InteractorsModule_ProvideAddParkingFavoriteInteractorFactory.provideAddParkingFavoriteInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private DeleteParkingFavoriteInteractor getDeleteParkingFavoriteInteractor() {
    return InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory.provideDeleteParkingFavoriteInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Uses the user API client, not the parking one. The base presenter gets it alongside the
   * favorites interactors.
   */
  private UpdateUserAccountInteractor getUpdateUserAccountInteractor() {
    return InteractorsModule_ProvideUpdateUserAccountInteractorFactory.provideUpdateUserAccountInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getUserApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * This onstreet ticket interactor and the penalty interactor below both go to the base
   * presenter. Each asks brilerelComponent for the onstreet API client separately.
   */
  private GetOnstreetTicketInteractor getGetOnstreetTicketInteractor() {
    return InteractorsModule_ProvideGetOnstreetTicketInteractorFactory.provideGetOnstreetTicketInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetPenaltyInteractor getGetOnstreetPenaltyInteractor() {
    return InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory.provideGetOnstreetPenaltyInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private BaseActivityPresenter getBaseActivityPresenter() {
    // This is built separately from the checkout presenter. It asks brilerelComponent again for
    // the DB client and the executor, and it builds its own favorites, account and onstreet
    // interactors.
    return BaseActivityModule_ProvideBaseActivityPresenterFactory.provideBaseActivityPresenter(baseActivityModule, BaseActivityModule_ProvideBaseActivityViewFactory.provideBaseActivityView(baseActivityModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getGetParkingFavoriteListInteractor(), getAddParkingFavoriteInteractor(), getDeleteParkingFavoriteInteractor(), getUpdateUserAccountInteractor(), getGetOnstreetTicketInteractor(), getGetOnstreetPenaltyInteractor());
  }

  /**
   * Unlike the other brilerelComponent dependencies, this needs only the context. A null context
   * raises the same NullPointerException, during inject().
   */
  private AnalyticsManager getAnalyticsManager() {
    return BaseActivityModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(baseActivityModule, Preconditions.checkNotNull(brilerelComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * This and the confirm, promo code, booking detail and pre-booking interactors all take the
   * booking API client. Each asks for it separately.
   */
  private CreateBookingInteractor getCreateBookingInteractor() {
    return InteractorsModule_ProvideCreateBookingInteractorFactory.provideCreateBookingInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getBookingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The payment methods, payment intent and withdraw interactors all use the payment API client.
   */
  private GetPaymentMethodsListInteractor getGetPaymentMethodsListInteractor() {
    return InteractorsModule_ProvideGetPaymentMethodsListInteractorFactory.provideGetPaymentMethodsListInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getPaymentApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetUserAccountInteractor getGetUserAccountInteractor() {
    return InteractorsModule_ProvideGetUserAccountInteractorFactory.provideGetUserAccountInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getUserApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private ConfirmBookingInteractor getConfirmBookingInteractor() {
    return InteractorsModule_ProvideConfirmBookingInteractorFactory.provideConfirmBookingInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getBookingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private ApplyBookingPromoCodeInteractor getApplyBookingPromoCodeInteractor() {
    return InteractorsModule_ProvideApplyBookingPromoCodeInteractorFactory.provideApplyBookingPromoCodeInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getBookingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetBookingDetailInteractor getGetBookingDetailInteractor() {
    return InteractorsModule_ProvideGetBookingDetailInteractorFactory.provideGetBookingDetailInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getBookingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * This is the only getter that asks brilerelComponent for the wallet API client, so a null
   * wallet client fails only while the checkout presenter is being built.
   */
  private GetWalletBalanceInteractor getGetWalletBalanceInteractor() {
    return InteractorsModule_ProvideGetWalletBalanceInteractorFactory.provideGetWalletBalanceInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getWalletApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private CreateBookingPaymentIntentInteractor getCreateBookingPaymentIntentInteractor() {
    return InteractorsModule_ProvideCreateBookingPaymentIntentInteractorFactory.provideCreateBookingPaymentIntentInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getPaymentApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private PaymentWithdrawInteractor getPaymentWithdrawInteractor() {
    return InteractorsModule_ProvidePaymentWithdrawInteractorFactory.providePaymentWithdrawInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getPaymentApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Despite its purchase role, this interactor takes the user API client rather than the payment
   * client.
   */
  private AffiliatesPurchaseInteractor getAffiliatesPurchaseInteractor() {
    return InteractorsModule_ProvideAffiliatesPurchaseInteractorFactory.provideAffiliatesPurchaseInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getUserApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private CreatePreBookingInteractor getCreatePreBookingInteractor() {
    return InteractorsModule_ProvideCreatePreBookingInteractorFactory.provideCreatePreBookingInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getBookingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private BookingCheckoutPresenter getBookingCheckoutPresenter() {
    // The arguments are positional, so their order has to match the parameters of
    // BookingCheckoutModule's presenter provider. Eleven interactors are built on every call, and
    // each one asks brilerelComponent for its own token manager and API client.
    return BookingCheckoutModule_ProvidePresenterFactory.providePresenter(bookingCheckoutModule, BookingCheckoutModule_ProvideViewFactory.provideView(bookingCheckoutModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getCreateBookingInteractor(), getGetPaymentMethodsListInteractor(), getGetUserAccountInteractor(), getConfirmBookingInteractor(), getApplyBookingPromoCodeInteractor(), getGetBookingDetailInteractor(), getGetWalletBalanceInteractor(), getCreateBookingPaymentIntentInteractor(), getPaymentWithdrawInteractor(), getAffiliatesPurchaseInteractor(), getCreatePreBookingInteractor());
  }

  /**
   * Each call builds a complete new set of presenters and interactors. Injecting the same activity
   * twice therefore gives it new instances rather than reusing the earlier ones.
   */
  @Override
  public void inject(BookingCheckoutActivity activity) {
    injectBookingCheckoutActivity(activity);
  }

  /**
   * The steps run one after another, so a failure stops the rest. Example: if
   * brilerelComponent.getBookingApiClient() returns null, the permissions presenter, base
   * presenter and analytics manager are already injected when the NullPointerException is thrown,
   * but the checkout presenter is not.
   */
  private BookingCheckoutActivity injectBookingCheckoutActivity(BookingCheckoutActivity instance) {
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, getPermissionsPresenter());
    BaseActivity_MembersInjector.injectBasePresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, getAnalyticsManager());
    BookingCheckoutActivity_MembersInjector.injectPresenter(instance, getBookingCheckoutPresenter());
    return instance;
  }

  /**
   * Holds the pieces until build() runs. Each setter stores its argument in a slot; calling the
   * same setter twice keeps only the last value.
   */
  public static final class Builder {
    private BaseActivityModule baseActivityModule;

    private PermissionModule permissionModule;

    private InteractorsModule interactorsModule;

    private BookingCheckoutModule bookingCheckoutModule;

    private BrilerelComponent brilerelComponent;

    private Builder() {
    }

    /**
     * The null check runs at call time, so passing null throws a NullPointerException right here,
     * not later in build().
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

    public Builder bookingCheckoutModule(BookingCheckoutModule bookingCheckoutModule) {
      this.bookingCheckoutModule = Preconditions.checkNotNull(bookingCheckoutModule);
      return this;
    }

    /**
     * The parent component is stored as given. Its getters are not called until inject() runs.
     */
    public Builder brilerelComponent(BrilerelComponent brilerelComponent) {
      this.brilerelComponent = Preconditions.checkNotNull(brilerelComponent);
      return this;
    }

    /**
     * Fails fast with IllegalStateException if baseActivityModule, bookingCheckoutModule or
     * brilerelComponent was never set. permissionModule and interactorsModule are optional and
     * fall back to fresh default instances. A null from a BrilerelComponent getter is not caught
     * here; it only surfaces later, during inject().
     */
    public BookingCheckoutComponent build() {
      Preconditions.checkBuilderRequirement(baseActivityModule, BaseActivityModule.class);
      // A default is created only when the slot is empty, so a module the caller passed in is kept
      // as is.
      if (permissionModule == null) {
        this.permissionModule = new PermissionModule();
      }
      if (interactorsModule == null) {
        this.interactorsModule = new InteractorsModule();
      }
      // Required pieces are checked after the optional defaults are filled. A missing
      // bookingCheckoutModule or brilerelComponent throws even if everything else is set.
      Preconditions.checkBuilderRequirement(bookingCheckoutModule, BookingCheckoutModule.class);
      Preconditions.checkBuilderRequirement(brilerelComponent, BrilerelComponent.class);
      // The arguments follow the constructor's parameter order. interactorsModule comes before
      // bookingCheckoutModule and the parent component comes last, which differs from the order of
      // the setters above.
      return new DaggerBookingCheckoutComponent(baseActivityModule, permissionModule, interactorsModule, bookingCheckoutModule, brilerelComponent);
    }
  }
}
