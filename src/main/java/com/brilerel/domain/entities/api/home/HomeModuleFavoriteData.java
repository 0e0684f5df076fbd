/*
 * Payload of a favourites home module, read from the "favourites" key. The list starts empty, so
 * an absent key gives an empty list rather than null.
 */
package com.brilerel.domain.entities.api.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeModuleFavoriteData implements Serializable {

    @SerializedName("favourites")
    private List<HomeModuleFavorite> favourites = new ArrayList<>();

    public List<HomeModuleFavorite> getFavourites() {
        return favourites;
    }

}
