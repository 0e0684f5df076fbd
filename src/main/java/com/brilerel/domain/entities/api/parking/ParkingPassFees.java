/*
 * Carries the fee breakdown nested under a pass's fees key. Only the administration fee is mapped,
 * and ParkingPass reads it as zero when it is absent.
 */
package com.brilerel.domain.entities.api.parking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ParkingPassFees implements Serializable {

    @SerializedName("administration_fee")
    private Double administrationFee;

    public Double getAdministrationFee() {
        return administrationFee;
    }

    public void setAdministrationFee(Double administrationFee) {
        this.administrationFee = administrationFee;
    }
}
