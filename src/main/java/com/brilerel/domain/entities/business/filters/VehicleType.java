/*
 * Describes a vehicle type as read from JSON: an id, a type string, and integer height and length
 * limits. The type string is kept raw and converted to the Type enum only on demand by getType,
 * which also drives the analytics label, so an unknown or missing string yields UNDEFINED rather
 * than an exception.
 */
package com.brilerel.domain.entities.business.filters;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VehicleType implements Serializable {

    public enum Type {
        CAR,
        VAN,
        CARAVAN,
        BUS,
        TRUCK,
        MOTORBIKE,
        TRUCK_S,
        UNDEFINED
    }

    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private String type;

    @SerializedName("max_height")
    private int maxHeight;

    @SerializedName("max_length")
    private int maxLength;

    public Type getType() {
        try {
            // valueOf matches the exact constant name: "CAR" gives CAR, "car" throws
            // IllegalArgumentException and null throws NullPointerException, and both are caught
            // below.
            return Type.valueOf(type);
        }catch (IllegalArgumentException | NullPointerException exc){
            exc.printStackTrace();
            return Type.UNDEFINED;
        }
    }

    //Get the analytics name for the vehicle type
    public String getAnalyticsName(){
        switch (getType()){
            case CAR:
                return "car";
            case VAN:
                return "van";
            case CARAVAN:
                return "motorhome";
            case BUS:
                return "bus";
            case TRUCK:
                return "7m truck";
            case MOTORBIKE:
                return "motorcycle";
            case TRUCK_S:
                return "6m truck";
            // UNDEFINED, reached for any unrecognised type string, gets an empty label.
            default:
                return "";

        }
    }

    public VehicleType(){

    }

    public VehicleType(String id, String type, int maxHeight, int maxLength) {
        this.id = id;
        this.type = type;
        this.maxHeight = maxHeight;
        this.maxLength = maxLength;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }
}
