/*
 * Mutable Gson model of a stored place search result. Its fields are the place id, name, address,
 * integer type codes, a count named frequency, its LocationPoint and its address components. Every
 * field has a setter, so an item can be built or updated and then written back through Gson with
 * the same keys.
 */
package com.brilerel.domain.entities.api.google.places;

import com.google.gson.annotations.SerializedName;
import com.brilerel.domain.entities.domain.LocationPoint;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A place the user searched for, kept in the recent searches. types are Place.Type ordinals.
 */
public class GooglePlacesItem implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("address")
    private String address;

    /**
     * Boxed integers; null when the key is absent.
     */
    @SerializedName("types")
    private List<Integer> types;

    /**
     * Primitive int, so an item read without this key starts at 0.
     */
    @SerializedName("frequency")
    private int frequency;

    /**
     * Stored under the snake_case key location_point.
     */
    @SerializedName("location_point")
    private LocationPoint locationPoint;

    /**
     * Starts as an empty list, so an item parsed without this key still returns a non-null list.
     * setAdressComponent can replace it with any list, including null.
     */
    @SerializedName("address_components")
    private List<GooglePlacesAdressComponent> adressComponent = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public List<Integer> getTypes() {
        return types;
    }

    public void setTypes(List<Integer> types) {
        this.types = types;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public LocationPoint getLocationPoint() {
        return locationPoint;
    }

    public void setLocationPoint(LocationPoint locationPoint) {
        this.locationPoint = locationPoint;
    }

    public List<GooglePlacesAdressComponent> getAdressComponent() {
        return adressComponent;
    }

    public void setAdressComponent(List<GooglePlacesAdressComponent> adressComponent) {
        this.adressComponent = adressComponent;
    }
}
