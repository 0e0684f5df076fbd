/*
 * Mutable Serializable bundle for one zone on the map: its API area, the drawn Polygon, its vertex
 * list, its city and a restricted flag, all set through setters after the empty constructor.
 */
package com.brilerel.domain.entities.zone;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polygon;
import com.brilerel.domain.entities.api.zone.CityListDetail;
import com.brilerel.domain.entities.api.zone.ZoneArea;

import java.io.Serializable;
import java.util.List;

public class ZonePolygon implements Serializable {

    ZoneArea zoneArea;
    Polygon polygon;
    /**
     * The vertices are kept apart from the Polygon, so they can be read without the map object;
     * this stays null until setZoneLatLng is called.
     */
    List<LatLng> zoneLatLng;
    CityListDetail city;
    /**
     * Defaults to false, so a zone counts as unrestricted unless setRestricted(true) is called.
     */
    boolean isRestricted = false;

    public ZonePolygon() {
    }

    public ZoneArea getZoneArea() {
        return zoneArea;
    }

    public void setZoneArea(ZoneArea zoneArea) {
        this.zoneArea = zoneArea;
    }

    public Polygon getPolygon() {
        return polygon;
    }

    public void setPolygon(Polygon polygon) {
        this.polygon = polygon;
    }

    public List<LatLng> getZoneLatLng() {
        return zoneLatLng;
    }

    public void setZoneLatLng(List<LatLng> zoneLatLng) {
        this.zoneLatLng = zoneLatLng;
    }

    public CityListDetail getCity() {
        return city;
    }

    public void setCity(CityListDetail city) {
        this.city = city;
    }

    public boolean isRestricted() {
        return isRestricted;
    }

    public void setRestricted(boolean restricted) {
        isRestricted = restricted;
    }
}
