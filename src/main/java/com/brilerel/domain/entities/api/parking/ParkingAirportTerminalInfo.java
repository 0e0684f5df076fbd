/*
 * Gson model of an airport terminal reference, holding its id and name.
 */
package com.brilerel.domain.entities.api.parking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ParkingAirportTerminalInfo implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
