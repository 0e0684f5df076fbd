/*
 * Gson-mapped saved payment token that exposes only its last four digits, read from any of three
 * key spellings.
 */
package com.brilerel.domain.entities.api.payment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentTokenDetail implements Serializable {

    @SerializedName(value = "last_four_digits", alternate = {"lastFourDigits", "last4"})
    private String lastFourDigits;

    public String getLastFourDigits() {
        return lastFourDigits;
    }
}
