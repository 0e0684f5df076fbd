/*
 * Gson model of a discount applied to a booking: coupon name, total and a free-form type string,
 * all nullable.
 */
package com.brilerel.domain.entities.api.booking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BookingDiscount implements Serializable {

    @SerializedName("coupon_name")
    private String couponName;

    /**
     * Boxed, so an absent total is null, not zero.
     */
    @SerializedName("total")
    private Double total;

    @SerializedName("type")
    private String type;

    public String getCouponName() {
        return couponName;
    }

    public Double getTotal() {
        return total;
    }

    public String getType() {
        return type;
    }
}
