/*
 * Gson wrapper whose JSON "items" key holds a single BookingInfo object rather than an array.
 */
package com.brilerel.domain.entities.api.booking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BookingExtraInfo  implements Serializable {
    @SerializedName("items")
    private BookingInfo items;

    public BookingInfo getItems() {
        return items;
    }
}
