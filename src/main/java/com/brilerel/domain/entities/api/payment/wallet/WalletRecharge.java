/*
 * Request body for a wallet recharge, filled once through the constructor and written by Gson
 * under the key names shown. It has no getters or setters, so after construction it only carries
 * these six values out.
 */
package com.brilerel.domain.entities.api.payment.wallet;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Body of a wallet recharge. amount is in cents.
 */
public class WalletRecharge implements Serializable {

    @SerializedName("customer")
    private String customer;

    @SerializedName("currency")
    private String currency;

    @SerializedName("description")
    private String description;

    /**
     * A primitive int, so it is always written, 0 included; 1050 stands for 10.50 in the given
     * currency.
     */
    @SerializedName("amount")
    private int amount;

    @SerializedName("paymentToken")
    private String paymentToken;

    @SerializedName("paymentIntent")
    private String paymentIntent;

    public WalletRecharge(String customer, String currency, String description, int amount, String paymentToken, String paymentIntent) {
        this.customer = customer;
        this.currency = currency;
        this.description = description;
        this.amount = amount;
        this.paymentToken = paymentToken;
        this.paymentIntent = paymentIntent;
    }
}
