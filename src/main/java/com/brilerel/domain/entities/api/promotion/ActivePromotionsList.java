/*
 * Wraps the JSON "items" array as a list of ActivePromotion objects. The list starts empty, so a
 * payload without the key gives an empty list instead of null.
 */
package com.brilerel.domain.entities.api.promotion;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ActivePromotionsList implements Serializable {

    @SerializedName("items")
    private List<ActivePromotion> items = new ArrayList<>();

    public ActivePromotionsList() {}

    public ActivePromotionsList(List<ActivePromotion> items) {
        this.items = items;
    }

    public List<ActivePromotion> getItems() {
        return items;
    }

    public void setItems(List<ActivePromotion> items) {
        this.items = items;
    }
}
