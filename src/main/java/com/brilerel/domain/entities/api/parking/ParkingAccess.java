/*
 * Gson model of one way into a parking, with an access type and the address for it.
 */
package com.brilerel.domain.entities.api.parking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ParkingAccess implements Serializable {

    /**
     * An unrecognised string, such as "Vehicle" with a capital, leaves the type null.
     */
    @SerializedName("type")
    private AccessType type;

    @SerializedName("address")
    private String address;

    public AccessType getType() {
        return type;
    }

    public String getAddress() {
        return address;
    }

    /**
     * The constants are lower-case so that Gson matches the raw type strings.
     */
    public enum AccessType {
        vehicle, pedestrian
    }
}
