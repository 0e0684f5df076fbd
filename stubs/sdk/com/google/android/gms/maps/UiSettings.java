// Stand-in for Google Maps' UiSettings (com.google.android.gms:play-services-maps): the map's control switches.
package com.google.android.gms.maps;

public final class UiSettings {
    /**
     * These switches are only stored; unlike the library's, they change nothing the map does or
     * draws.
     */
    private boolean myLocationButton = true, mapToolbar = true, zoomControls, scrollGestures = true, zoomGestures = true;

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbar = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGestures = enabled;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        scrollGestures = zoomGestures = enabled;
    }
}
