/*
 * Gson-mapped lists of standard passes under the onepass, multipass and netpass keys. Each getter
 * stamps its own type onto every pass before returning the internal list. A pass's type therefore
 * follows the list it came from.
 */
package com.brilerel.domain.entities.api.parking.pass;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ParkingStandardPasses implements Serializable {

    @SerializedName("onepass")
    private List<ParkingPass> onepass = new ArrayList<>();

    @SerializedName("multipass")
    private List<ParkingPass> multipass = new ArrayList<>();

    @SerializedName("netpass")
    private List<ParkingPass> netpass = new ArrayList<>();

    public List<ParkingPass> getOnepass() {
        for(ParkingPass pass : onepass){
            pass.setType(ParkingPass.PassType.onepass.name());
        }
        return onepass;
    }

    public List<ParkingPass> getMultipass() {
        // Same pattern: the stamp repeats on each call, and callers receive the internal list, so
        // their changes affect this object.
        for(ParkingPass pass : multipass){
            pass.setType(ParkingPass.PassType.multipass.name());
        }
        return multipass;
    }

    public List<ParkingPass> getNetpass() {
        for(ParkingPass pass : netpass){
            pass.setType(ParkingPass.PassType.netpass.name());
        }
        return netpass;
    }

}
