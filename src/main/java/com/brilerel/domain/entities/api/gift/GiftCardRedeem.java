/*
 * Request body that sends a gift card code together with the customer token under the JSON names
 * "code" and "customerToken"; it is Serializable, and its no-argument constructor leaves both
 * fields null.
 */
package com.brilerel.domain.entities.api.gift;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GiftCardRedeem implements Serializable {

    @SerializedName("code")
    private String code;

    @SerializedName("customerToken")
    private String customerToken;

    public GiftCardRedeem() {
    }

    /**
     * Both values are stored as given; nothing checks for null or empty input.
     */
    public GiftCardRedeem(String code, String customerToken) {
        this.code = code;
        this.customerToken = customerToken;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCustomerToken() {
        return customerToken;
    }

    public void setCustomerToken(String customerToken) {
        this.customerToken = customerToken;
    }
}
