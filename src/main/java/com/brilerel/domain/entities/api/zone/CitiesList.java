/*
 * Wraps the items array of a response as a list of CityListDetail. The list starts empty, and Gson
 * keeps that empty list when the items key is absent, but an explicit JSON null sets it to null.
 */
package com.brilerel.domain.entities.api.zone;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CitiesList implements Serializable{

    @SerializedName("items")
    private List<CityListDetail> items = new ArrayList<>();



    public CitiesList() {
    }

    /**
     * Shares the source's list instead of copying it, so edits through either wrapper show in
     * both; a null argument throws a NullPointerException.
     */
    public CitiesList(CitiesList parkingList){
        this.items = parkingList.getItems();
    }

    /**
     * Keeps the given reference unchanged, null included.
     */
    public CitiesList(List<CityListDetail> items) {
        this.items = items;
    }

    public List<CityListDetail> getItems() {
        return items;
    }

    public void setItems(List<CityListDetail> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        return "ZoneList{" +
                "items=" + items +
                '}';
    }
}
