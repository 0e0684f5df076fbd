/*
 * Gson model of the booking that a modification returns, with its id, token and the two amounts.
 */
package com.brilerel.domain.entities.api.booking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The new booking created by a modification. The amounts are in euros: what is still to pay, and what
 * is refunded.
 */
public class BookingModification implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("token")
    private String token;

    /**
     * Primitive double, so an absent key reads as 0.0 rather than null; this holds for the refund
     * amount too.
     */
    @SerializedName(value = "modifiedPaymentAmount", alternate = "modified_payment_amount")
    private double modifiedPaymentAmount;

    @SerializedName(value = "modifiedRefundAmount", alternate = "modified_refund_amount")
    private double modifiedRefundAmount;

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public double getModifiedPaymentAmount() {
        return modifiedPaymentAmount;
    }

    public double getModifiedRefundAmount() {
        return modifiedRefundAmount;
    }
}
