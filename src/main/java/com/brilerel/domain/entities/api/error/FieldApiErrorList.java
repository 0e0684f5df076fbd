/*
 * Gson target for the object form of an API "errors" value, holding per-entry error details in a
 * map under "children", keyed by string.
 */
package com.brilerel.domain.entities.api.error;

import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.LinkedTreeMap;

public class FieldApiErrorList {

    @SerializedName("children")
    private LinkedTreeMap<String, FieldApiErrorDetail> children;

    public FieldApiErrorList(LinkedTreeMap<String, FieldApiErrorDetail> children) {
        this.children = children;
    }

    /**
     * Starts with an empty map, so a body without "children" leaves getChildren non-null instead
     * of returning null.
     */
    public FieldApiErrorList() {
        this.children = new LinkedTreeMap<>();
    }

    public LinkedTreeMap<String, FieldApiErrorDetail> getChildren() {
        return children;
    }

    public void setChildren(LinkedTreeMap<String, FieldApiErrorDetail> children) {
        this.children = children;
    }
}
