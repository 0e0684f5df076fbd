/*
 * Typed form of a booking's metadata, holding one nested Zenpark information object;
 * BookingListDetail.getMetadata builds it by re-parsing the raw metadata.
 */
package com.brilerel.domain.entities.api.booking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BookingMetadata implements Serializable {

    @SerializedName("zenpark_information_access")
    private BookingMetadataZenparkInfo zenparkInformationAccess;

    public BookingMetadataZenparkInfo getZenparkInformationAccess() {
        return zenparkInformationAccess;
    }
}
