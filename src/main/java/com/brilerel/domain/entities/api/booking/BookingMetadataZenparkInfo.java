/*
 * Holds up to five optional access-information texts and joins the non-null ones into a single
 * display string. getZenparkInformationString visits them in a fixed order: car exit, car entry,
 * pedestrian, localize spaces, localize parking. It appends each one through concatInfo, which
 * puts a blank line between entries.
 */
package com.brilerel.domain.entities.api.booking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BookingMetadataZenparkInfo implements Serializable {

    @SerializedName("car_exit")
    private String carExit;

    @SerializedName("car_entry")
    private String carEntry;

    @SerializedName("pedestrian")
    private String pedestrian;

    @SerializedName("localize_spaces")
    private String localizeSpaces;

    @SerializedName("localize_parking")
    private String localizeParking;

    /**
     * Example: carExit "A", pedestrian "B" and all others null give "A\n\nB"; all null gives "".
     */
    public String getZenparkInformationString() {
        String output = "";

        if (carExit != null) {
            output = concatInfo(output, carExit);
        }

        if (carEntry != null) {
            output = concatInfo(output, carEntry);
        }

        if (pedestrian != null) {
            output = concatInfo(output, pedestrian);
        }

        if (localizeSpaces != null) {
            output = concatInfo(output, localizeSpaces);
        }

        if (localizeParking != null) {
            output = concatInfo(output, localizeParking);
        }

        return output;
    }

    String concatInfo(String output, String newInfo) {
        // The separator is added only once something is already present, so the first entry never
        // starts with blank lines.
        if (output.length() > 0) {
            output += "\n\n";
        }

        return output + newInfo;
    }
}
