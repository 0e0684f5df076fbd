/*
 * Gson fills this visit record only through deserialization, because it has getters and no
 * setters.
 */
package com.brilerel.domain.entities.api.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AffiliateVisit implements Serializable {

    @SerializedName("id")
    private String id;

    /**
     * Kept as a String, so a JSON number under cookie_live_time arrives as text and callers must
     * parse it themselves; a missing key gives null.
     */
    @SerializedName("cookie_live_time")
    private String cookieLiveTimeInDays;

    public String getId() {
        return id;
    }

    public String getCookieLiveTimeInDays() {
        return cookieLiveTimeInDays;
    }
}
