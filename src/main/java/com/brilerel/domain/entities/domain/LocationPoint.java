/*
 * Immutable pair of primitive doubles set once in the constructor, so neither coordinate can be
 * null.
 */
package com.brilerel.domain.entities.domain;

import java.io.Serializable;

/**
 * A latitude/longitude pair.
 */
public class LocationPoint implements Serializable {

    private double lat;
    private double lng;

    public LocationPoint(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
