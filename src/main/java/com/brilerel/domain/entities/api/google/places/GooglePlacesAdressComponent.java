/*
 * One component of a place's address: long name, short name and the list of type strings.
 */
package com.brilerel.domain.entities.api.google.places;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GooglePlacesAdressComponent implements Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("short_name")
    private String shortName;

    @SerializedName("types")
    private List<String> types;

    /**
     * The only constructor, so instances are built by hand or by Gson without a no-arg
     * constructor.
     */
    public GooglePlacesAdressComponent(String name, String shortName, List<String> types) {
        this.name = name;
        this.shortName = shortName;
        this.types = types;
    }

    public String getName() {
        return name;
    }

    public List<String> getTypes() {
        return types;
    }
}
