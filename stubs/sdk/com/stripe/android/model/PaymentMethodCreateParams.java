// Stand-in for Stripe's PaymentMethodCreateParams (com.stripe:stripe-android): a card or a Klarna method to create.
package com.stripe.android.model;

/**
 * Unlike the library class, this stub is not Parcelable and builds no request parameters from its
 * arguments.
 */
public final class PaymentMethodCreateParams {
    private final String type;
    private final CardParams card;
    private final PaymentMethod.BillingDetails billingDetails;

    private PaymentMethodCreateParams(String type, CardParams card, PaymentMethod.BillingDetails billingDetails) {
        this.type = type;
        this.card = card;
        this.billingDetails = billingDetails;
    }

    public static PaymentMethodCreateParams createCard(CardParams cardParams) {
        return new PaymentMethodCreateParams("card", cardParams, null);
    }

    public static PaymentMethodCreateParams createKlarna(PaymentMethod.BillingDetails billingDetails) {
        return new PaymentMethodCreateParams("klarna", null, billingDetails);
    }

    public String getType() {
        return type;
    }

    public CardParams getCard() {
        return card;
    }

    public PaymentMethod.BillingDetails getBillingDetails() {
        return billingDetails;
    }
}
