/*
 * Gson model of one route leg: its distance and its duration, both of the same item type and read
 * from the keys of the same names.
 */
package com.brilerel.domain.entities.api.google.route;

import com.google.gson.annotations.SerializedName;

public class RouteLegs {

    @SerializedName("distance")
    private RouteLegItem distance;

    @SerializedName("duration")
    private RouteLegItem duration;

    /**
     * This is the only constructor, so any instance built in code must be given both values.
     * Nothing here rejects a null for either.
     */
    public RouteLegs(RouteLegItem distance, RouteLegItem duration) {
        this.distance = distance;
        this.duration = duration;
    }


    public RouteLegItem getDistance() {
        return distance;
    }

    public void setDistance(RouteLegItem distance) {
        this.distance = distance;
    }

    public RouteLegItem getDuration() {
        return duration;
    }

    public void setDuration(RouteLegItem duration) {
        this.duration = duration;
    }

}
