/*
 * Holds one parking result for map clustering. Its position, title and snippet are fixed at
 * construction and exposed to the clustering library. It also carries the parking detail, a map
 * type and a marker reference. The map type and parking can be replaced through setters, and the
 * renderer reads both each time it builds this item's icon.
 */
package com.brilerel.views.map;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.ClusterItem;
import com.brilerel.domain.entities.api.parking.ParkingSearchDetail;
import com.brilerel.ui.main.MainActivity;

public class MarkerClusterItem implements ClusterItem {

    /**
     * Passed to the price, duration and bitmap helpers whenever the renderer draws this item.
     */
    MainActivity.MapType mapType;

    private LatLng mPosition;
    private String mTitle;
    private String mSnippet;
    ParkingSearchDetail parking;
    /**
     * Stored as given and returned by getMarker; nothing here updates it.
     */
    Marker marker;

    public MarkerClusterItem(MainActivity.MapType mapType, LatLng latLng, String title, String snippet, ParkingSearchDetail parkingSearchDetail, Marker marker) {
        this.mapType = mapType;
        mPosition = latLng;
        mTitle = title;
        mSnippet = snippet;
        parking = parkingSearchDetail;
        this.marker = marker;
    }

    @Override
    public LatLng getPosition() {
        return mPosition;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public String getSnippet() {
        return mSnippet;
    }

    public ParkingSearchDetail getParking() {
        return parking;
    }

    public Marker getMarker() {
        return marker;
    }

    public MainActivity.MapType getMapType() {
        return mapType;
    }

    public void setMapType(MainActivity.MapType mapType) {
        this.mapType = mapType;
    }

    public void setParking(ParkingSearchDetail parking) {
        this.parking = parking;
    }
}
