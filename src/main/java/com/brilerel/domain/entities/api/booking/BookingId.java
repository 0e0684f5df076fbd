/*
 * Mutable pair of booking id and token, filled by Gson or through the setters.
 */
package com.brilerel.domain.entities.api.booking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Id and token of a created pre-booking, booking or modified booking.
 */
public class BookingId implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("token")
    private String token;

    /**
     * No-arg constructor used by Gson, and by callers that fill the pair through the setters.
     */
    public BookingId() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
