/*
 * Wraps the items array of a response as a list of VehicleListDetail. The list starts empty, and
 * Gson keeps that empty list when the items key is absent, but an explicit JSON null sets it to
 * null.
 */
package com.brilerel.domain.entities.api.vehicle;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VehicleList implements Serializable{

    @SerializedName("items")
    private List<VehicleListDetail> items = new ArrayList<>();



    public VehicleList() {
    }

    /**
     * Shares the source's list rather than copying it, so changes through either object show in
     * both; a null argument throws a NullPointerException.
     */
    public VehicleList(VehicleList vehicleList){
        this.items = vehicleList.getItems();
    }

    /**
     * Stores the given reference as is, including null, so getItems may then return null.
     */
    public VehicleList(List<VehicleListDetail> items) {
        this.items = items;
    }

    public List<VehicleListDetail> getItems() {
        return items;
    }

    public void setItems(List<VehicleListDetail> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        return "VehicleList{" +
                "items=" + items +
                '}';
    }
}
