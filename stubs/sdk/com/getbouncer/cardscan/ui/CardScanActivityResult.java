// Stand-in for Bouncer's scan result (com.getbouncer:cardscan-ui): the card's number, expiry and CVC as read.
package com.getbouncer.cardscan.ui;

import java.io.Serializable;

public class CardScanActivityResult implements Serializable {
    private final String pan;
    private final String expiryMonth;
    private final String expiryYear;
    private final String cvc;

    public CardScanActivityResult(String pan, String expiryMonth, String expiryYear, String cvc) {
        this.pan = pan;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.cvc = cvc;
    }

    public String getPan() {
        return pan;
    }

    public String getExpiryMonth() {
        return expiryMonth;
    }

    public String getExpiryYear() {
        return expiryYear;
    }

    public String getCvc() {
        return cvc;
    }
}
