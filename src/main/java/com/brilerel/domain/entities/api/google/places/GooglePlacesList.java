/*
 * Holds the place items that Gson reads from a response's "results" array.
 */
package com.brilerel.domain.entities.api.google.places;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GooglePlacesList {
    @SerializedName("results")
    private List<GooglePlacesItem> items;

    public GooglePlacesList(List<GooglePlacesItem> items) {
        this.items = items;
    }

    public GooglePlacesList() {
    }

    /**
     * Shares the source's list object instead of copying it, so changes made through either
     * instance show in both.
     */
    public GooglePlacesList(GooglePlacesList googlePlacesList) {
        this.items = googlePlacesList.getItems();
    }

    public List<GooglePlacesItem> getItems() {
        return items;
    }

    public void setItems(List<GooglePlacesItem> items) {
        this.items = items;
    }

}
