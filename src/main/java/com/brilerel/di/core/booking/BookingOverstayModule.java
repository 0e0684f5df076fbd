/*
 * Dagger module that keeps the overstay view given at construction and binds it. It builds a
 * BookingOverstayPresenter from that view, the DB client, the executor and seven interactors.
 * Payment and booking-detail interactors match those used by checkout, while two overstay-specific
 * interactors create and confirm the overstay.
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

import dagger.Module;
import dagger.Provides;

@Module
public class BookingOverstayModule {

    /**
     * Set once by the constructor. The same object is returned from every provideView call and
     * then fed into providePresenter.
     */
    private BookingOverstayView view;

    /**
     * The view must exist before the module, so one module instance serves one view.
     */
    public BookingOverstayModule(BookingOverstayView view) {
        this.view = view;
    }

    @Provides
    public BookingOverstayView provideView() {
        return view;
    }

    /**
     * Unscoped, so each request builds a new presenter. The arguments are passed to the
     * constructor by position, so their order here must match BookingOverstayPresenter's
     * constructor exactly.
     */
    @Provides
    public BookingOverstayPresenter providePresenter(BookingOverstayView view, DBClient dbClient, InteractorExecutor interactorExecutor, GetPaymentMethodsListInteractor getPaymentMethodsListInteractor, GetBookingDetailInteractor getBookingDetailInteractor, GetWalletBalanceInteractor getWalletBalanceInteractor, CreateBookingPaymentIntentInteractor createBookingPaymentIntentInteractor, CreateBookingOverstayInteractor createBookingOverstayInteractor, ConfirmBookingOverstayInteractor confirmBookingOverstayInteractor, PaymentWithdrawInteractor paymentWithdrawInteractor) {
        return new BookingOverstayPresenter(view, dbClient, interactorExecutor, getPaymentMethodsListInteractor, getBookingDetailInteractor, getWalletBalanceInteractor, createBookingPaymentIntentInteractor, createBookingOverstayInteractor, confirmBookingOverstayInteractor, paymentWithdrawInteractor);
    }
}
