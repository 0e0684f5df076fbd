/*
 * Gson model of one schedule day: the day name plus opening and closing hours, all kept as raw
 * strings.
 */
package com.brilerel.domain.entities.api.parking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One day of a schedule. day is an upper-case English day name ("MONDAY"); the hours are "HH:mm".
 */
public class ParkingSchedule implements Serializable {

    /**
     * Kept as a string; nothing here converts it to a day-of-week type.
     */
    @SerializedName("day")
    private String day;

    @SerializedName("hour_from")
    private String hourFrom;

    @SerializedName("hour_to")
    private String hourTo;

    public String getDay() {
        return day;
    }

    public String getHourFrom() {
        return hourFrom;
    }

    public String getHourTo() {
        return hourTo;
    }
}
