/*
 * Gson-mapped linked account holding only its e-mail, which Gson fills through the empty
 * constructor.
 */
package com.brilerel.domain.entities.api.payment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaypalAccount implements Serializable {

    @SerializedName("email")
    private String email;

    public PaypalAccount() {
    }

    public String getEmail() {
        return email;
    }
}
