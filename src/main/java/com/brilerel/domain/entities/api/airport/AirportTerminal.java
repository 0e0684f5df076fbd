/*
 * Gson model of one airport terminal: id, name and coordinates, all nullable and read-only once
 * parsed.
 */
package com.brilerel.domain.entities.api.airport;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AirportTerminal implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("latitude")
    private Double latitude;

    @SerializedName("longitude")
    private Double longitude;

    /**
     * Gson uses this constructor and then fills the fields from JSON; any absent key stays null.
     */
    public AirportTerminal() {
    }

    /**
     * A terminal with only a name, such as the "all terminals" row of a list.
     */
    public AirportTerminal(String name) {
        // Id and coordinates stay null, so callers must not rely on them for such a row.
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }
}
