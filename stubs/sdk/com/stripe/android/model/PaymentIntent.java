// Stand-in for Stripe's PaymentIntent model (com.stripe:stripe-android).
package com.stripe.android.model;

public final class PaymentIntent implements StripeIntent {
    private final String id;
    private final String clientSecret;
    private final Status status;

    /**
     * The SDK model's amount, currency and other fields are absent here.
     */
    public PaymentIntent(String id, String clientSecret, Status status) {
        this.id = id;
        this.clientSecret = clientSecret;
        this.status = status;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getClientSecret() {
        return clientSecret;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public boolean requiresConfirmation() {
        return status == Status.RequiresConfirmation;
    }
}
