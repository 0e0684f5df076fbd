/*
 * Gson-mapped booking product with a name, texts, price and type, plus a vehicle type that the
 * JSON may give either as a bare number or as an object with an id. getVehicleId reduces both
 * shapes to an integer. It can also be built directly through the full constructor and adjusted
 * with setters.
 */
package com.brilerel.domain.entities.api.booking;

import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.LinkedTreeMap;

import java.io.Serializable;

public class BookingInfoProduct implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("product_name")
    private String name;
    @SerializedName("instructions")
    private String instructions;
    @SerializedName("summary")
    private String summary;
    /**
     * Declared as Object so Gson keeps whatever shape arrives: numbers become Double and objects
     * become LinkedTreeMap.
     */
    @SerializedName("vehicle_type")
    private Object vehicleType;
    @SerializedName("warning_message")
    private String warningMessage;
    @SerializedName("price")
    private Double price;
    @SerializedName("type")
    private String type;

    /**
     * Constant names are matched exactly, so only the lowercase text "pass" maps to pass.
     */
    public enum Type {
        pass, UNDEFINED
    }

    /**
     * A null or unmatched type prints a stack trace and gives UNDEFINED; "PASS" in capitals also
     * ends there.
     */
    public Type getType() {
        try {
            return Type.valueOf(type);
        } catch (IllegalArgumentException | NullPointerException e) {
            e.printStackTrace();
            return Type.UNDEFINED;
        }
    }

    public BookingInfoProduct(){}

    public BookingInfoProduct(String id, String name, String instructions, String summary, Object vehicleType, String warningMessage, Double price, String type) {
        this.id = id;
        this.name = name;
        this.instructions = instructions;
        this.summary = summary;
        this.vehicleType = vehicleType;
        this.warningMessage = warningMessage;
        this.price = price;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * A number such as 3.0 gives 3. An object gives its "id" entry read as a Double, so {"id": 7}
     * gives 7. Null or any other shape gives 1.
     */
    public Integer getVehicleId() {
        if(vehicleType instanceof Double) {
            return ((Double) vehicleType).intValue();
        } else if(vehicleType instanceof LinkedTreeMap) {
            return ((Double) ((LinkedTreeMap) vehicleType).get("id")).intValue();
        }
        return (1);
    }

    public String getWarningMessage() {
        return warningMessage;
    }

    public void setWarningMessage(String warningMessage) {
        this.warningMessage = warningMessage;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The product name is not part of this text.
     */
    @Override
    public String toString() {
        return "BookingInfoProduct{" +
                "id='" + id + '\'' +
                ", instructions='" + instructions + '\'' +
                ", summary='" + summary + '\'' +
                ", vehicleType=" + vehicleType +
                ", warningMessage='" + warningMessage + '\'' +
                ", price=" + price +
                ", type='" + type + '\'' +
                '}';
    }
}
