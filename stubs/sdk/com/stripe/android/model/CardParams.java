// Stand-in for Stripe's CardParams model (com.stripe:stripe-android): a card as typed.
package com.stripe.android.model;

public final class CardParams {
    private final String number;

    /**
     * Expiry and CVC are dropped.
     */
    public CardParams(String number, int expMonth, int expYear, String cvc) {
        this.number = number;
    }

    public String getLast4() {
        return number.length() > 4 ? number.substring(number.length() - 4) : number;
    }
}
