/*
 * Callbacks that BookingOverstayPresenter uses to hand back results: a success and an error method
 * for most requests, plus setBookingPaymentIntent for the payment-intent result. The other methods
 * the presenter calls, such as checkStripePaymentError, initView and refreshTokenError, come from
 * StripeBaseView and its parents.
 */
package com.brilerel.presentation.booking;

import com.brilerel.domain.entities.api.booking.BookingListDetail;
import com.brilerel.domain.entities.api.booking.BookingOverstayInfo;
import com.brilerel.domain.entities.api.payment.PaymentMethodsList;
import com.brilerel.domain.entities.api.payment.PaymentWithdrawResponse;
import com.brilerel.domain.entities.api.payment.wallet.WalletBalance;
import com.brilerel.presentation.base.StripeBaseView;

public interface BookingOverstayView extends StripeBaseView {
    /**
     * walletBalance is null when the list has no wallet payment method.
     */
    void paymentTokensListSuccess(PaymentMethodsList paymentTokensList, WalletBalance walletBalance);
    void paymentTokensListError();
    void getBookingDetailSuccess(BookingListDetail bookingListDetail);
    void getBookingDetailError();
    void setBookingPaymentIntent(BookingListDetail.BookingPaymentIntentInfo bookingPaymentIntentInfo);
    void createBookingOverstaySuccess(BookingOverstayInfo bookingOverstayInfo);
    void confirmOverstaySuccess();
    /**
     * errorMsg is null when the server supplied no message.
     */
    void confirmOverstayError(String errorMsg);
    void paymentWithdrawSuccess(PaymentWithdrawResponse paymentWithdrawResponse);
    void paymentWithdrawError();

}
