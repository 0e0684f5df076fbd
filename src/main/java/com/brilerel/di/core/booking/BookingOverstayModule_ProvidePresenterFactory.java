/*
 * Supplies a BookingOverstayPresenter to Dagger through the Factory interface and hands the actual
 * construction to BookingOverstayModule.providePresenter. The module and ten Providers are
 * captured once at construction. Each get() call then pulls one instance from every Provider in a
 * fixed order and passes them straight to the module method. The static providePresenter lets a
 * caller that already holds resolved arguments skip the Provider layer, and get() routes through
 * it, so both paths share one null check. The create method is a static alias for the constructor.
 */
package com.brilerel.di.core.booking;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.booking.CreateBookingPaymentIntentInteractor;
import com.brilerel.domain.interactors.booking.GetBookingDetailInteractor;
import com.brilerel.domain.interactors.booking.overstay.ConfirmBookingOverstayInteractor;
import com.brilerel.domain.interactors.booking.overstay.CreateBookingOverstayInteractor;
import com.brilerel.domain.interactors.payment.GetPaymentMethodsListInteractor;
import com.brilerel.domain.interactors.payment.GetWalletBalanceInteractor;
import com.brilerel.domain.interactors.payment.PaymentWithdrawInteractor;
import com.brilerel.presentation.booking.BookingOverstayPresenter;
import com.brilerel.presentation.booking.BookingOverstayView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingOverstayModule_ProvidePresenterFactory implements Factory<BookingOverstayPresenter> {
  /**
   * Module whose providePresenter method builds the presenter; the field is final, so every
   * presenter this factory returns comes from the same module instance.
   */
  private final BookingOverstayModule module;

  /**
   * Each Provider field is resolved only inside get(); the constructor calls none of them, so
   * building the factory creates no dependency.
   */
  private final Provider<BookingOverstayView> viewProvider;

  private final Provider<DBClient> dbClientProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<GetPaymentMethodsListInteractor> getPaymentTokensListInteractorProvider;

  private final Provider<GetBookingDetailInteractor> getBookingDetailInteractorProvider;

  private final Provider<GetWalletBalanceInteractor> getWalletBalanceInteractorProvider;

  private final Provider<CreateBookingPaymentIntentInteractor> createBookingPaymentIntentInteractorProvider;

  private final Provider<CreateBookingOverstayInteractor> createBookingOverstayInteractorProvider;

  private final Provider<ConfirmBookingOverstayInteractor> confirmBookingOverstayInteractorProvider;

  private final Provider<PaymentWithdrawInteractor> paymentWithdrawInteractorProvider;

  /**
   * Stores the module and the ten Providers without calling any of them; a null argument is not
   * rejected here and only surfaces as a NullPointerException once get() dereferences it.
   */
  public BookingOverstayModule_ProvidePresenterFactory(BookingOverstayModule module,
      Provider<BookingOverstayView> viewProvider, Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<GetPaymentMethodsListInteractor> getPaymentTokensListInteractorProvider,
      Provider<GetBookingDetailInteractor> getBookingDetailInteractorProvider,
      Provider<GetWalletBalanceInteractor> getWalletBalanceInteractorProvider,
      Provider<CreateBookingPaymentIntentInteractor> createBookingPaymentIntentInteractorProvider,
      Provider<CreateBookingOverstayInteractor> createBookingOverstayInteractorProvider,
      Provider<ConfirmBookingOverstayInteractor> confirmBookingOverstayInteractorProvider,
      Provider<PaymentWithdrawInteractor> paymentWithdrawInteractorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.dbClientProvider = dbClientProvider;
    this.interactorExecutorProvider = interactorExecutorProvider;
    this.getPaymentTokensListInteractorProvider = getPaymentTokensListInteractorProvider;
    this.getBookingDetailInteractorProvider = getBookingDetailInteractorProvider;
    this.getWalletBalanceInteractorProvider = getWalletBalanceInteractorProvider;
    this.createBookingPaymentIntentInteractorProvider = createBookingPaymentIntentInteractorProvider;
    this.createBookingOverstayInteractorProvider = createBookingOverstayInteractorProvider;
    this.confirmBookingOverstayInteractorProvider = confirmBookingOverstayInteractorProvider;
    this.paymentWithdrawInteractorProvider = paymentWithdrawInteractorProvider;
  }

  @Override
  public BookingOverstayPresenter get() {
    // Every call queries all ten Providers again, in field declaration order, before invoking the
    // module; whether the presenter or its dependencies are shared across calls depends on those
    // Providers and the module method, not on this class.
    return providePresenter(module, viewProvider.get(), dbClientProvider.get(), interactorExecutorProvider.get(), getPaymentTokensListInteractorProvider.get(), getBookingDetailInteractorProvider.get(), getWalletBalanceInteractorProvider.get(), createBookingPaymentIntentInteractorProvider.get(), createBookingOverstayInteractorProvider.get(), confirmBookingOverstayInteractorProvider.get(), paymentWithdrawInteractorProvider.get());
  }

  /**
   * Equivalent to the constructor; all ten Provider parameter types differ, so passing two of them
   * in swapped positions fails to compile rather than wiring the wrong dependency.
   */
  public static BookingOverstayModule_ProvidePresenterFactory create(BookingOverstayModule module,
      Provider<BookingOverstayView> viewProvider, Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<GetPaymentMethodsListInteractor> getPaymentTokensListInteractorProvider,
      Provider<GetBookingDetailInteractor> getBookingDetailInteractorProvider,
      Provider<GetWalletBalanceInteractor> getWalletBalanceInteractorProvider,
      Provider<CreateBookingPaymentIntentInteractor> createBookingPaymentIntentInteractorProvider,
      Provider<CreateBookingOverstayInteractor> createBookingOverstayInteractorProvider,
      Provider<ConfirmBookingOverstayInteractor> confirmBookingOverstayInteractorProvider,
      Provider<PaymentWithdrawInteractor> paymentWithdrawInteractorProvider) {
    return new BookingOverstayModule_ProvidePresenterFactory(module, viewProvider, dbClientProvider, interactorExecutorProvider, getPaymentTokensListInteractorProvider, getBookingDetailInteractorProvider, getWalletBalanceInteractorProvider, createBookingPaymentIntentInteractorProvider, createBookingOverstayInteractorProvider, confirmBookingOverstayInteractorProvider, paymentWithdrawInteractorProvider);
  }

  /**
   * Entry point that bypasses the Providers: the caller supplies already resolved instances, which
   * are forwarded in the same order to the module's method of the same name.
   */
  public static BookingOverstayPresenter providePresenter(BookingOverstayModule instance,
      BookingOverstayView view, DBClient dbClient, InteractorExecutor interactorExecutor,
      GetPaymentMethodsListInteractor getPaymentTokensListInteractor,
      GetBookingDetailInteractor getBookingDetailInteractor,
      GetWalletBalanceInteractor getWalletBalanceInteractor,
      CreateBookingPaymentIntentInteractor createBookingPaymentIntentInteractor,
      CreateBookingOverstayInteractor createBookingOverstayInteractor,
      ConfirmBookingOverstayInteractor confirmBookingOverstayInteractor,
      PaymentWithdrawInteractor paymentWithdrawInteractor) {
    // If the module returns null, Preconditions.checkNotNull throws a NullPointerException
    // carrying this message, so a null presenter never reaches the caller.
    return Preconditions.checkNotNull(instance.providePresenter(view, dbClient, interactorExecutor, getPaymentTokensListInteractor, getBookingDetailInteractor, getWalletBalanceInteractor, createBookingPaymentIntentInteractor, createBookingOverstayInteractor, confirmBookingOverstayInteractor, paymentWithdrawInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
