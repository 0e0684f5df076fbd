/*
 * Gson model grouping two schedule lists, one under "personal" and one under "parking". Each list
 * starts empty, so a missing key yields an empty list rather than null.
 */
package com.brilerel.domain.entities.api.parking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ParkingScheduleRoot implements Serializable {

    @SerializedName("personal")
    private List<ParkingSchedule> personalSchedules = new ArrayList<>();

    @SerializedName("parking")
    private List<ParkingSchedule> parkingSchedules = new ArrayList<>();

    public List<ParkingSchedule> getPersonalSchedules() {
        return personalSchedules;
    }

    public List<ParkingSchedule> getParkingSchedules() {
        return parkingSchedules;
    }
}
