/*
 * Serializable data holder that pairs a customer token with a latitude and longitude position,
 * mapped through Gson to JSON keys of the same names.
 */
package com.brilerel.domain.entities.api.payment.wallet;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WalletPromoActivation implements Serializable {
    @SerializedName("customerToken")
    private String customerToken;

    /**
     * Boxed Double, so either coordinate stays null when the no-argument constructor is used and
     * no setter is called.
     */
    @SerializedName("latitude")
    private Double latitude;

    @SerializedName("longitude")
    private Double longitude;


    public WalletPromoActivation() {
    }

    public WalletPromoActivation(String customerToken, Double latitude, Double longitude) {
        this.customerToken = customerToken;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getCustomerToken() {
        return customerToken;
    }

    public void setCustomerToken(String customerToken) {
        this.customerToken = customerToken;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
