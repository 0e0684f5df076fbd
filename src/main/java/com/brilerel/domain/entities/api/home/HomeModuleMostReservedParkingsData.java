/*
 * Payload of a most-reserved-parkings home module, mapping "most_reserved_parkings" onto parkings.
 * The list starts empty when that key is absent.
 */
package com.brilerel.domain.entities.api.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeModuleMostReservedParkingsData implements Serializable {

    @SerializedName("most_reserved_parkings")
    private List<HomeModuleParking> parkings = new ArrayList<>();

    public List<HomeModuleParking> getParkings() {
        return parkings;
    }

}
