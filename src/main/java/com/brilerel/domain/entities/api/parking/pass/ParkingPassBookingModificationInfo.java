/*
 * Gson-mapped price breakdown for changing a booked pass, bound on demand from the raw
 * modification prices of a ParkingPass. It holds the previous and current price and administration
 * fee, overall totals, the amount to pay and a possible payment fee.
 */
package com.brilerel.domain.entities.api.parking.pass;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ParkingPassBookingModificationInfo implements Serializable {

    @SerializedName("total_administration_fee")
    private Double totalAdministrationFee;

    @SerializedName("total_price")
    private Double totalPrice;

    /**
     * Read as sent; nothing here derives it from the previous or current values.
     */
    @SerializedName("total_amount_to_pay")
    private Double totalAmountToPay;

    @SerializedName("previous_administration_fee")
    private Double previousAdministrationFee;

    @SerializedName("previous_price")
    private Double previousPrice;

    @SerializedName("current_administration_fee")
    private Double currentAdministrationFee;

    @SerializedName("current_price")
    private Double currentPrice;

    @SerializedName("total_possible_paypal_fee")
    private Double totalPossiblePaypalFee;

    /**
     * Every getter returns its field unchanged, so any key absent from the JSON comes back as null
     * and callers must handle that.
     */
    public Double getTotalAdministrationFee() {
        return totalAdministrationFee;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public Double getTotalAmountToPay() {
        return totalAmountToPay;
    }

    public Double getPreviousAdministrationFee() {
        return previousAdministrationFee;
    }

    public Double getPreviousPrice() {
        return previousPrice;
    }

    public Double getCurrentAdministrationFee() {
        return currentAdministrationFee;
    }

    public Double getCurrentPrice() {
        return currentPrice;
    }

    public Double getTotalPossiblePaypalFee() {
        return totalPossiblePaypalFee;
    }
}
