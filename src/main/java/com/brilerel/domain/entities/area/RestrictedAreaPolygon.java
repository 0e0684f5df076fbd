package com.brilerel.domain.entities.area;

import com.google.android.gms.maps.model.LatLng;
import com.brilerel.domain.entities.api.area.RestrictedArea;

import java.io.Serializable;
import java.util.List;

/**
 * Pairs a restricted area with its polygon points. Both are null after the no-argument
 * constructor, and the list passed in is stored as is.
 */
public class RestrictedAreaPolygon implements Serializable {

    RestrictedArea restrictedArea;

    List<LatLng> areaPolygon;

    public RestrictedAreaPolygon(){
    }

    public RestrictedAreaPolygon(RestrictedArea restrictedArea, List<LatLng> areaPolygon) {
        this.restrictedArea = restrictedArea;
        this.areaPolygon = areaPolygon;
    }

    public RestrictedArea getRestrictedArea() {
        return restrictedArea;
    }

    public List<LatLng> getAreaPolygon() {
        return areaPolygon;
    }
}
