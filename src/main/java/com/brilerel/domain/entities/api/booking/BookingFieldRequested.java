/*
 * Gson-mapped requested field carrying one optional license plate; BookingInfo takes the first
 * non-null plate among these.
 */
package com.brilerel.domain.entities.api.booking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BookingFieldRequested implements Serializable {
    @SerializedName("license_plate")
    private String licensePlate;

    public String getLicensePlate() {
        return licensePlate;
    }
}
