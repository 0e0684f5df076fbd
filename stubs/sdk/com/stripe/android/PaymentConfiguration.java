// Stand-in for Stripe's PaymentConfiguration (com.stripe:stripe-android): the publishable key and account id.
package com.stripe.android;

import android.content.Context;

public final class PaymentConfiguration {
    private static PaymentConfiguration instance;

    private final String publishableKey;
    private final String stripeAccountId;

    private PaymentConfiguration(String publishableKey, String stripeAccountId) {
        this.publishableKey = publishableKey;
        this.stripeAccountId = stripeAccountId;
    }

    public static synchronized void init(Context context, String publishableKey) {
        init(context, publishableKey, null);
    }

    public static synchronized void init(Context context, String publishableKey, String stripeAccountId) {
        instance = new PaymentConfiguration(publishableKey, stripeAccountId);
    }

    public static synchronized PaymentConfiguration getInstance(Context context) {
        // Only the in-memory instance counts; the SDK also reloads one saved in SharedPreferences
        // before throwing.
        if (instance == null)
            throw new IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().");
        return instance;
    }

    public String getPublishableKey() {
        return publishableKey;
    }

    public String getStripeAccountId() {
        return stripeAccountId;
    }
}
