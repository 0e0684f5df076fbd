/*
 * Gson model of one route: its ordered legs and the overview polyline, read from the "legs" and
 * "overview_polyline" keys.
 */
package com.brilerel.domain.entities.api.google.route;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Routes {
    @SerializedName("legs")
    private ArrayList<RouteLegs> legs = new ArrayList<>();

    @SerializedName("overview_polyline")
    private OverviewPolyline overviewPolyline;

    /**
     * Stores the given list itself, replacing the empty list from the field initializer. Passing
     * null leaves legs null.
     */
    public Routes(ArrayList<RouteLegs> legs, OverviewPolyline overviewPolyline) {
        this.legs = legs;
        this.overviewPolyline = overviewPolyline;
    }

    /**
     * Returns the live list, so callers who add or remove legs change this route.
     */
    public ArrayList<RouteLegs> getLegs() {
        return legs;
    }

    public void setLegs(ArrayList<RouteLegs> legs) {
        this.legs = legs;
    }

    public OverviewPolyline getOverviewPolyline() {
        return overviewPolyline;
    }

    public void setOverviewPolyline(OverviewPolyline overviewPolyline) {
        this.overviewPolyline = overviewPolyline;
    }

}
