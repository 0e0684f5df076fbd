/*
 * Holds the parking search results read from the "items" key.
 */
package com.brilerel.domain.entities.api.parking;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ParkingList {

    @SerializedName("items")
    private List<ParkingSearchDetail> items = new ArrayList<>();


    public ParkingList(){
        items = new ArrayList<>();
    }

    /**
     * Makes a shallow copy: a new list that holds the same elements, so adding to or removing from
     * one list leaves the other alone. A null source, or a source with null items, gives an empty
     * list.
     */
    public ParkingList(ParkingList parkingList){
        items = new ArrayList<>();

        if(parkingList != null && parkingList.getItems() != null) {
            items = new ArrayList<>(parkingList.getItems());
        }
    }

    /**
     * Keeps the given list itself without copying it.
     */
    public ParkingList(List<ParkingSearchDetail> items) {
        this.items = items;
    }

    public List<ParkingSearchDetail> getItems() {
        return items;
    }

    public void setItems(List<ParkingSearchDetail> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        return "ParkingList{" +
                "items=" + items +
                '}';
    }
}
