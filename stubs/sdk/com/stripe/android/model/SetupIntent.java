// Stand-in for Stripe's SetupIntent model (com.stripe:stripe-android).
package com.stripe.android.model;

public final class SetupIntent implements StripeIntent {
    private final String id;
    private final String clientSecret;
    private final Status status;

    /**
     * Holds only id, secret and status, unlike the SDK's richer model.
     */
    public SetupIntent(String id, String clientSecret, Status status) {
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
