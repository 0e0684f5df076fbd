/*
 * Gson model of one special-offer card with a title, description and image address.
 */
package com.brilerel.domain.entities.api.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HomeModuleSpecialOffersCard implements Serializable {

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("image")
    private String image;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        // Any non-null value that does not start with "http" gets "https:" put in front, so a
        // scheme-relative value beginning with "//" becomes an https address. Null values and
        // values that already start with http or https come back unchanged.
        if (image != null && !image.startsWith("http"))
            return "https:" + image;
        else
            return image;
    }

}
