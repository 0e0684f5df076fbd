// Stand-in for Stripe's PaymentMethod model (com.stripe:stripe-android).
package com.stripe.android.model;

public final class PaymentMethod {
    public final String id;
    public final String type;
    public final BillingDetails billingDetails;

    public PaymentMethod(String id, String type, BillingDetails billingDetails) {
        this.id = id;
        this.type = type;
        this.billingDetails = billingDetails;
    }

    public static final class BillingDetails {
        public final String email;
        public final Address address;

        /**
         * Only email and address; the SDK's also carry name and phone.
         */
        private BillingDetails(String email, Address address) {
            this.email = email;
            this.address = address;
        }

        public static final class Builder {
            private String email;
            private Address address;

            public Builder setEmail(String email) {
                this.email = email;
                return this;
            }

            public Builder setAddress(Address address) {
                this.address = address;
                return this;
            }

            public BillingDetails build() {
                return new BillingDetails(email, address);
            }
        }
    }
}
