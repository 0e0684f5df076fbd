// Stand-in for Google Maps' CameraUpdateFactory (com.google.android.gms:play-services-maps). newLatLngBounds
// centres the box and takes the largest zoom (at most 21) at which it fits the map view less the padding.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(map -> new CameraPosition(latLng, map.getCameraPosition().zoom, 0, 0));
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(map -> CameraPosition.fromLatLngZoom(latLng, zoom));
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(map -> {
            // Before layout, getProjection falls back to the display size, whereas the library
            // throws for this overload until the map has been laid out.
            Projection p = map.getProjection();
            double east = bounds.northeast.longitude < bounds.southwest.longitude ? bounds.northeast.longitude + 360 : bounds.northeast.longitude;
            double dx = (east - bounds.southwest.longitude) / 360.0;
            double dy = Projection.mercatorY(bounds.southwest.latitude) - Projection.mercatorY(bounds.northeast.latitude);
            double tile = 256 * p.density;
            double zx = dx > 0 ? log2(Math.max(1, p.width - 2 * padding) / (dx * tile)) : 21;
            double zy = dy > 0 ? log2(Math.max(1, p.height - 2 * padding) / (dy * tile)) : 21;
            float zoom = (float) Math.max(2, Math.min(21, Math.min(zx, zy)));
            return CameraPosition.fromLatLngZoom(bounds.getCenter(), zoom);
        });
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }
}
