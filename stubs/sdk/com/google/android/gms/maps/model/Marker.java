// Stand-in for Google Maps' Marker (com.google.android.gms:play-services-maps): a marker the map holds until
// remove() or GoogleMap.clear(). getIcon() and the anchor getters are the stand-in's own, for drawing and checks.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    private final List<?> owner;
    private final Runnable changed;
    private final LatLng position;
    private final String title;
    private final String snippet;
    private final float anchorU, anchorV;
    private BitmapDescriptor icon;
    private float zIndex;
    private Object tag;

    /**
     * Public here and tied to the map's list, whereas the library's Marker is made only through
     * GoogleMap.addMarker.
     */
    public Marker(MarkerOptions options, List<?> owner, Runnable changed) {
        this.owner = owner;
        this.changed = changed;
        position = options.getPosition();
        title = options.getTitle();
        snippet = options.getSnippet();
        icon = options.getIcon();
        anchorU = options.getAnchorU();
        anchorV = options.getAnchorV();
        zIndex = options.getZIndex();
    }

    public void remove() {
        owner.remove(this);
        changed.run();
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        changed.run();
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
        changed.run();
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
