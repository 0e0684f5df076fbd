/*
 * Gson model of the parking attached to a booking: identity, short and full address, coordinates,
 * provider id and whether it has gate control. Every field is nullable and read-only once parsed.
 */
package com.brilerel.domain.entities.api.booking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BookingInfoParking implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("address")
    private String address;

    @SerializedName("full_address")
    private String fullAddress;

    @SerializedName("latitude")
    private Double latitude;

    @SerializedName("longitude")
    private Double longitude;

    /**
     * Numeric, unlike the string id of the parking provider object.
     */
    @SerializedName("provider_id")
    private Integer providerId;

    /**
     * Returned boxed, so an absent value is null and callers must check it before unboxing.
     */
    @SerializedName("has_gates_control")
    private Boolean hasGatesControl;

    public BookingInfoParking() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Integer getProviderId() {
        return providerId;
    }

    public Boolean getHasGatesControl() {
        return hasGatesControl;
    }
}
