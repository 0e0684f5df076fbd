/*
 * Wraps the items array of a response as a list of ZoneArea. The list starts empty, and Gson keeps
 * that empty list when the key is absent, but an explicit JSON null sets it to null.
 */
package com.brilerel.domain.entities.api.zone;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ZonesList implements Serializable{

    @SerializedName("items")
    private List<ZoneArea> items = new ArrayList<>();



    public ZonesList() {
    }

    /**
     * Shares the source's list rather than copying it, so edits through either wrapper affect
     * both; a null argument throws a NullPointerException.
     */
    public ZonesList(ZonesList zonesList){
        this.items = zonesList.getItems();
    }

    /**
     * Stores the given reference unchanged, null included.
     */
    public ZonesList(List<ZoneArea> items) {
        this.items = items;
    }

    public List<ZoneArea> getItems() {
        return items;
    }

    public void setItems(List<ZoneArea> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        return "ZoneList{" +
                "items=" + items +
                '}';
    }
}
