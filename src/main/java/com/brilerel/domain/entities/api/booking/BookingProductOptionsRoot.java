/*
 * Wraps a list of BookingProductOptions under the "productOptions" key. The constructor starts the
 * list empty, so callers can add to the list returned by the getter.
 */
package com.brilerel.domain.entities.api.booking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BookingProductOptionsRoot implements Serializable {

    @SerializedName("productOptions")
    private List<BookingProductOptions> productOptionsList;

    public BookingProductOptionsRoot() {
        this.productOptionsList = new ArrayList<>();
    }

    /**
     * Returns the live list, not a copy; additions change this object.
     */
    public List<BookingProductOptions> getProductOptionsList() {
        return productOptionsList;
    }
}
