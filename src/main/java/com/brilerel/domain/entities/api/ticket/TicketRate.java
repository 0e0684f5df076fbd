/*
 * Gson-mapped ticket rate with an id, a time interval and a price. equals and hashCode use only
 * the id, so rates from separate responses count as the same rate when their ids agree.
 */
package com.brilerel.domain.entities.api.ticket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A rate of a ticket: timeInterval minutes of parking for price. Rates are equal when their ids are.
 */
public class TicketRate implements Serializable {

    @SerializedName("id")
    private String id;

    /**
     * Primitive, so a missing key reads as 0 minutes.
     */
    @SerializedName("timeInterval")
    private int timeInterval;

    /** In cents. */
    @SerializedName("price")
    private Integer price;

    public String getId() {
        return id;
    }

    public int getTimeInterval() {
        return timeInterval;
    }

    public Integer getPrice() {
        return price;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TicketRate)) return false;
        // A null id never matches, so rates without ids are equal only to themselves.
        return id != null && id.equals(((TicketRate) o).id);
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
