/*
 * Gson-mapped wrapper around the favourite parking entries read from the items key.
 */
package com.brilerel.domain.entities.api.parking.favorite;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ParkingFavoriteList {

    @SerializedName("items")
    private List<ParkingFavoriteListDetail> items = new ArrayList<>();

    public ParkingFavoriteList() {

    }

    /**
     * Shares the other instance's list instead of copying it, so changes through either wrapper
     * show in both.
     */
    public ParkingFavoriteList(ParkingFavoriteList parkingFavoriteList) {
        this.items = parkingFavoriteList.getItems();
    }

    /**
     * A null argument is stored as is, replacing the empty default.
     */
    public ParkingFavoriteList(List<ParkingFavoriteListDetail> items) {
        this.items = items;
    }

    public List<ParkingFavoriteListDetail> getItems() {
        return items;
    }

    public void setItems(List<ParkingFavoriteListDetail> items) {
        this.items = items;
    }
}
