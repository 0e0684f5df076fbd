/*
 * Gson-mapped wallet balance; the field is boxed, so a response without the key gives null rather
 * than zero.
 */
package com.brilerel.domain.entities.api.payment.wallet;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The wallet balance, in cents.
 */
public class WalletBalance implements Serializable {

    @SerializedName("balance")
    private Integer balance;

    public Integer getBalance() {
        return balance;
    }
}
