/*
 * Gson-mapped map banner whose raw type string is turned into a BannerType on read. It carries an
 * activation flag, a click target, a discriminator that MapBannersList matches against airport
 * ids, and texts per language in the nested TranslatedText.
 */
package com.brilerel.domain.entities.api.banner;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MapBanner implements Serializable {

    @SerializedName("type")
    private String type;
    /**
     * Free text that MapBannersList searches for an airport id; a null or empty value marks a
     * banner for every airport.
     */
    @SerializedName("discriminator")
    private String discriminator;
    @SerializedName("textKey")
    private String textKey;
    @SerializedName("clickUrl")
    private String clickUrl;
    @SerializedName("activated")
    private Boolean activated;
    @SerializedName("translatedText")
    private TranslatedText translatedText;

    public static enum BannerType {
        UNKNOWN, OFF, ON, AIRPORT
    }

    /**
     * Matches the raw string exactly by constant name, so "ON" gives ON but "on" gives UNKNOWN. A
     * null type makes valueOf throw NullPointerException, which is caught as well. Both failures
     * print the stack trace and return UNKNOWN, so this getter never returns null.
     */
    public BannerType getType() {
        try {
            return BannerType.valueOf(type);
        } catch (IllegalArgumentException | NullPointerException e) {
            e.printStackTrace();
            return BannerType.UNKNOWN;
        }
    }

    public String getDiscriminator() {
        return discriminator;
    }

    public void setDiscriminator(String discriminator) {
        this.discriminator = discriminator;
    }

    public String getTextKey() {
        return textKey;
    }

    public void setTextKey(String textKey) {
        this.textKey = textKey;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public Boolean getActivated() {
        return activated;
    }

    public void setActivated(Boolean activated) {
        this.activated = activated;
    }

    public TranslatedText getTranslatedText() {
        return this.translatedText;
    }

    /**
     * Non-static inner class holding one string per language under the JSON keys en, es, ca, fr,
     * it and de; any language missing from the JSON reads as null.
     */
    public class TranslatedText implements Serializable {

        @SerializedName("en")
        private String textEN;

        @SerializedName("es")
        private String textES;

        @SerializedName("ca")
        private String textCA;

        @SerializedName("fr")
        private String textFR;

        @SerializedName("it")
        private String textIT;

        @SerializedName("de")
        private String textDE;

        public String getTextEN() {
            return textEN;
        }

        public String getTextES() {
            return textES;
        }

        public String getTextCA(){
            return  textCA;
        }

        public String getTextFR() {
            return textFR;
        }

        public String getTextIT() {
            return textIT;
        }

        public String getTextDE() {
            return textDE;
        }
    }
}
