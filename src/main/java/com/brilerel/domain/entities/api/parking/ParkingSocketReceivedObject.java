/*
 * Gson-mapped payload read from the parking socket: a parking id and the passes reported for that
 * parking, exposed through read-only getters.
 */
package com.brilerel.domain.entities.api.parking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ParkingSocketReceivedObject implements Serializable
{
    @SerializedName("parkingId")
    private String parkingId;

    /**
     * The list starts empty, so getPasses returns an empty list when the JSON has no passes key.
     */
    @SerializedName("passes")
    private List<ParkingPass> passes = new ArrayList<>();

    public String getParkingId() {
        return parkingId;
    }

    public List<ParkingPass> getPasses() {
        return passes;
    }
}
