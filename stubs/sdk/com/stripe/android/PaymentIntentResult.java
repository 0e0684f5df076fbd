// Stand-in for Stripe's PaymentIntentResult (com.stripe:stripe-android).
package com.stripe.android;

import com.stripe.android.model.PaymentIntent;

public final class PaymentIntentResult {
    /**
     * Carries no outcome code, only the intent.
     */
    private final PaymentIntent intent;

    PaymentIntentResult(PaymentIntent intent) {
        this.intent = intent;
    }

    public PaymentIntent getIntent() {
        return intent;
    }
}
