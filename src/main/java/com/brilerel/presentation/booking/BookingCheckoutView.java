/*
 * Declares the callbacks that BookingCheckoutPresenter's subscribers invoke, mostly one success
 * and one error per request. initView, refreshTokenError and checkStripePaymentError, which the
 * presenter also calls, come from the StripeBaseView hierarchy.
 */
package com.brilerel.presentation.booking;

import com.brilerel.domain.entities.api.booking.BookingId;
import com.brilerel.domain.entities.api.booking.BookingListDetail;
import com.brilerel.domain.entities.api.payment.PaymentMethodsList;
import com.brilerel.domain.entities.api.payment.PaymentWithdrawResponse;
import com.brilerel.domain.entities.api.payment.wallet.WalletBalance;
import com.brilerel.domain.entities.api.user.User;
import com.brilerel.presentation.base.StripeBaseView;

public interface BookingCheckoutView extends StripeBaseView {
    void createBookingSuccess(BookingId bookingId);
    void createBookingError();
    /**
     * walletBalance is null when the list has no wallet method.
     */
    void paymentTokensListSuccess(PaymentMethodsList paymentTokensList, WalletBalance walletBalance);
    void paymentTokensListError();
    void getUserAccountSuccess(User user);
    void getUserAccountFailed();
    void applyPromoCodeSuccess();
    void applyPromoCodeDetailSuccess(BookingListDetail bookingDetail);
    /**
     * Receives an empty string for generic failures; otherwise it receives the API message as is,
     * which may be null.
     */
    void applyPromoCodeError(String message);
    void getInitialBookingDetailSuccess(BookingListDetail bookingDetail);
    void getInitialBookingDetailError();
    void getPaidBookingDetailSuccess(BookingListDetail bookingDetail);
    void getPaidBookingDetailError();
    /**
     * Also serves as the failure path for payment intent creation, through confirmBookingError.
     */
    void setBookingPaymentIntent(BookingListDetail.BookingPaymentIntentInfo bookingPaymentIntentInfo);
    void paymentWithdrawSuccess(PaymentWithdrawResponse paymentWithdrawResponse);
    void confirmBookingSuccess();
    /**
     * null means no server message was available.
     */
    void confirmBookingError(String message);
}
