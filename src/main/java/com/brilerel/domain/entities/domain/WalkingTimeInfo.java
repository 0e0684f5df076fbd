/*
 * Serializable record tying a parking id to a walking time and a route string, filled either
 * through the all-fields constructor or through the setters.
 */
package com.brilerel.domain.entities.domain;

import java.io.Serializable;

public class WalkingTimeInfo implements Serializable {

    private String parkingId;
    /**
     * A primitive long, so it reads 0 when built with the empty constructor and never set; the
     * code fixes no unit for it.
     */
    private long walkingTime;
    private String route;

    public WalkingTimeInfo() {
    }

    public WalkingTimeInfo(String parkingId, long walkingTime, String route) {
        this.parkingId = parkingId;
        this.walkingTime = walkingTime;
        this.route = route;
    }

    public String getParkingId() {
        return parkingId;
    }

    public void setParkingId(String parkingId) {
        this.parkingId = parkingId;
    }

    public long getWalkingTime() {
        return walkingTime;
    }

    public void setWalkingTime(long walkingTime) {
        this.walkingTime = walkingTime;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }
}
