/*
 * Generic Gson-mapped holder for a JSON "items" array. It is serializable so it can be passed as a
 * whole, and it starts with an empty list.
 */
package com.brilerel.domain.entities.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ItemList<T> implements Serializable {

    @SerializedName("items")
    private ArrayList items = new ArrayList<T>();

    public ItemList() {
    }

    /**
     * The given list is stored as is, not copied.
     */
    public ItemList(ArrayList<T> items) {
        this.items = items;
    }

    public ArrayList getItems() {
        return items;
    }

    public void setItems(ArrayList<T> items) {
        this.items = items;
    }
}
