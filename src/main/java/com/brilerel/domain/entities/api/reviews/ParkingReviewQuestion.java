/*
 * Gson-mapped score of one review question: its numeric id and the average it received, both
 * nullable.
 */
package com.brilerel.domain.entities.api.reviews;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ParkingReviewQuestion implements Serializable {

    @SerializedName("id")
    private Integer id;

    @SerializedName("average")
    private Float average;

    public Integer getId() {
        return id;
    }

    public Float getAverage() {
        return average;
    }
}
