// Stand-in for Stripe's SetupIntentResult (com.stripe:stripe-android).
package com.stripe.android;

import com.stripe.android.model.SetupIntent;

public final class SetupIntentResult {
    /**
     * No outcome code, only the intent.
     */
    private final SetupIntent intent;

    SetupIntentResult(SetupIntent intent) {
        this.intent = intent;
    }

    public SetupIntent getIntent() {
        return intent;
    }
}
