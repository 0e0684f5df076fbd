/*
 * Holds the same payment intent data as StripePaymentError, plus a payment method id. It reads the
 * intent from payment_intent_id and has getters only.
 */
package com.brilerel.domain.entities.api.payment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StripePaymentNextError implements Serializable {
    //paymentIntent format from API
    @SerializedName("payment_intent_client_secret")
    private String clientSecret;

    @SerializedName("payment_intent_id")
    private String paymentintent;

    @SerializedName("status")
    private String status;

    @SerializedName("payment_method_id")
    private String paymentMethodId;

    public StripePaymentNextError() {
    }

    /**
     * Leaves paymentMethodId null. There is no setter, so only deserialization can fill it.
     */
    public StripePaymentNextError(String clientSecret, String paymentintent, String status) {
        this.clientSecret = clientSecret;
        this.paymentintent = paymentintent;
        this.status = status;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public String getPaymentintent() {
        return paymentintent;
    }

    public String getStatus() {
        return status;
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }
}
