/*
 * Gson model of six vehicle-type flags read from capitalized keys such as "Moto" and "VeryTall".
 * Every field is a Boolean object, so a flag missing from the JSON comes back null. It must be
 * checked before unboxing, or the unboxing throws NullPointerException.
 */
package com.brilerel.domain.entities.api.parking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ParkingMetadataZenParkVehicles implements Serializable {

    @SerializedName("Moto")
    private Boolean Moto;

    @SerializedName("Small")
    private Boolean Small;

    @SerializedName("Medium")
    private Boolean Medium;

    @SerializedName("Large")
    private Boolean Large;

    @SerializedName("Tall")
    private Boolean Tall;

    @SerializedName("VeryTall")
    private Boolean VeryTall;

    public Boolean getMoto() {
        return Moto;
    }

    public Boolean getSmall() {
        return Small;
    }

    public Boolean getMedium() {
        return Medium;
    }

    public Boolean getLarge() {
        return Large;
    }

    public Boolean getTall() {
        return Tall;
    }

    public Boolean getVeryTall() {
        return VeryTall;
    }
}
