/*
 * Adapts BookingModifyModule.providePresenter to Dagger's Factory interface. It holds the module
 * plus one Provider per presenter argument. Each get() asks every Provider once, in the
 * presenter's argument order, and then calls the module. A static providePresenter takes
 * already-resolved arguments instead, and DaggerBookingModifyComponent uses that path. Both paths
 * reject a null presenter with a NullPointerException carrying the same message.
 */
package com.brilerel.di.core.booking.modify;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.booking.ConfirmBookingModifyInteractor;
import com.brilerel.domain.interactors.booking.CreateBookingPaymentIntentInteractor;
import com.brilerel.domain.interactors.payment.GetPaymentMethodsListInteractor;
import com.brilerel.domain.interactors.payment.GetWalletBalanceInteractor;
import com.brilerel.domain.interactors.payment.PaymentWithdrawInteractor;
import com.brilerel.presentation.booking.modify.BookingModifyPresenter;
import com.brilerel.presentation.booking.modify.BookingModifyView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds only final fields, so one instance can be asked for presenters any number of times. Each
 * presenter is a separate object, because the module builds a new one per call.
 */
public final class BookingModifyModule_ProvidePresenterFactory implements Factory<BookingModifyPresenter> {
  /**
   * The module's providePresenter does the construction; this factory adds only argument
   * resolution and the null check.
   */
  private final BookingModifyModule module;

  /**
   * Asked once per get(), for the first presenter argument.
   */
  private final Provider<BookingModifyView> viewProvider;

  /**
   * This provider and the executor provider are passed through as the second and third arguments.
   */
  private final Provider<DBClient> dbClientProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<ConfirmBookingModifyInteractor>
      confirmBookingModifyInteractorProvider;

  private final Provider<PaymentWithdrawInteractor> paymentWithdrawInteractorProvider;

  private final Provider<GetWalletBalanceInteractor> getWalletBalanceInteractorProvider;

  /**
   * Supplies the GetPaymentMethodsListInteractor that is passed seventh, into the payment-methods
   * slot.
   */
  private final Provider<GetPaymentMethodsListInteractor>
      getPaymentTokensListInteractorProvider;

  private final Provider<CreateBookingPaymentIntentInteractor>
      createBookingPaymentIntentInteractorProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get().
   */
  public BookingModifyModule_ProvidePresenterFactory(
      BookingModifyModule module,
      Provider<BookingModifyView> viewProvider,
      Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<ConfirmBookingModifyInteractor> confirmBookingModifyInteractorProvider,
      Provider<PaymentWithdrawInteractor> paymentWithdrawInteractorProvider,
      Provider<GetWalletBalanceInteractor> getWalletBalanceInteractorProvider,
      Provider<GetPaymentMethodsListInteractor> getPaymentTokensListInteractorProvider,
      Provider<CreateBookingPaymentIntentInteractor>
          createBookingPaymentIntentInteractorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.dbClientProvider = dbClientProvider;
    this.interactorExecutorProvider = interactorExecutorProvider;
    this.confirmBookingModifyInteractorProvider = confirmBookingModifyInteractorProvider;
    this.paymentWithdrawInteractorProvider = paymentWithdrawInteractorProvider;
    this.getWalletBalanceInteractorProvider = getWalletBalanceInteractorProvider;
    this.getPaymentTokensListInteractorProvider = getPaymentTokensListInteractorProvider;
    this.createBookingPaymentIntentInteractorProvider =
        createBookingPaymentIntentInteractorProvider;
  }

  @Override
  public BookingModifyPresenter get() {
    // Each call invokes all eight providers afresh, so a Provider that creates new objects yields
    // new interactors as well as a new presenter every time. A Provider that throws stops the
    // build before the module is reached.
    return Preconditions.checkNotNull(
        module.providePresenter(
            viewProvider.get(),
            dbClientProvider.get(),
            interactorExecutorProvider.get(),
            confirmBookingModifyInteractorProvider.get(),
            paymentWithdrawInteractorProvider.get(),
            getWalletBalanceInteractorProvider.get(),
            getPaymentTokensListInteractorProvider.get(),
            createBookingPaymentIntentInteractorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor. Both take arguments in the same order, which must line up with
   * the fields when a dependency is added.
   */
  public static BookingModifyModule_ProvidePresenterFactory create(
      BookingModifyModule module,
      Provider<BookingModifyView> viewProvider,
      Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<ConfirmBookingModifyInteractor> confirmBookingModifyInteractorProvider,
      Provider<PaymentWithdrawInteractor> paymentWithdrawInteractorProvider,
      Provider<GetWalletBalanceInteractor> getWalletBalanceInteractorProvider,
      Provider<GetPaymentMethodsListInteractor> getPaymentTokensListInteractorProvider,
      Provider<CreateBookingPaymentIntentInteractor>
          createBookingPaymentIntentInteractorProvider) {
    return new BookingModifyModule_ProvidePresenterFactory(
        module,
        viewProvider,
        dbClientProvider,
        interactorExecutorProvider,
        confirmBookingModifyInteractorProvider,
        paymentWithdrawInteractorProvider,
        getWalletBalanceInteractorProvider,
        getPaymentTokensListInteractorProvider,
        createBookingPaymentIntentInteractorProvider);
  }

  /**
   * Skips Provider indirection entirely. The caller resolves every argument first, and this method
   * only forwards them and null-checks the result; DaggerBookingModifyComponent builds the
   * presenter this way.
   */
  public static BookingModifyPresenter providePresenter(
      BookingModifyModule instance,
      BookingModifyView view,
      DBClient client,
      InteractorExecutor executor,
      ConfirmBookingModifyInteractor confirmBookingModifyInteractor,
      PaymentWithdrawInteractor paymentWithdrawInteractor,
      GetWalletBalanceInteractor getWalletBalanceInteractor,
      GetPaymentMethodsListInteractor getPaymentMethodsListInteractor,
      CreateBookingPaymentIntentInteractor createBookingPaymentIntentInteractor) {
    // For example, if providePresenter returned null, the caller would get a NullPointerException
    // with this message instead of a null presenter.
    return Preconditions.checkNotNull(
        instance.providePresenter(
            view,
            client,
            executor,
            confirmBookingModifyInteractor,
            paymentWithdrawInteractor,
            getWalletBalanceInteractor,
            getPaymentMethodsListInteractor,
            createBookingPaymentIntentInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
