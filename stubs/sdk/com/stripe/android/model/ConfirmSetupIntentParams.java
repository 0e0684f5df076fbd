// Stand-in for Stripe's ConfirmSetupIntentParams (com.stripe:stripe-android).
package com.stripe.android.model;

public final class ConfirmSetupIntentParams {
    private final String clientSecret;

    private ConfirmSetupIntentParams(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    /**
     * paymentMethodId is dropped; only the client secret survives.
     */
    public static ConfirmSetupIntentParams create(String paymentMethodId, String clientSecret) {
        return new ConfirmSetupIntentParams(clientSecret);
    }

    public String getClientSecret() {
        return clientSecret;
    }
}
