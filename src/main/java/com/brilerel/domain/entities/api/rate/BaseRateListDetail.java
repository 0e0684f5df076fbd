/*
 * Describes one base rate from JSON: identifiers, texts, a price cap, and several colour strings,
 * one of which is the "roulette" list of colours by position. The colour, title colour and card
 * colour getters make each value start with "#" and write the result back into its field. Because
 * of that, the prefix is added at most once, and later reads return the stored form.
 */
package com.brilerel.domain.entities.api.rate;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BaseRateListDetail implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("colour")
    private String color;

    @SerializedName("titleColour")
    private String titleColour;

    @SerializedName("cardColour")
    private String cardColour;

    @SerializedName("roulette")
    private List<String> roulette = new ArrayList<>();

    @SerializedName("description")
    private String description;

    @SerializedName("name")
    private String name;

    @SerializedName("externalId")
    private String externalId;

    @SerializedName("shortDescription")
    private String shortDescription;

    @SerializedName("maxBlockPrice")
    private Integer maxBlockPrice;

    public BaseRateListDetail() {}

    public BaseRateListDetail(String color, String description, String name, String externalId) {
        this.color = color;
        this.description = description;
        this.name = name;
        this.externalId = externalId;
    }

    /**
     * Returns true only when the external id is exactly the string "10". A null id gives false
     * because equals is called on the literal.
     */
    public boolean isHighRotation() {
        return "10".equals(externalId);
    }

    /**
     * A null or empty colour is returned unchanged. Otherwise "ab12cd" becomes "#ab12cd" and is
     * saved, so the next call finds the prefix and skips this step.
     */
    public String getColor() {
        if (color != null && color.length() > 0 && !color.startsWith("#"))
            color = "#" + color;
        return color;
    }

    public String getTitleColor() {
        if (titleColour != null && titleColour.length() > 0 && !titleColour.startsWith("#"))
            titleColour = "#" + titleColour;
        return titleColour;
    }

    public String getCardColor() {
        if (cardColour != null && cardColour.length() > 0 && !cardColour.startsWith("#"))
            cardColour = "#" + cardColour;
        return cardColour;
    }

    /**
     * Finds the roulette colour at position key and adds "#" to a local copy only, so the list
     * entry itself stays unprefixed. With three entries, key 2 returns the last one and key 3
     * returns null.
     */
    public String getWheelColor(int key) {
        if (roulette != null && roulette.size() > 0 && roulette.size() > key) {
            String color = roulette.get(key);
            if (color != null && color.length() > 0 && !color.startsWith("#"))
                color = "#" + color;
            return color;
        } else {
            return null;
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    /**
     * Turns a missing short description into an empty string and stores it, so this getter never
     * returns null, even after setShortDescription(null).
     */
    public String getShortDescription() {
        if (shortDescription == null) shortDescription = "";
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public Integer getMaxBlockPrice() {
        return maxBlockPrice;
    }

    public void setMaxBlockPrice(Integer maxBlockPrice) {
        this.maxBlockPrice = maxBlockPrice;
    }

    public List<String> getRoulette() {
        return roulette;
    }

    public void setRoulette(List<String> roulette) {
        this.roulette = roulette;
    }
}
