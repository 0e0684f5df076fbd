/*
 * Gson model of the coverage counts shown by a home module: parkings, cities, countries and
 * airports. Each is an Integer, so an absent key yields null rather than zero, and callers must
 * check before unboxing.
 */
package com.brilerel.domain.entities.api.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HomeModuleCoverage implements Serializable {

    @SerializedName("parkings")
    private Integer parkings;

    @SerializedName("cities")
    private Integer cities;

    @SerializedName("countries")
    private Integer countries;

    @SerializedName("airports")
    private Integer airports;

    public Integer getParkings() {
        return parkings;
    }

    public Integer getCities() {
        return cities;
    }

    public Integer getCountries() {
        return countries;
    }

    public Integer getAirports() {
        return airports;
    }
}
