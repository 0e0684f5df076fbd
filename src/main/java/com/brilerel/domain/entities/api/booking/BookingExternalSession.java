/*
 * Gson-mapped external session that holds its previous and active states as raw strings, each
 * turned into a SessionState on read.
 */
package com.brilerel.domain.entities.api.booking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Locale;

public class BookingExternalSession  implements Serializable {
    @SerializedName("previous_state")
    private String previousState;
    @SerializedName("active_state")
    private String activeState;

    public static enum SessionState {
        PENDING, OPENED, EXITED, UNDEFINED
    }

    /**
     * Spaces become underscores and the text is upper-cased with Locale.ROOT, so "opened" gives
     * OPENED whatever the device locale; null or unrecognised text gives UNDEFINED, and
     * getPreviousState applies the same conversion.
     */
    public SessionState getActiveState() {
        try {
            return SessionState.valueOf(activeState.replace(" ", "_").toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException | NullPointerException e) {
            return SessionState.UNDEFINED;
        }
    }

    public SessionState getPreviousState() {
        try {
            return SessionState.valueOf(previousState.replace(" ", "_").toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException | NullPointerException e) {
            return SessionState.UNDEFINED;
        }
    }
}
