// Stand-in for Braintree's DropInRequest (com.braintreepayments.api:drop-in): which methods Drop-in offers.
package com.braintreepayments.api;

public class DropInRequest {
    /**
     * Kept but never read, while Braintree's Drop-in hides the methods disabled here.
     */
    private boolean googlePayDisabled, payPalDisabled, venmoDisabled, cardDisabled;

    public void setGooglePayDisabled(boolean disabled) {
        googlePayDisabled = disabled;
    }

    public void setPayPalDisabled(boolean disabled) {
        payPalDisabled = disabled;
    }

    public void setVenmoDisabled(boolean disabled) {
        venmoDisabled = disabled;
    }

    public void setCardDisabled(boolean disabled) {
        cardDisabled = disabled;
    }
}
