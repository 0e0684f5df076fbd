/*
 * Maps one rate grouping read from JSON: a city detail, a district name, a name, an external id,
 * and the list of BaseRateListDetail entries under "rateBases". Every field is a plain value, and
 * the getters and setters pass it through with no checks or copies.
 */
package com.brilerel.domain.entities.api.rate;

import com.google.gson.annotations.SerializedName;
import com.brilerel.domain.entities.api.zone.CityListDetail;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BaseRateList implements Serializable {

    @SerializedName("city")
    private CityListDetail city;

    /**
     * Starts empty, so a payload without "rateBases" still gives callers a list they can iterate.
     * The setter and the full constructor can replace it with null.
     */
    @SerializedName("rateBases")
    private List<BaseRateListDetail> rateBases = new ArrayList<>();

    @SerializedName("districtName")
    private String districtName;

    @SerializedName("name")
    private String name;

    @SerializedName("externalId")
    private String externalId;

    public BaseRateList() {
    }

    /**
     * Stores the given list by reference, so later changes made through the caller's list also
     * show up here.
     */
    public BaseRateList(CityListDetail city, List<BaseRateListDetail> rateBases, String districtName, String name, String externalId) {
        this.city = city;
        this.rateBases = rateBases;
        this.districtName = districtName;
        this.name = name;
        this.externalId = externalId;
    }

    public CityListDetail getCity() {
        return city;
    }

    public void setCity(CityListDetail city) {
        this.city = city;
    }

    public List<BaseRateListDetail> getRateBases() {
        return rateBases;
    }

    public void setRateBases(List<BaseRateListDetail> rateBases) {
        this.rateBases = rateBases;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }
}
