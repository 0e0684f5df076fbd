/*
 * Gson-mapped product whose passes take their type from the product.
 */
package com.brilerel.domain.entities.api.parking.pass;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ParkingPassProduct implements Serializable {

    @SerializedName("type")
    private String type;

    @SerializedName("passes")
    private List<ParkingPass> passes = new ArrayList<>();

    public List<ParkingPass> getPasses() {
        // Each call overwrites every pass's type with this product's type, even null, after which
        // getPassType falls back to category.
        for(ParkingPass pass : passes){
            pass.setType(this.type);
        }

        return passes;
    }
}
