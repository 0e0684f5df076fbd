/*
 * Gson model of an airport shuttle timetable: an optional interval in minutes and a from/to hour
 * pair, kept as strings.
 */
package com.brilerel.domain.entities.api.parking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Shuttle service between two hours ("HH:mm"), every frequency minutes; no frequency means on demand.
 */
public class ParkingAirportShuttleSchedule implements Serializable {

    /**
     * Boxed, so the on-demand case is a null value.
     */
    @SerializedName("frequency")
    private Integer frequency;

    @SerializedName("hour_from")
    private String hourFrom;

    @SerializedName("hour_to")
    private String hourTo;

    public Integer getFrequency() {
        return frequency;
    }

    public String getHourFrom() {
        return hourFrom;
    }

    public String getHourTo() {
        return hourTo;
    }
}
