/*
 * Describes one alternative payment option read from JSON: display name, Stripe name, visibility
 * flag and minimum amount. There are no setters.
 */
package com.brilerel.domain.entities.api.payment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OtherPaymentMethod implements Serializable {

    @SerializedName(value="display_name")
    private String displayName;

    @SerializedName(value="stripe_name")
    private String stripeName;

    @SerializedName(value="visible")
    private Boolean visible;

    @SerializedName(value="min_amount")
    private Integer minAmount;

    public String getDisplayName() {
        return displayName;
    }

    public String getStripeName() {
        return stripeName;
    }

    public Boolean getVisible() {
        return visible;
    }

    /**
     * Scales the stored minimum by 100, so a min_amount of 5 is returned as 500. A missing value
     * stays null rather than becoming 0.
     */
    public Integer getMinAmount() {
        return (minAmount != null)? (minAmount*100) : null;
    }
}
