/*
 * Wraps the JSON "schedules" array as a list of CitySchedule entries; both the constructor and the
 * setter store the caller's list reference rather than a copy.
 */
package com.brilerel.domain.entities.api.zone.schedule;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CityScheduleRoot implements Serializable {

    /**
     * Starts empty after the no-argument constructor; passing null to the other constructor or to
     * the setter leaves it null.
     */
    @SerializedName("schedules")
    private List<CitySchedule> schedules = new ArrayList<>();

    public CityScheduleRoot() {

    }

    public CityScheduleRoot(List<CitySchedule> schedules) {
        this.schedules = schedules;
    }

    public List<CitySchedule> getSchedules() {
        return schedules;
    }

    public void setSchedules(List<CitySchedule> schedules) {
        this.schedules = schedules;
    }
}
