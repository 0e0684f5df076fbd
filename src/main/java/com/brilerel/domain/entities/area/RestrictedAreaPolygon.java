package com.brilerel.domain.entities.area;

import com.google.android.gms.maps.model.LatLng;
import com.brilerel.domain.entities.api.area.RestrictedArea;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Pairs a restricted area with its polygon points. Both are null after the no-argument
 * constructor, and the list passed in is stored as is. LatLng is only Parcelable, so serialization
 * writes the points as latitude and longitude pairs and reads them back into a new list.
 */
public class RestrictedAreaPolygon implements Serializable {

    RestrictedArea restrictedArea;

    transient List<LatLng> areaPolygon;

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

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeInt(areaPolygon == null ? -1 : areaPolygon.size());
        if (areaPolygon != null) {
            for (LatLng point : areaPolygon) {
                out.writeDouble(point.latitude);
                out.writeDouble(point.longitude);
            }
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        int size = in.readInt();
        if (size >= 0) {
            areaPolygon = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                areaPolygon.add(new LatLng(in.readDouble(), in.readDouble()));
            }
        }
    }
}
