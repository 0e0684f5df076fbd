// Stand-in for Google Maps' Polygon (com.google.android.gms:play-services-maps): held by the map until removed.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polygon {
    private final List<?> owner;
    private final Runnable changed;
    private final List<LatLng> points;
    private final int strokeColor;
    private final float strokeWidth;
    private final boolean clickable;
    private int fillColor;

    public Polygon(PolygonOptions options, List<?> owner, Runnable changed) {
        this.owner = owner;
        this.changed = changed;
        points = new ArrayList<>(options.getPoints());
        fillColor = options.getFillColor();
        strokeColor = options.getStrokeColor();
        strokeWidth = options.getStrokeWidth();
        clickable = options.isClickable();
    }

    public void remove() {
        owner.remove(this);
        changed.run();
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int color) {
        fillColor = color;
        changed.run();
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public boolean isClickable() {
        return clickable;
    }
}
