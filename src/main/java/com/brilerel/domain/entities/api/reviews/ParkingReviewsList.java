/*
 * Maps the JSON "items" array to a list of ParkingReview objects. The list starts empty, so a
 * missing key leaves an empty list, and the list-taking constructor stores the given reference
 * directly.
 */
package com.brilerel.domain.entities.api.reviews;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ParkingReviewsList implements Serializable {

    @SerializedName("items")
    private List<ParkingReview> items = new ArrayList<>();

    public ParkingReviewsList() {
    }

    public ParkingReviewsList(List<ParkingReview> items) {
        this.items = items;
    }

    public List<ParkingReview> getItems() {
        return items;
    }

    public void setItems(List<ParkingReview> items) {
        this.items = items;
    }
}
