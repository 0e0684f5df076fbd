// Stand-in for Stripe's StripeIntent (com.stripe:stripe-android): what payment and setup intents share.
package com.stripe.android.model;

public interface StripeIntent {
    String getId();

    String getClientSecret();

    Status getStatus();

    boolean requiresConfirmation();

    /** The intent id in a client secret "<id>_secret_<...>" (null stays null). */
    static String idOf(String clientSecret) {
        if (clientSecret == null) return null;
        int i = clientSecret.indexOf("_secret_");
        return i < 0 ? clientSecret : clientSecret.substring(0, i);
    }

    enum Status {
        Canceled("canceled"),
        Processing("processing"),
        RequiresAction("requires_action"),
        RequiresConfirmation("requires_confirmation"),
        RequiresPaymentMethod("requires_payment_method"),
        Succeeded("succeeded"),
        RequiresCapture("requires_capture");

        private final String code;

        Status(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }

        @Override
        public String toString() {
            return code;
        }
    }
}
