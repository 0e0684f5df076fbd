/*
 * Gson-mapped response carrying a single client secret string, read from the client_secret key.
 */
package com.brilerel.domain.entities.api.payment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StripeClientSecret implements Serializable {

    @SerializedName("client_secret")
    private String clientSecret;

    public String getClientSecret() {
        return clientSecret;
    }
}
