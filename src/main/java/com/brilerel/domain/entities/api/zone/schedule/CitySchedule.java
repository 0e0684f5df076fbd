/*
 * Holds a schedule's start and end as raw strings read from the JSON keys "from" and "to", and
 * wraps each one in a new OnstreetDate whenever it is read.
 */
package com.brilerel.domain.entities.api.zone.schedule;

import com.google.gson.annotations.SerializedName;
import com.brilerel.domain.entities.api.date.OnstreetDate;

import java.io.Serializable;

public class CitySchedule implements Serializable {

    @SerializedName("from")
    private String from;

    @SerializedName("to")
    private String to;

    /**
     * A fresh OnstreetDate is built on every call, so the stored string stays the only state and
     * callers never share one date object.
     */
    public OnstreetDate getFrom() {
        return new OnstreetDate(from);
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public OnstreetDate getTo() {
        return new OnstreetDate(to);
    }

    public void setTo(String to) {
        this.to = to;
    }
}
