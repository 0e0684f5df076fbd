/*
 * Groups the alternative payment options offered for one country, as one entry in the list held by
 * OtherPaymentMethodList.
 */
package com.brilerel.domain.entities.api.payment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OtherPaymentMethodByCountry implements Serializable {
    @SerializedName(value="country")
    private String country;

    @SerializedName(value="payment_methods")
    private List<OtherPaymentMethod> paymentMethods;

    /**
     * Starts with an empty list, so getPaymentMethods has something to iterate when the JSON lacks
     * payment_methods.
     */
    public OtherPaymentMethodByCountry() {
        paymentMethods = new ArrayList<>();
    }

    public String getCountry() {
        return country;
    }

    public List<OtherPaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }
}
