/*
 * Wraps the "items" array of gift cards returned by the API, defaulting to an empty list so
 * deserializing a body without "items" still yields a usable list.
 */
package com.brilerel.domain.entities.api.gift;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GiftCardsList implements Serializable {

    @SerializedName("items")
    private List<GiftCardListDetail> items = new ArrayList<>();

    public GiftCardsList() {
    }

    /**
     * Takes the other object's list reference rather than copying it, so adding or removing cards
     * through either object changes both.
     */
    public GiftCardsList(GiftCardsList toCopy) {
        this.items = toCopy.getItems();
    }

    public GiftCardsList(List<GiftCardListDetail> items) {
        this.items = items;
    }

    public List<GiftCardListDetail> getItems() {
        return items;
    }

    public void setItems(List<GiftCardListDetail> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        return "GiftCardsList{" +
                "items=" + items +
                '}';
    }
}
