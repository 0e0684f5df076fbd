/*
 * Gson-mapped review of a parking: author, average score, creation time under either key spelling,
 * and the written opinion.
 */
package com.brilerel.domain.entities.api.reviews;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ParkingReview implements Serializable {

    @SerializedName("author")
    private String author;

    @SerializedName("average")
    private Float average;

    @SerializedName(value = "createdAt", alternate = "created_at")
    private String createdAt;

    @SerializedName("opinion")
    private String opinion;

    public String getAuthor() {
        return author;
    }

    public Float getAverage() {
        return average;
    }

    /**
     * Returned as the raw string with no parsing; null when neither key was present.
     */
    public String getCreatedAt() {
        return createdAt;
    }

    public String getOpinion() {
        return opinion;
    }
}
