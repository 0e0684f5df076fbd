/*
 * Gson holder for a route leg value paired with its display text.
 */
package com.brilerel.domain.entities.api.google.route;

import com.google.gson.annotations.SerializedName;

/**
 * A distance (metres) or a duration (seconds), with its text as Google words it.
 */
public class RouteLegItem {

    @SerializedName("text")
    private String text;

    /**
     * Boxed, so a missing value is null rather than 0.
     */
    @SerializedName("value")
    private Long value;

    public String getText() {
        return text;
    }

    public Long getValue() {
        return value;
    }
}
