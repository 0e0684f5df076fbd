/*
 * Pairs a rate segment from the API with the map Polyline drawn for it, so code holding one object
 * can reach the other.
 */
package com.brilerel.domain.entities.segment;

import com.google.android.gms.maps.model.Polyline;
import com.brilerel.domain.entities.api.rate.SegmentRateListDetail;

import java.io.Serializable;

public class SegmentPolyLine implements Serializable {

    /**
     * These fields are package-private, so other classes in this package can read them without the
     * getters.
     */
    SegmentRateListDetail segment;
    Polyline polyline;

    public SegmentPolyLine(SegmentRateListDetail segment, Polyline polyline) {
        this.segment = segment;
        this.polyline = polyline;
    }

    public SegmentRateListDetail getSegment() {
        return segment;
    }

    public void setSegment(SegmentRateListDetail segment) {
        this.segment = segment;
    }

    public Polyline getPolyline() {
        return polyline;
    }

    public void setPolyline(Polyline polyline) {
        this.polyline = polyline;
    }
}
