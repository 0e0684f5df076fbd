/*
 * Top-level wrapper for the JSON "items" array of per-country option groups. The list starts
 * empty, so callers can iterate it before any data arrives.
 */
package com.brilerel.domain.entities.api.payment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OtherPaymentMethodList implements Serializable {
    @SerializedName("items")
    private List<OtherPaymentMethodByCountry> items;

    public OtherPaymentMethodList() {
        items = new ArrayList<>();
    }

    public List<OtherPaymentMethodByCountry> getItems() {
        return items;
    }

}
