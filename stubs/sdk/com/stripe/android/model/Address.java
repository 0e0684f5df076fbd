// Stand-in for Stripe's Address model (com.stripe:stripe-android).
package com.stripe.android.model;

public final class Address {
    /**
     * Keeps only country, while the SDK's Address has street fields.
     */
    private final String country;

    private Address(String country) {
        this.country = country;
    }

    public String getCountry() {
        return country;
    }

    public static final class Builder {
        private String country;

        public Builder setCountry(String country) {
            this.country = country;
            return this;
        }

        public Address build() {
            return new Address(country);
        }
    }
}
