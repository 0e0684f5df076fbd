/*
 * Gson model of parking metadata: city and country name translations plus a set of vehicle-type
 * flags. Both translation lists start empty, so a missing key gives an empty list. The
 * vehicle-type object stays null when its key is absent.
 */
package com.brilerel.domain.entities.api.parking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ParkingMetadata implements Serializable {

    @SerializedName("city_translations")
    private List<ParkingMetadataTranslation> cityTranslations = new ArrayList<>();

    @SerializedName("country_translations")
    private List<ParkingMetadataTranslation> countryTranslations = new ArrayList<>();

    @SerializedName("zenpark_vehicle_types")
    private ParkingMetadataZenParkVehicles zenParkVehicleTypes;

    public List<ParkingMetadataTranslation> getCityTranslations() {
        return cityTranslations;
    }

    public List<ParkingMetadataTranslation> getCountryTranslations() {
        return countryTranslations;
    }

    public ParkingMetadataZenParkVehicles getZenParkVehicleTypes() {
        return zenParkVehicleTypes;
    }

}
