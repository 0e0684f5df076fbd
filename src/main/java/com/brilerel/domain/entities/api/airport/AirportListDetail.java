/*
 * Gson-mapped airport record read from JSON, exposing its identifiers, landing text, position,
 * distance and terminals through read-only getters. The position getters fall back to zero when a
 * coordinate is absent.
 */
package com.brilerel.domain.entities.api.airport;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AirportListDetail implements Serializable {
    @SerializedName("id")
    private String id;
    /**
     * Reads the JSON key "internalName", not "name".
     */
    @SerializedName("internalName")
    private String name;
    @SerializedName("iata")
    private String iata;
    @SerializedName("landing")
    private String landing;
    @SerializedName("latitude")
    private Double latitude;
    @SerializedName("longitude")
    private Double longitude;
    @SerializedName("distance")
    private Double distance;
    /**
     * Stays an empty list when the JSON lacks the key, since Gson creates the object through its
     * implicit no-argument constructor.
     */
    @SerializedName("terminals")
    private List<AirportTerminal> terminals = new ArrayList<>();


    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIata() {
        return iata;
    }

    public Double getDistance() {
        return distance;
    }

    public String getLanding() {
        return landing;
    }

    /**
     * A missing latitude becomes 0.0 so callers can unbox it directly; the longitude getter below
     * does the same, while distance can still be null.
     */
    public Double getLatitude() {
        return latitude == null ? 0.0d : latitude;
    }

    public Double getLongitude() {
        return longitude == null ? 0.0d : longitude;
    }

    public List<AirportTerminal> getTerminals() {
        return terminals;
    }

}
