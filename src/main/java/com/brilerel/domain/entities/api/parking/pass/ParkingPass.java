/*
 * Gson-mapped parking pass offer with prices, fees, validity window, token and parking. Several
 * fields accept either snake_case or camelCase keys through alternate names. The type read from
 * JSON is usually overwritten through setType by the container getters in ParkingPassProduct,
 * ParkingPassesRoot and ParkingStandardPasses. getPassType then parses that type. Modification
 * prices stay as a raw value until getPassModificationPrices binds them to a typed object.
 */
package com.brilerel.domain.entities.api.parking.pass;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;
import com.brilerel.domain.entities.api.parking.ParkingListDetail;

import java.io.Serializable;
import java.util.Locale;

public class ParkingPass implements Serializable {

    /** types of passes */
    public enum PassType{
        /**
         * Names match type strings once underscores are removed and text is lower-cased, e.g.
         * multi_pass gives multipass.
         */
        onepass,
        multipass,
        netpass,
        multiparking,
        eventpass,
        /**
         * Parsing never yields UNDEFINED, because the parsed text is lower-cased; it appears only
         * as the fallback.
         */
        UNDEFINED
    }

    public enum PassCancellationType{
        BEFORE_23_59,
        ONE_HOUR_LEFT,
        DISALLOWED,
        UNDEFINED,
        BEFORE_24H
    }

    public enum PassFrequency{
        DAILY,
        HOURLY,
        HOURLY_RANGE,
        WEEKLY,
        UNDEFINED
    }

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("product_name")
    private String productName;

    @SerializedName("type")
    private String type;

    @SerializedName("category")
    private String category;

    @SerializedName("duration")
    private Double duration;

    @SerializedName(alternate = {"administrationFee"}, value="administration_fee")
    private Double administrationFee;

    @SerializedName("administration_fee_pricing_model")
    private String administrationFeePricingModel;

    @SerializedName(alternate = {"totalPrice"}, value="total_price")
    private Double totalPrice;

    @SerializedName(alternate = {"multipass"}, value="multi_pass")
    private Boolean multipass = false;

    /**
     * Copies multipass, which is still false when this initializer runs, so the default is false;
     * each flag is read from its own key.
     */
    @SerializedName(alternate = {"multiparking"}, value="multi_parking")
    private Boolean multiparking = multipass;

    @SerializedName("price")
    private Double price;

    @SerializedName("list_price")
    private Double parkingPrice;

    @SerializedName("product_from")
    private String passFrom;

    @SerializedName("product_to")
    private String passTo;

    @SerializedName("product_token")
    private String token;

    @SerializedName("vat_percent")
    private Double vatPercent;

    /**
     * Typed as Object so any JSON value is accepted; getVehicleTypeId returns it only when Gson
     * produced a String.
     */
    @SerializedName("vehicle_type")
    private Object vehicleTypeId;

    @SerializedName("parking")
    private ParkingListDetail parking;

    @SerializedName("possible_paypal_fee")
    private Double paypalFee;

    /**
     * Holds whatever generic value Gson parsed, such as a map, until getPassModificationPrices
     * binds it.
     */
    @SerializedName("pass_modification_prices")
    private Object passModificationPrices;

    public String getDisplayName() {
        // An empty or null productName falls back to name, which may itself be null.
        return productName!=null && productName.length() > 0 ? productName : name;
    }

    public PassType getPassType(){
        PassType t = PassType.UNDEFINED;

        try {
            // Strips underscores and lower-cases with the root locale so the result does not
            // depend on device language, e.g. Multi_Pass becomes multipass; a null type throws
            // NullPointerException, caught like an unknown name.
            t = PassType.valueOf(this.type.replace("_","").toLowerCase(Locale.ROOT));
        } catch (IllegalArgumentException | NullPointerException e){
            e.printStackTrace();
            try {
                // Tries category with the same normalisation; if both fail, UNDEFINED is returned
                // after both stack traces print.
                t = PassType.valueOf(this.category.replace("_","").toLowerCase(Locale.ROOT));
            } catch (IllegalArgumentException | NullPointerException e1){
                e1.printStackTrace();
            }
        }

        return t;
    }

    public Double getAdministrationFee() {
        return administrationFee;
    }

    public Double getTotal(){
        // totalPrice wins when present; otherwise price plus administration fee, e.g. 12.5 and 1.5
        // give 14.0; if either is null the result is 0, never null.
        if(totalPrice!=null)
            return this.totalPrice;
        else if(price!=null && administrationFee != null)
            return price + administrationFee;
        else
            return 0d;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Double getPrice() {
        return price;
    }

    public Double getDuration() {
        return duration;
    }

    public Double getParkingPrice() {
        return parkingPrice;
    }

    public String getCategory() {
        return category;
    }

    public Boolean getMultipass() {
        return multipass;
    }

    public Boolean getMultiparking() {
        return multiparking;
    }

    public String getPassFrom() {
        return passFrom;
    }

    public String getPassTo() {
        return passTo;
    }

    public String getToken() {
        return token;
    }

    public Double getVatPercent() {
        return vatPercent;
    }

    public ParkingListDetail getParking() {
        return parking;
    }

    public Double getPaypalFee() {
        return paypalFee;
    }

    public String getAdministrationFeePricingModel() {
        return administrationFeePricingModel;
    }

    public String getVehicleTypeId() {
        // Any non-string value, including null or a number, gives an empty string.
        if(vehicleTypeId instanceof String)
            return (String) vehicleTypeId;
        else
            return "";
    }

    /**
     * Used by container getters to overwrite the JSON type; getPassType reads whichever value was
     * set last.
     */
    public void setType(String type) {
        this.type = type;
    }

    public ParkingPassBookingModificationInfo getPassModificationPrices(){
        if(passModificationPrices!=null){
            Gson gson = new Gson();
            ParkingPassBookingModificationInfo modificationInfo = null;
            try {
                // Round-trips the raw value through a JSON string so Gson can bind it to the typed
                // class; a JsonSyntaxException yields null, and each call builds a new object.
                String jsonSubcategories = gson.toJsonTree(passModificationPrices).toString();
                modificationInfo = gson.fromJson(jsonSubcategories, ParkingPassBookingModificationInfo.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            return modificationInfo;
        } else
            return null;
    }
}
