// Stand-in for Stripe's CardInputListener (com.stripe:stripe-android).
package com.stripe.android.view;

public interface CardInputListener {
    void onFocusChange(FocusField focusField);

    void onCardComplete();

    void onExpirationComplete();

    void onCvcComplete();

    void onPostalCodeComplete();

    enum FocusField {
        CardNumber, ExpiryDate, Cvc, PostalCode
    }
}
