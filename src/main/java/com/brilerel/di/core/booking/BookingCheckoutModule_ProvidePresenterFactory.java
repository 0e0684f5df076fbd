/*
 * Adapts BookingCheckoutModule.providePresenter to Dagger's Factory interface. An instance holds
 * the module and one Provider per presenter dependency. get draws a value from each Provider and
 * passes them to the static providePresenter, which calls the module and rejects a null result.
 * create is a plain pass-through to the constructor. The static providePresenter can also be
 * called directly with values already in hand, as DaggerBaseActivityComponent does with other
 * module factories.
 */
package com.brilerel.di.core.booking;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.booking.ApplyBookingPromoCodeInteractor;
import com.brilerel.domain.interactors.booking.ConfirmBookingInteractor;
import com.brilerel.domain.interactors.booking.CreateBookingInteractor;
import com.brilerel.domain.interactors.booking.CreateBookingPaymentIntentInteractor;
import com.brilerel.domain.interactors.booking.CreatePreBookingInteractor;
import com.brilerel.domain.interactors.booking.GetBookingDetailInteractor;
import com.brilerel.domain.interactors.payment.GetPaymentMethodsListInteractor;
import com.brilerel.domain.interactors.payment.GetWalletBalanceInteractor;
import com.brilerel.domain.interactors.payment.PaymentWithdrawInteractor;
import com.brilerel.domain.interactors.user.AffiliatesPurchaseInteractor;
import com.brilerel.domain.interactors.user.GetUserAccountInteractor;
import com.brilerel.presentation.booking.BookingCheckoutPresenter;
import com.brilerel.presentation.booking.BookingCheckoutView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingCheckoutModule_ProvidePresenterFactory implements Factory<BookingCheckoutPresenter> {
  /**
   * Its instance providePresenter does the actual construction; this class adds the Provider
   * lookups and the null check.
   */
  private final BookingCheckoutModule module;

  /**
   * No Provider is called until get, so each get can receive fresh values unless a given Provider
   * caches.
   */
  private final Provider<BookingCheckoutView> viewProvider;

  private final Provider<DBClient> dbClientProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<CreateBookingInteractor> createBookingInteractorProvider;

  /**
   * Supplies the GetPaymentMethodsListInteractor argument; its position in the providePresenter
   * call decides which presenter parameter it fills.
   */
  private final Provider<GetPaymentMethodsListInteractor> getPaymentTokensListInteractorProvider;

  private final Provider<GetUserAccountInteractor> getUserAccountInteractorProvider;

  private final Provider<ConfirmBookingInteractor> confirmBookingInteractorProvider;

  private final Provider<ApplyBookingPromoCodeInteractor> applyBookingPromoCodeInteractorProvider;

  private final Provider<GetBookingDetailInteractor> getBookingDetailInteractorProvider;

  private final Provider<GetWalletBalanceInteractor> getWalletBalanceInteractorProvider;

  private final Provider<CreateBookingPaymentIntentInteractor> createBookingPaymentIntentInteractorProvider;

  private final Provider<PaymentWithdrawInteractor> paymentWithdrawInteractorProvider;

  private final Provider<AffiliatesPurchaseInteractor> affiliatesPurchaseInteractorProvider;

  /**
   * Last of the fourteen Providers; the constructor, create and get all list them in this same
   * order.
   */
  private final Provider<CreatePreBookingInteractor> createPreBookingInteractorProvider;

  /**
   * Stores its arguments without null checks; a null Provider fails only when get dereferences it.
   */
  public BookingCheckoutModule_ProvidePresenterFactory(
      BookingCheckoutModule module,
      Provider<BookingCheckoutView> viewProvider,
      Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<CreateBookingInteractor> createBookingInteractorProvider,
      Provider<GetPaymentMethodsListInteractor> getPaymentTokensListInteractorProvider,
      Provider<GetUserAccountInteractor> getUserAccountInteractorProvider,
      Provider<ConfirmBookingInteractor> confirmBookingInteractorProvider,
      Provider<ApplyBookingPromoCodeInteractor> applyBookingPromoCodeInteractorProvider,
      Provider<GetBookingDetailInteractor> getBookingDetailInteractorProvider,
      Provider<GetWalletBalanceInteractor> getWalletBalanceInteractorProvider,
      Provider<CreateBookingPaymentIntentInteractor> createBookingPaymentIntentInteractorProvider,
      Provider<PaymentWithdrawInteractor> paymentWithdrawInteractorProvider,
      Provider<AffiliatesPurchaseInteractor> affiliatesPurchaseInteractorProvider,
      Provider<CreatePreBookingInteractor> createPreBookingInteractorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.dbClientProvider = dbClientProvider;
    this.interactorExecutorProvider = interactorExecutorProvider;
    this.createBookingInteractorProvider = createBookingInteractorProvider;
    this.getPaymentTokensListInteractorProvider = getPaymentTokensListInteractorProvider;
    this.getUserAccountInteractorProvider = getUserAccountInteractorProvider;
    this.confirmBookingInteractorProvider = confirmBookingInteractorProvider;
    this.applyBookingPromoCodeInteractorProvider = applyBookingPromoCodeInteractorProvider;
    this.getBookingDetailInteractorProvider = getBookingDetailInteractorProvider;
    this.getWalletBalanceInteractorProvider = getWalletBalanceInteractorProvider;
    this.createBookingPaymentIntentInteractorProvider = createBookingPaymentIntentInteractorProvider;
    this.paymentWithdrawInteractorProvider = paymentWithdrawInteractorProvider;
    this.affiliatesPurchaseInteractorProvider = affiliatesPurchaseInteractorProvider;
    this.createPreBookingInteractorProvider = createPreBookingInteractorProvider;
  }

  /**
   * Each call makes fourteen Provider.get calls in field order, then builds a new presenter. Two
   * get calls therefore give two distinct presenters, each with its own dependency values from
   * Providers that do not cache.
   */
  @Override
  public BookingCheckoutPresenter get() {
    return providePresenter(module, viewProvider.get(), dbClientProvider.get(), interactorExecutorProvider.get(), createBookingInteractorProvider.get(), getPaymentTokensListInteractorProvider.get(), getUserAccountInteractorProvider.get(), confirmBookingInteractorProvider.get(), applyBookingPromoCodeInteractorProvider.get(), getBookingDetailInteractorProvider.get(), getWalletBalanceInteractorProvider.get(), createBookingPaymentIntentInteractorProvider.get(), paymentWithdrawInteractorProvider.get(), affiliatesPurchaseInteractorProvider.get(), createPreBookingInteractorProvider.get());
  }

  /**
   * Same arguments and order as the constructor; it exists so callers never use new directly.
   */
  public static BookingCheckoutModule_ProvidePresenterFactory create(
      BookingCheckoutModule module,
      Provider<BookingCheckoutView> viewProvider,
      Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<CreateBookingInteractor> createBookingInteractorProvider,
      Provider<GetPaymentMethodsListInteractor> getPaymentTokensListInteractorProvider,
      Provider<GetUserAccountInteractor> getUserAccountInteractorProvider,
      Provider<ConfirmBookingInteractor> confirmBookingInteractorProvider,
      Provider<ApplyBookingPromoCodeInteractor> applyBookingPromoCodeInteractorProvider,
      Provider<GetBookingDetailInteractor> getBookingDetailInteractorProvider,
      Provider<GetWalletBalanceInteractor> getWalletBalanceInteractorProvider,
      Provider<CreateBookingPaymentIntentInteractor> createBookingPaymentIntentInteractorProvider,
      Provider<PaymentWithdrawInteractor> paymentWithdrawInteractorProvider,
      Provider<AffiliatesPurchaseInteractor> affiliatesPurchaseInteractorProvider,
      Provider<CreatePreBookingInteractor> createPreBookingInteractorProvider) {
    return new BookingCheckoutModule_ProvidePresenterFactory(module, viewProvider, dbClientProvider, interactorExecutorProvider, createBookingInteractorProvider, getPaymentTokensListInteractorProvider, getUserAccountInteractorProvider, confirmBookingInteractorProvider, applyBookingPromoCodeInteractorProvider, getBookingDetailInteractorProvider, getWalletBalanceInteractorProvider, createBookingPaymentIntentInteractorProvider, paymentWithdrawInteractorProvider, affiliatesPurchaseInteractorProvider, createPreBookingInteractorProvider);
  }

  /**
   * Static path that takes resolved values instead of Providers; get funnels into it.
   */
  public static BookingCheckoutPresenter providePresenter(
      BookingCheckoutModule instance,
      BookingCheckoutView view,
      DBClient dbClient,
      InteractorExecutor interactorExecutor,
      CreateBookingInteractor createBookingInteractor,
      GetPaymentMethodsListInteractor getPaymentTokensListInteractor,
      GetUserAccountInteractor getUserAccountInteractor,
      ConfirmBookingInteractor confirmBookingInteractor,
      ApplyBookingPromoCodeInteractor applyBookingPromoCodeInteractor,
      GetBookingDetailInteractor getBookingDetailInteractor,
      GetWalletBalanceInteractor getWalletBalanceInteractor,
      CreateBookingPaymentIntentInteractor createBookingPaymentIntentInteractor,
      PaymentWithdrawInteractor paymentWithdrawInteractor,
      AffiliatesPurchaseInteractor affiliatesPurchaseInteractor, CreatePreBookingInteractor createPreBookingInteractor) {
    // The module's result goes through checkNotNull, so a provider method that returns null throws
    // NullPointerException with this message instead of injecting null.
    return Preconditions.checkNotNull(instance.providePresenter(view, dbClient, interactorExecutor, createBookingInteractor, getPaymentTokensListInteractor, getUserAccountInteractor, confirmBookingInteractor, applyBookingPromoCodeInteractor, getBookingDetailInteractor, getWalletBalanceInteractor, createBookingPaymentIntentInteractor, paymentWithdrawInteractor, affiliatesPurchaseInteractor, createPreBookingInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
