/*
 * Gson model of a gate on a booking, with an id, a type and a description.
 */
package com.brilerel.domain.entities.api.booking.gates;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BookingGate implements Serializable {

    @SerializedName("id")
    private String id;

    /**
     * Gson maps only the exact names HUMAN, ENTRY and EXIT; any other value leaves the type null.
     */
    @SerializedName("type")
    private GateType type;

    @SerializedName("description")
    private String description;

    public String getId() {
        return id;
    }

    public GateType getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public enum GateType {
        HUMAN, ENTRY, EXIT
    }
}
