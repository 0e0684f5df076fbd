/*
 * Pairs two LocationPoint values as the start and end of one straight line. The fields have no
 * Gson names, and the only constructor takes both points.
 */
package com.brilerel.domain.entities.api.rate;

import com.brilerel.domain.entities.domain.LocationPoint;

import java.io.Serializable;

public class SegmentRateGeometryLine implements Serializable {

    LocationPoint start;
    LocationPoint end;

    public SegmentRateGeometryLine(LocationPoint start, LocationPoint end) {
        this.start = start;
        this.end = end;
    }

    public LocationPoint getStart() {
        return start;
    }

    public void setStart(LocationPoint start) {
        this.start = start;
    }

    public LocationPoint getEnd() {
        return end;
    }

    public void setEnd(LocationPoint end) {
        this.end = end;
    }
}
