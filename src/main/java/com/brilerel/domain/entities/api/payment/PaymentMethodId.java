/*
 * Carries only the id of a payment method returned by the API. It has no setter, so
 * deserialization fills it.
 */
package com.brilerel.domain.entities.api.payment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentMethodId implements Serializable {

    @SerializedName("id")
    private String id;

    public PaymentMethodId(){

    }

    public String getId() { return id; }
}
