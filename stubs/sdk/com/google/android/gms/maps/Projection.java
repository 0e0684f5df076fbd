// Stand-in for Google Maps' Projection (com.google.android.gms:play-services-maps): Web Mercator from the map's
// camera and view size (the display's size while the view is not laid out), 256 dp tiles.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class Projection {
    final int width, height;
    final float density;
    private final double centerX, centerY, worldPx;

    Projection(CameraPosition camera, int width, int height, float density) {
        this.width = width;
        this.height = height;
        this.density = density;
        centerX = mercatorX(camera.target.longitude);
        centerY = mercatorY(camera.target.latitude);
        worldPx = 256 * density * Math.pow(2, camera.zoom);
    }

    static double mercatorX(double lng) {
        return lng / 360.0 + 0.5;
    }

    static double mercatorY(double lat) {
        double s = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, lat))));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    /**
     * Rounds to whole pixels and ignores tilt and bearing, which the library's projection takes
     * into account.
     */
    public Point toScreenLocation(LatLng location) {
        return new Point((int) Math.round((mercatorX(location.longitude) - centerX) * worldPx + width / 2.0),
                (int) Math.round((mercatorY(location.latitude) - centerY) * worldPx + height / 2.0));
    }
}
