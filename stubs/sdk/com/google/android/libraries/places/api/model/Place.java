// Stand-in for the Places SDK's Place (com.google.android.libraries.places:places), with its builder. Type holds
// a subset of the SDK's place types, in the SDK's (alphabetical) order. Serializable, so it rides in an Intent.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The real Place is Parcelable rather than Serializable.
 */
public final class Place implements Serializable {
    private String id;
    private String name;
    private String address;
    private double latitude, longitude;
    private boolean hasLatLng;
    private List<Type> types;
    private AddressComponents addressComponents;

    private Place() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return hasLatLng ? new LatLng(latitude, longitude) : null;
    }

    public List<Type> getTypes() {
        return types;
    }

    public AddressComponents getAddressComponents() {
        return addressComponents;
    }

    @Override
    public String toString() {
        return "Place{id=" + id + ", name=" + name + ", address=" + address + ", latLng=" + getLatLng() + "}";
    }

    /**
     * Only six fields; the real SDK's Place.Field lists many more, such as PHONE_NUMBER and
     * RATING.
     */
    public enum Field {
        ADDRESS, ADDRESS_COMPONENTS, ID, LAT_LNG, NAME, TYPES
    }

    public enum Type {
        ADMINISTRATIVE_AREA_LEVEL_1, ADMINISTRATIVE_AREA_LEVEL_2, AIRPORT, COUNTRY, ESTABLISHMENT, GEOCODE,
        LOCALITY, NEIGHBORHOOD, PARKING, POINT_OF_INTEREST, POLITICAL, POSTAL_CODE, PREMISE, ROUTE,
        STREET_ADDRESS, STREET_NUMBER, SUBLOCALITY, TRAIN_STATION, TRANSIT_STATION
    }

    public static final class Builder {
        private final Place place = new Place();

        public Builder setId(String id) {
            place.id = id;
            return this;
        }

        public Builder setName(String name) {
            place.name = name;
            return this;
        }

        public Builder setAddress(String address) {
            place.address = address;
            return this;
        }

        public Builder setLatLng(LatLng latLng) {
            place.hasLatLng = latLng != null;
            if (latLng != null) {
                place.latitude = latLng.latitude;
                place.longitude = latLng.longitude;
            }
            return this;
        }

        public Builder setTypes(List<Type> types) {
            place.types = types != null ? new ArrayList<>(types) : null;
            return this;
        }

        public Builder setAddressComponents(AddressComponents addressComponents) {
            place.addressComponents = addressComponents;
            return this;
        }

        /**
         * Returns the one Place this builder fills, so setters called afterwards alter it; the
         * real builder's build() gives a separate, immutable Place.
         */
        public Place build() {
            return place;
        }
    }
}
