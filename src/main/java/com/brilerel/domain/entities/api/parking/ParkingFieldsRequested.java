/*
 * Gson model of one extra booking field requested by a parking. It carries the field's name,
 * label, type, required flag and server error, plus the value the user enters. Only value is
 * writable, so the same object carries the user's answer back.
 */
package com.brilerel.domain.entities.api.parking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A field the parking asks for when booking. type is the ParkingListDetail.ExtraFieldType it belongs to,
 * in lower case ("vehicle", "flight", ...). value is filled in by the user.
 */
public class ParkingFieldsRequested implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("label")
    private String label;

    @SerializedName("type")
    private String type;

    /**
     * Boxed so an absent key can be told apart, but read through getRequired.
     */
    @SerializedName("required")
    private Boolean required;

    /**
     * Server-side message for this field, null when there is none.
     */
    @SerializedName("error")
    private String error;

    @SerializedName("value")
    private String value;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public String getType() {
        return type;
    }

    /**
     * A missing required flag counts as not required.
     */
    public boolean getRequired() {
        return required != null && required;
    }

    public String getError() {
        return error;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
