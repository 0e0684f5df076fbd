/*
 * Serializable Gson wrapper around a JSON "items" array of restricted areas, defaulting to an
 * empty list.
 */
package com.brilerel.domain.entities.api.area;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RestrictedAreasList implements Serializable
{
    @SerializedName("items")
    private List<RestrictedArea> items = new ArrayList<>();

    public RestrictedAreasList(){}

    /**
     * Shares the other object's items reference, so later changes to the list's contents show in
     * both.
     */
    public RestrictedAreasList(RestrictedAreasList areaList) {this.items = areaList.getItems();}

    public RestrictedAreasList(List<RestrictedArea> items)
    {
        this.items = items;
    }

    public List<RestrictedArea> getItems() {
        return items;
    }

    public void setItems(List<RestrictedArea> items) {
        this.items = items;
    }

    /**
     * Items are rendered through the list's own toString.
     */
    @Override
    public String toString() {
        return "RestrictedAreaList{" +
                "items=" + items +
                '}';
    }
}
