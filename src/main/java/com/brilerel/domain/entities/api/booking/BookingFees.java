/*
 * Gson model of one fee line of a booking: a discriminator string and its total, both nullable.
 */
package com.brilerel.domain.entities.api.booking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BookingFees implements Serializable {

    /**
     * Kept as a raw string, with no mapping to fixed values.
     */
    @SerializedName("discriminator")
    private String discriminator;

    @SerializedName("total")
    private Double total;

    public String getDiscriminator() {
        return discriminator;
    }

    public Double getTotal() {
        return total;
    }
}
