/*
 * Gson-mapped root of a pass listing that keeps standard passes apart from event passes.
 */
package com.brilerel.domain.entities.api.parking.pass;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ParkingPassesRoot implements Serializable {

    @SerializedName("passes")
    private ParkingStandardPasses standardPasses;

    @SerializedName("event_passes")
    private List<ParkingPass> eventPasses = new ArrayList<>();

    /**
     * Null when the passes key is absent, since this field has no default.
     */
    public ParkingStandardPasses getStandardPasses() {
        return standardPasses;
    }

    public List<ParkingPass> getEventPasses() {
        // Stamps eventpass on every event pass at each call, so getPassType reports eventpass
        // whatever type the JSON held.
        for(ParkingPass pass : eventPasses){
            pass.setType(ParkingPass.PassType.eventpass.name());
        }
        return eventPasses;
    }

}
