/*
 * Read-only holder for one overstay record as deserialized from JSON: identifiers, voucher code,
 * net, VAT and total price, overstay total time, start and end date strings, and a token. It has
 * no setters and no logic, so values arrive only through deserialization. Boxed types let absent
 * JSON keys remain null, and callers must check for that before unboxing.
 */
package com.brilerel.domain.entities.api.booking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BookingOverstayInfo implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("voucher_code")
    private String voucherCode;

    @SerializedName("net_price")
    private Double netPrice;

    @SerializedName("vat_price")
    private Double vatPrice;

    @SerializedName("total_price")
    private Double totalPrice;

    @SerializedName("overstay_total_time")
    private Integer overstayTotalTime;

    @SerializedName("overstay_start_date")
    private String overstayStartDate;

    @SerializedName("overstay_end_date")
    private String overstayEndDate;

    @SerializedName("token")
    private String token;

    /** Getters **/
    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getOverstayStartDate() {
        return overstayStartDate;
    }

    public String getOverstayEndDate() {
        return overstayEndDate;
    }

    public Integer getOverstayTotalTime() {
        return overstayTotalTime;
    }

    public String getVoucherCode() {
        return voucherCode;
    }

    public Double getNetPrice() {
        return netPrice;
    }

    public Double getVatPrice() {
        return vatPrice;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }
}
