/*
 * Wraps the items array of a pass list response. The list starts empty, so a response without
 * items yields an empty list, while the list constructor and the setter store the given reference
 * as is.
 */
package com.brilerel.domain.entities.api.parking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ParkingPassesList implements Serializable {

    @SerializedName("items")
    private List<ParkingPass> items = new ArrayList<>();

    public ParkingPassesList() {
    }

    public ParkingPassesList(List<ParkingPass> items) {
        this.items = items;
    }

    public List<ParkingPass> getItems() {
        return items;
    }

    public void setItems(List<ParkingPass> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        return "ParkingList{" +
                "items=" + items +
                '}';
    }
}
