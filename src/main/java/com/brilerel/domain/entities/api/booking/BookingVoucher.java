/*
 * Read-only voucher record deserialized from JSON, with an id, a display code and a voucher token,
 * each null when its key is absent.
 */
package com.brilerel.domain.entities.api.booking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BookingVoucher implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("code")
    private String code;

    @SerializedName("voucher_token")
    private String voucherToken;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getVoucherToken() {
        return voucherToken;
    }
}
