/*
 * Holds a single parking detail that Gson fills from the JSON key "parking".
 */
package com.brilerel.domain.entities.api.parking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SocketParkingInfoReceivedObject implements Serializable {
    /**
     * Stays null when the incoming JSON has no "parking" key.
     */
    @SerializedName("parking")
    private ParkingSearchDetail parking;

    public ParkingSearchDetail getParking() {
        return parking;
    }

}
