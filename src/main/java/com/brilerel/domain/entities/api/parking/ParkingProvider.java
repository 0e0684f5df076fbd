/*
 * Gson model of a parking's provider, holding an id and a name. isIndigo compares the name with a
 * fixed constant, ignoring case.
 */
package com.brilerel.domain.entities.api.parking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The company that runs a parking. Indigo parkings get their passes from a separate best-pass
 * request.
 */
public class ParkingProvider implements Serializable {

    /**
     * Compared with equalsIgnoreCase, so any capitalisation of the same word matches.
     */
    private static final String INDIGO = "indigo";

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    /**
     * Called on the constant, so a null name gives false instead of throwing.
     */
    public boolean isIndigo() {
        return INDIGO.equalsIgnoreCase(name);
    }
}
