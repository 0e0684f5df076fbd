/*
 * Carries the payment intent data the API returns for a Stripe payment: the intent's client
 * secret, the intent as a string, and its status. Each field can be set through the constructor or
 * its own setter.
 */
package com.brilerel.domain.entities.api.payment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StripePaymentError implements Serializable {
    //paymentIntent format from API
    @SerializedName("payment_intent_client_secret")
    private String clientSecret;

    /**
     * Read from the payment_intent key, whereas StripePaymentNextError reads its intent from
     * payment_intent_id.
     */
    @SerializedName("payment_intent")
    private String paymentintent;

    @SerializedName("status")
    private String status;

    public StripePaymentError() {
    }

    public StripePaymentError(String clientSecret, String paymentintent, String status) {
        this.clientSecret = clientSecret;
        this.paymentintent = paymentintent;
        this.status = status;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public String getPaymentintent() {
        return paymentintent;
    }

    public void setPaymentintent(String paymentintent) {
        this.paymentintent = paymentintent;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
