/*
 * Gson-mapped vehicle brand holding just its name, which can also be set through setName.
 */
package com.brilerel.domain.entities.api.vehicle;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VehicleBrandListDetail implements Serializable {

    @SerializedName("name")
    private String name;

    public VehicleBrandListDetail() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
