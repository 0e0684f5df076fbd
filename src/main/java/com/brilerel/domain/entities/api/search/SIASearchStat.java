/*
 * Builds a search record from optional coordinates and text, turning a null coordinate into an
 * empty string and leaving the referer empty.
 */
package com.brilerel.domain.entities.api.search;

public class SIASearchStat {

    private String latitude;
    private String longitude;
    private String text;
    private String domain = "android.app";
    private String referer;

    public SIASearchStat(Double latitude, Double longitude, String text) {
        this.latitude = latitude == null ? "" : Double.toString(latitude);
        this.longitude = longitude == null ? "" : Double.toString(longitude);
        this.text = text;
        referer = "";
    }
}
