/*
 * Gson model of one favourite entry on the home screen: its id, a name and the parking it refers
 * to, each null when its key is missing.
 */
package com.brilerel.domain.entities.api.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HomeModuleFavorite implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("parking")
    private HomeModuleParking parking;

    public String getId() {
        return id;
    }

    public HomeModuleParking getParking() {
        return parking;
    }

    public String getName() {
        return name;
    }

}
