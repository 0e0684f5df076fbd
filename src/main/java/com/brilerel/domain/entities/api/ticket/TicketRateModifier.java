/*
 * Gson-mapped price modifier of a ticket: display texts, a text key, a detail and a numeric value.
 * The priceValue flag decides which reading of value applies, and a missing flag selects the
 * percentage reading.
 */
package com.brilerel.domain.entities.api.ticket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A change to a ticket's price. A price value is an amount in cents per hour; otherwise value is a
 * percentage of the base price (120 means +20%).
 */
public class TicketRateModifier implements Serializable {

    @SerializedName("description")
    private String description;

    @SerializedName("descriptionKey")
    private String descriptionKey;

    @SerializedName("detail")
    private String detail;

    /**
     * Boxed: null when the key is absent, so callers must check it before unboxing.
     */
    @SerializedName("value")
    private Double value;

    @SerializedName("priceValue")
    private Boolean priceValue;

    public String getDescription() {
        return description;
    }

    public String getDescriptionKey() {
        return descriptionKey;
    }

    public String getDetail() {
        return detail;
    }

    public Double getValue() {
        return value;
    }

    /**
     * Absent or null reads as false, which selects the percentage reading of value.
     */
    public boolean isPriceValue() {
        return priceValue != null && priceValue;
    }
}
