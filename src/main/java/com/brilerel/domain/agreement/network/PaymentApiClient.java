/*
 * Declares the payment calls. These list the saved payment methods, add one, and delete, favorite
 * or rename a method named by its payment token. They also create the Stripe setup intent and
 * booking payment intents, and withdraw.
 */
package com.brilerel.domain.agreement.network;

import com.brilerel.domain.entities.api.booking.BookingListDetail;
import com.brilerel.domain.entities.api.payment.PaymentMethod;
import com.brilerel.domain.entities.api.payment.PaymentMethodId;
import com.brilerel.domain.entities.api.payment.PaymentMethodsList;
import com.brilerel.domain.entities.api.payment.PaymentWithdrawResponse;
import com.brilerel.domain.entities.api.payment.StripeClientSecret;

public interface PaymentApiClient {

    void getPaymentMethodsList (BaseSubscriber<PaymentMethodsList> subscriber);
    /**
     * The booking payment intent is created for one bookingId with a chosen paymentMethodId, and
     * the result arrives as a BookingListDetail.BookingPaymentIntentInfo.
     */
    void createBookingPaymentIntent(BaseSubscriber<BookingListDetail.BookingPaymentIntentInfo> subscriber, String bookingId, String paymentMethodId);
    void setupStripeIntent (BaseSubscriber<StripeClientSecret> subscriber);
    /**
     * The call accepts both a Stripe payment method id and a PayPal nonce token, together with a
     * PaymentMethod.TPVType and an alias, and yields a PaymentMethodId.
     */
    void addPaymentMethod(BaseSubscriber<PaymentMethodId> subscriber, String stripePaymentMethodId, String paypalNonceToken, PaymentMethod.TPVType tpvType, String alias);
    void deletePaymentToken(BaseSubscriber<Boolean> subscriber, String paymentToken);
    /**
     * The method is named setFavouritePaymentMEthod; like the delete and alias calls, it
     * identifies the method by paymentToken.
     */
    void setFavouritePaymentMEthod(BaseSubscriber<Boolean> subscriber, String paymentToken);
    void updatePaymentMethodAlias(BaseSubscriber<Boolean> subscriber, String paymentToken, String keyAlias);

    /**
     * Pays for a purchasable, given by its type and id, with a payment method or a payment intent.
     */
    void withdraw(BaseSubscriber<PaymentWithdrawResponse> subscriber, String paymentMethodId, String purchasableType, String purchasableId, String paymentIntentId);
}
