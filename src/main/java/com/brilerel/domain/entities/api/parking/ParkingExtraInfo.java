/*
 * Gson model of extra parking info; its first image is read from either "first_image" or
 * "firstImage".
 */
package com.brilerel.domain.entities.api.parking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ParkingExtraInfo implements Serializable {

    @SerializedName(value = "first_image", alternate = "firstImage")
    private String firstImage;

    public String getFirstImage() {
        return firstImage;
    }
}
