/*
 * One translated name paired with its locale string, as found in the city and country translation
 * lists of ParkingMetadata.
 */
package com.brilerel.domain.entities.api.parking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ParkingMetadataTranslation implements Serializable {

    @SerializedName("locale")
    private String locale;

    @SerializedName("name")
    private String name;

    public String getLocale() {
        return locale;
    }

    public String getName() {
        return name;
    }

}
