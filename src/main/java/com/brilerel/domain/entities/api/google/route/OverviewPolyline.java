/*
 * Gson holder for the encoded polyline string of a route.
 */
package com.brilerel.domain.entities.api.google.route;

import com.google.gson.annotations.SerializedName;

/**
 * The route as a Google encoded polyline.
 */
public class OverviewPolyline {

    @SerializedName("points")
    private String points;

    public String getPoints() {
        return points;
    }
}
