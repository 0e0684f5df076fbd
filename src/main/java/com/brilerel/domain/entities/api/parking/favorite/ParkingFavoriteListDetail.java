/*
 * Gson-mapped favourite entry with its own id, the favourited parking's id under either key
 * spelling, a name and an address. Equality and hashing go by the favourite's own id only, so the
 * same favourite from two responses counts as one.
 */
package com.brilerel.domain.entities.api.parking.favorite;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ParkingFavoriteListDetail implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName(value = "parkingId", alternate = "parking_id")
    private String parkingId;

    @SerializedName("name")
    private String name;

    @SerializedName("address")
    private String address;

    public String getId() {
        return id;
    }

    public String getParkingId() {
        return parkingId;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ParkingFavoriteListDetail)) return false;
        // Only a non-null id can match, so two entries without ids are equal only when they are
        // the same object; hashCode then gives 0 for both.
        return id != null && id.equals(((ParkingFavoriteListDetail) o).id);
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
