/*
 * Supplies the booking-modify screen's view and presenter to Dagger. The view is handed in through
 * the constructor and returned as is. The presenter is built from that view plus a database
 * client, an executor and five interactors resolved elsewhere in the graph. Construct the module
 * with its view before building the component, because provideView cannot create one.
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

import dagger.Module;
import dagger.Provides;

@Module
public class BookingModifyModule {

    /**
     * Set once by the constructor. A null here does not fail at construction; it surfaces as a
     * NullPointerException when the view factories read it.
     */
    private BookingModifyView view;

    public BookingModifyModule(BookingModifyView view) {
        this.view = view;
    }

    @Provides
    public BookingModifyView provideView() {
        return view;
    }

    /**
     * Builds a new presenter on every call, so nothing here is shared between injections.
     */
    @Provides
    public BookingModifyPresenter providePresenter(BookingModifyView view,
                                            DBClient client,
                                            InteractorExecutor executor,
                                            ConfirmBookingModifyInteractor confirmBookingModifyInteractor,
                                            PaymentWithdrawInteractor paymentWithdrawInteractor,
                                            GetWalletBalanceInteractor getWalletBalanceInteractor,
                                            GetPaymentMethodsListInteractor getPaymentMethodsListInteractor,
                                            CreateBookingPaymentIntentInteractor createBookingPaymentIntentInteractor) {
        return new BookingModifyPresenter(view, client, executor, confirmBookingModifyInteractor,
                paymentWithdrawInteractor, getWalletBalanceInteractor, getPaymentMethodsListInteractor,
                createBookingPaymentIntentInteractor);
    }

}
