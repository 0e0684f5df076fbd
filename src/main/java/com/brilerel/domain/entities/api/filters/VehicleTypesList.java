/*
 * Wraps the "items" array of vehicle types from an API response so Gson can deserialize it as one
 * object.
 */
package com.brilerel.domain.entities.api.filters;

import com.google.gson.annotations.SerializedName;
import com.brilerel.domain.entities.business.filters.VehicleType;

import java.util.ArrayList;
import java.util.List;

public class VehicleTypesList {

    @SerializedName("items")
    private List<VehicleType> items = new ArrayList<>();

    /**
     * Stores the given list reference as is, without copying it.
     */
    public VehicleTypesList(List<VehicleType> items) {
        this.items = items;
    }

    public VehicleTypesList() {
    }

    public List<VehicleType> getItems() {
        return items;
    }

    public void setItems(List<VehicleType> items) {
        this.items = items;
    }

}
