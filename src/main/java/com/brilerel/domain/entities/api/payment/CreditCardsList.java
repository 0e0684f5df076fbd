/*
 * Wraps the JSON "items" array of saved cards. The array starts empty, so getItems returns a list
 * until setItems or deserialization replaces it.
 */
package com.brilerel.domain.entities.api.payment;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CreditCardsList {

    @SerializedName("items")
    private List<CreditCardListDetail> items;


    public CreditCardsList() {
        items = new ArrayList<>();
    }

    /**
     * Takes the source's own list rather than a copy, so changes made through either wrapper show
     * in both.
     */
    public CreditCardsList(CreditCardsList creditCardsList) {
        items = creditCardsList.getItems();
    }

    public List<CreditCardListDetail> getItems() {
        return items;
    }

    public void setItems(List<CreditCardListDetail> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        return "CreditCardsList{" +
                "items=" + items +
                '}';
    }
}
