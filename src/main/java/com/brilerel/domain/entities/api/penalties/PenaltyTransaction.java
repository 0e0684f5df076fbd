/*
 * Gson-mapped transaction of a penalty, holding a status string and a creation time kept as the
 * raw string.
 */
package com.brilerel.domain.entities.api.penalties;

import com.google.gson.annotations.SerializedName;
import com.brilerel.domain.entities.api.date.OnstreetDate;

import java.io.Serializable;

public class PenaltyTransaction implements Serializable {

    @SerializedName("createdAt")
    private String createdAt;

    @SerializedName("status")
    private String status;

    /**
     * Wraps the raw string in a new OnstreetDate on every call; the stored field itself is never
     * changed.
     */
    public OnstreetDate getCreatedAt() {
        return new OnstreetDate(createdAt);
    }

    public String getStatus() {
        return status;
    }
}
