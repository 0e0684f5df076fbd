/*
 * Gson model holding the error message strings returned for one form field.
 */
package com.brilerel.domain.entities.api.error;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The error messages of one field of a rejected form.
 */
public class FieldApiErrorDetail implements Serializable {

    /**
     * Null when the response has no errors key.
     */
    @SerializedName("errors")
    private List<String> errors;

    public List<String> getErrors() {
        return errors;
    }
}
