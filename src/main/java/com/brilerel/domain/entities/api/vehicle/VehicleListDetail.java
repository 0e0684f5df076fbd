/*
 * Gson-mapped vehicle of the user with brand, model, alias, plate, a favourite flag and a badge
 * kept as a raw string. The derived getters build a display name, pick a label for the vehicle and
 * turn the badge string into the EnvironmentalBadge enum without ever throwing.
 */
package com.brilerel.domain.entities.api.vehicle;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A vehicle of the user. environmentalBadge is an EnvironmentalBadge name.
 */
public class VehicleListDetail implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("brand")
    private String brand;

    /**
     * Read from either model or vModel.
     */
    @SerializedName(value = "model", alternate = "vModel")
    private String model;

    @SerializedName("alias")
    private String alias;

    @SerializedName("licensePlate")
    private String licensePlate;

    @SerializedName("favorite")
    private Boolean favorite;

    @SerializedName("environmentalBadge")
    private String environmentalBadge;

    public VehicleListDetail() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    /**
     * A missing or null flag reads as not favourite.
     */
    public boolean getFavorite() {
        return favorite != null && favorite;
    }

    public void setFavorite(Boolean favorite) {
        this.favorite = favorite;
    }

    public enum EnvironmentalBadge {
        A, B, C, ECO, ZERO, NONE
    }

    /**
     * Brand and model, e.g. "Seat Ibiza".
     */
    public String getName() {
        // A missing part becomes an empty string before the join and trim: brand Alpha with a null
        // model gives Alpha, and both null give an empty string.
        return ((brand != null ? brand : "") + " " + (model != null ? model : "")).trim();
    }

    /**
     * The licence plate, or the alias when there is no plate.
     */
    public String getLicensePlateOrAlias() {
        // An empty plate counts as missing; when both are missing the result is the alias, which
        // may itself be null.
        return (licensePlate != null && licensePlate.length() > 0) ? licensePlate : alias;
    }

    /**
     * NONE when the badge is missing or unknown.
     */
    public EnvironmentalBadge getEnvironmentalBadge() {
        try {
            // valueOf is case-sensitive, so eco gives NONE; a null string throws
            // NullPointerException, which is caught just like an unknown name.
            return EnvironmentalBadge.valueOf(environmentalBadge);
        } catch (IllegalArgumentException | NullPointerException e) {
            return EnvironmentalBadge.NONE;
        }
    }
}
