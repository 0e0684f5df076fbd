/*
 * Describes one zone through its identifiers, names, a colour, a restriction flag and an outline
 * held as three levels of nested Float lists. getAreaPoints returns only the first element of that
 * outline, and getRestricted turns a missing flag into false, so both accessors give callers a
 * value without a null check.
 */
package com.brilerel.domain.entities.api.zone;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ZoneArea implements Serializable{

    @SerializedName("id")
    private String id;

    @SerializedName("area")
    private List<List<List<Float>>> area = new ArrayList<>();

    @SerializedName("districtName")
    private String districtName;

    @SerializedName("name")
    private String name;

    @SerializedName("externalId")
    private String externalId;

    @SerializedName("colour")
    private String colour;

    @SerializedName("restricted")
    private Boolean restricted;



    public ZoneArea() {

    }

    /**
     * Leaves colour and restricted null; getRestricted still reports false in that case.
     */
    public ZoneArea(String id, List<List<List<Float>>> area, String districtName, String name, String externalId) {
        this.id = id;
        this.area = area;
        this.districtName = districtName;
        this.name = name;
        this.externalId = externalId;
    }

    /**
     * Returns the first inner list itself, not a copy, so edits through it change this zone. When
     * area is null, empty, or starts with a null or empty list, a new empty list is returned
     * instead. Example: [[[1.0,2.0],[3.0,4.0]],[[5.0,6.0]]] gives [[1.0,2.0],[3.0,4.0]].
     */
    public List<List<Float>> getAreaPoints(){
        if(area!=null
                && area.size()>0
                && area.get(0)!=null
                && area.get(0).size()>0){
            return area.get(0);
        } else {
            return new ArrayList<>();
        }
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getColour() {
        return colour;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }

    public Boolean getRestricted() {
        // A null flag, for example from a missing key, reads as false, so the result can be
        // unboxed safely.
        return restricted!=null?restricted:false;
    }

    public void setRestricted(Boolean restricted) {
        this.restricted = restricted;
    }
}
