/*
 * Dagger module that keeps the checkout view given at construction. It binds that view and builds
 * a BookingCheckoutPresenter from it plus thirteen services resolved from the graph. Because the
 * view comes through provideView, one module instance serves one view.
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

import dagger.Module;
import dagger.Provides;

@Module
public class BookingCheckoutModule {

    /**
     * Set once by the constructor and never changed. A null here passes through this class but
     * makes the view factory's checkNotNull throw when the view is requested.
     */
    private BookingCheckoutView view;

    /**
     * The view has to exist before the module, so the module is created per screen, after the view
     * is available.
     */
    public BookingCheckoutModule(BookingCheckoutView view) {
        this.view = view;
    }

    @Provides
    public BookingCheckoutView provideView() {
        return view;
    }

    /**
     * Not scoped, so Dagger calls it for each request and each call returns a new presenter. The
     * arguments go to the constructor by position in this exact order. Adding, removing or
     * reordering a parameter here must match BookingCheckoutPresenter's constructor and the
     * factory's static providePresenter.
     */
    @Provides
    public BookingCheckoutPresenter providePresenter(BookingCheckoutView view, DBClient dbClient, InteractorExecutor interactorExecutor, CreateBookingInteractor createBookingInteractor, GetPaymentMethodsListInteractor getPaymentTokensListInteractor, GetUserAccountInteractor getUserAccountInteractor, ConfirmBookingInteractor confirmBookingInteractor, ApplyBookingPromoCodeInteractor applyBookingPromoCodeInteractor, GetBookingDetailInteractor getBookingDetailInteractor, GetWalletBalanceInteractor getWalletBalanceInteractor, CreateBookingPaymentIntentInteractor createBookingPaymentIntentInteractor, PaymentWithdrawInteractor paymentWithdrawInteractor, AffiliatesPurchaseInteractor affiliatesPurchaseInteractor, CreatePreBookingInteractor createPreBookingInteractor) {
        return new BookingCheckoutPresenter(view, dbClient, interactorExecutor, createBookingInteractor, getPaymentTokensListInteractor, getUserAccountInteractor, confirmBookingInteractor, applyBookingPromoCodeInteractor, getBookingDetailInteractor, getWalletBalanceInteractor, createBookingPaymentIntentInteractor, paymentWithdrawInteractor, affiliatesPurchaseInteractor, createPreBookingInteractor);
    }
}
