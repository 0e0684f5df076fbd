/*
 * Serializable wrapper around the JSON "items" array of penalties. The no-argument constructor
 * starts with an empty list. The list constructor and the setter store the given reference as is,
 * including null. toString embeds the list's own string form.
 */
package com.brilerel.domain.entities.api.penalties;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PenaltiesList implements Serializable {

    @SerializedName("items")
    private List<Penalty> items;

    public PenaltiesList() {
        this.items = new ArrayList<>();
    }

    public PenaltiesList(List<Penalty> items) {
        this.items = items;
    }

    public List<Penalty> getItems() {
        return items;
    }

    public void setItems(List<Penalty> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        return "Penalties{" +
                "items=" + items +
                '}';
    }

}
