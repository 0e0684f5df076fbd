/*
 * Serializable Gson wrapper around a JSON "items" array of booking entries, defaulting to an empty
 * list.
 */
package com.brilerel.domain.entities.api.booking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BookingList implements Serializable {

    @SerializedName("items")
    private List<BookingListDetail> items = new ArrayList<>();

    public BookingList(){}

    /**
     * Reuses the other object's items reference instead of copying, so both objects see the same
     * entries.
     */
    public BookingList(BookingList bookingList) {this.items = bookingList.getItems();}

    public BookingList(List<BookingListDetail> items)
    {
        this.items = items;
    }

    public List<BookingListDetail> getItems() {
        return items;
    }

    public void setItems(List<BookingListDetail> items) {
        this.items = items;
    }

    /**
     * Elements are printed through the list's and each entry's own toString.
     */
    @Override
    public String toString() {
        return "BookingList{" +
                "items=" + items +
                '}';
    }
}
