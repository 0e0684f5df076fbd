/*
 * Callbacks the booking-modification presenter calls with each interactor result. initView,
 * refreshTokenError and checkStripePaymentError come through StripeBaseView.
 */
package com.brilerel.presentation.booking.modify;

import com.brilerel.domain.entities.api.booking.BookingId;
import com.brilerel.domain.entities.api.booking.BookingListDetail;
import com.brilerel.domain.entities.api.payment.PaymentMethodsList;
import com.brilerel.domain.entities.api.payment.PaymentWithdrawResponse;
import com.brilerel.domain.entities.api.payment.wallet.WalletBalance;
import com.brilerel.presentation.base.StripeBaseView;

public interface BookingModifyView extends StripeBaseView {
    void bookingModifySuccess(BookingId bookingId);

    void bookingModifyError();

    /**
     * walletBalance is null when the payment method list holds no wallet method.
     */
    void paymentTokensListSuccess(PaymentMethodsList paymentMethodsList, WalletBalance walletBalance);

    void paymentTokensListError();

    void paymentWithdrawSuccess(PaymentWithdrawResponse paymentWithdrawResponse);

    void setBookingPaymentIntent(BookingListDetail.BookingPaymentIntentInfo bookingPaymentIntentInfo);

}
