// Stand-in for Stripe's PaymentAuthConfig (com.stripe:stripe-android): the 3-D Secure 2 settings in force.
package com.stripe.android;

public final class PaymentAuthConfig {
    /**
     * Nothing here reads the stored config back, while the SDK returns it from get() for 3-D
     * Secure 2 challenges.
     */
    private static PaymentAuthConfig instance = new Builder().build();

    private final Stripe3ds2Config stripe3ds2Config;

    private PaymentAuthConfig(Stripe3ds2Config stripe3ds2Config) {
        this.stripe3ds2Config = stripe3ds2Config;
    }

    public static void init(PaymentAuthConfig config) {
        instance = config;
    }

    public static final class Builder {
        private Stripe3ds2Config stripe3ds2Config = new Stripe3ds2Config.Builder().build();

        public Builder set3ds2Config(Stripe3ds2Config config) {
            stripe3ds2Config = config;
            return this;
        }

        public PaymentAuthConfig build() {
            return new PaymentAuthConfig(stripe3ds2Config);
        }
    }

    public static final class Stripe3ds2Config {
        private final int timeout;
        private final Stripe3ds2UiCustomization uiCustomization;

        private Stripe3ds2Config(int timeout, Stripe3ds2UiCustomization uiCustomization) {
            this.timeout = timeout;
            this.uiCustomization = uiCustomization;
        }

        /** Minutes the challenge may take (5 to 99). */

        public static final class Builder {
            private int timeout = 5;
            private Stripe3ds2UiCustomization uiCustomization = new Stripe3ds2UiCustomization.Builder().build();

            public Builder setTimeout(int timeout) {
                if (timeout < 5 || timeout > 99) throw new IllegalArgumentException("Timeout value must be between 5 and 99, inclusive");
                this.timeout = timeout;
                return this;
            }

            public Builder setUiCustomization(Stripe3ds2UiCustomization uiCustomization) {
                this.uiCustomization = uiCustomization;
                return this;
            }

            public Stripe3ds2Config build() {
                return new Stripe3ds2Config(timeout, uiCustomization);
            }
        }
    }

    public static final class Stripe3ds2UiCustomization {
        private Stripe3ds2UiCustomization() {
        }

        /**
         * No styling setters here, unlike the SDK's builder, which customises toolbar, labels and
         * buttons.
         */
        public static final class Builder {
            public Stripe3ds2UiCustomization build() {
                return new Stripe3ds2UiCustomization();
            }
        }
    }
}
