/*
 * Gson-mapped promotion flag; a missing or null active key reads as not active.
 */
package com.brilerel.domain.entities.api.promotion;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ActivePromotion implements Serializable {

    @SerializedName("active")
    private Boolean active;

    public boolean isActive() {
        return active != null && active;
    }
}
