/*
 * Carries a review's "id" and "status" from JSON in private fields that have no accessors.
 */
package com.brilerel.domain.entities.api.reviews;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BookingReview implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("status")
    private String status;
}
