/*
 * Gson model of a parking area that holds only its "code" string, which is null when the key is
 * missing.
 */
package com.brilerel.domain.entities.api.parking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ParkingArea implements Serializable {

    @SerializedName("code")
    private String code;

    public String getCode() {
        return code;
    }

}
