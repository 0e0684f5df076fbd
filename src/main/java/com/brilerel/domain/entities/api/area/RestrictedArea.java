/*
 * Gson model of a restricted area with a name, a logo reference and a content key, all nullable
 * and read-only.
 */
package com.brilerel.domain.entities.api.area;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * contentKey names the string resource with the area's description.
 */
public class RestrictedArea implements Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("logo")
    private String logo;

    /**
     * Accepts either the camelCase or the snake_case key from the response.
     */
    @SerializedName(value = "contentKey", alternate = "content_key")
    private String contentKey;

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getContentKey() {
        return contentKey;
    }
}
