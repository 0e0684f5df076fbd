/*
 * Gson model of a post-purchase banner with its type, activation flag, language, name, image link
 * and click link. All values come from JSON and are exposed read-only, with no defaults applied.
 */
package com.brilerel.domain.entities.api.banner;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An advertising banner shown after a purchase: ON after an on-street ticket, OFF after a booking.
 * language lists the languages it is shown in; empty means all.
 */
public class PurchaseAdvertising implements Serializable {

    /**
     * Gson maps only the exact names ON and OFF; any other value leaves the type null.
     */
    @SerializedName("type")
    private BannerType type;

    /**
     * Returned boxed, so a missing key reads as null rather than false.
     */
    @SerializedName("activated")
    private Boolean activated;

    @SerializedName("language")
    private String language;

    @SerializedName("name")
    private String name;

    /**
     * Both this key and its snake_case alternate are accepted, as for clickUrl below.
     */
    @SerializedName(value = "imageUrl", alternate = "image_url")
    private String imageUrl;

    @SerializedName(value = "clickUrl", alternate = "click_url")
    private String clickUrl;

    public BannerType getType() {
        return type;
    }

    public Boolean getActivated() {
        return activated;
    }

    public String getLanguage() {
        return language;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public enum BannerType {
        ON, OFF
    }
}
