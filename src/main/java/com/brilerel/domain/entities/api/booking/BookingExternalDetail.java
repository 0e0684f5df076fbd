/*
 * Gson-mapped external booking detail giving the external state as an enum plus the overstay
 * amount, which may be null.
 */
package com.brilerel.domain.entities.api.booking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BookingExternalDetail implements Serializable {

    @SerializedName("external_state")
    private String externalState;
    @SerializedName("amount_overstay")
    private Double overstayAmount;

    public static enum ExternalState {
        OVERSTAYED, UNDEFINED
    }

    /**
     * Spaces become underscores and letters are upper-cased, so "overstayed" gives OVERSTAYED;
     * null or unknown text gives UNDEFINED.
     */
    public ExternalState getExternalState() {
        try {
            return ExternalState.valueOf(externalState.replace(" ", "_").toUpperCase());
        } catch (IllegalArgumentException | NullPointerException e) {
            return ExternalState.UNDEFINED;
        }
    }

    public Double getOverstayAmount() {
        return overstayAmount;
    }

}
