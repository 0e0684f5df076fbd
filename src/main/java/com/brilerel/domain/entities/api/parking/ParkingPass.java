/*
 * Holds one parking pass as read from JSON by Gson, with @SerializedName tying each field to its
 * key, and adds derived views on top of the raw values. The frequency and type strings and the
 * integer cancellation code are turned into enums on each read, falling back to UNDEFINED rather
 * than throwing. Fees sit in a nested ParkingPassFees object, which getAdministrationFee and
 * getTotal fold in, treating a missing fee as zero. The price returned by getPrice is what the
 * airport parking comparator uses to rank listings by their first pass.
 */
package com.brilerel.domain.entities.api.parking;

import com.google.gson.annotations.SerializedName;
import com.brilerel.domain.entities.business.filters.VehicleType;

import java.io.Serializable;

public class ParkingPass implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("price")
    private Double price;

    @SerializedName("duration")
    private Double duration;

    /**
     * The JSON key list_price lands in parkingPrice, which is distinct from price. Several other
     * fields also differ from their keys, such as passToken, description, vehicle_type and
     * possiblePaypalFee.
     */
    @SerializedName("list_price")
    private Double parkingPrice;

    @SerializedName("type")
    private String type;

    @SerializedName("category")
    private String category;

    /**
     * Starts false, and Gson keeps this default when the key is missing because the class has an
     * implicit no-argument constructor; an explicit JSON null overwrites it.
     */
    @SerializedName("multipass")
    private Boolean multipass = false;

    @SerializedName("multiparking")
    private Boolean multiparking = false;

    /**
     * Filled from a JSON key named either passType or frequency.
     */
    @SerializedName(value = "passType", alternate = {"frequency"})
    private String frequency;

    @SerializedName("cancellationType")
    private Integer cancellationType;

    @SerializedName("passToken")
    private String token;

    @SerializedName("summary")
    private String summary;

    @SerializedName("description")
    private String info;

    @SerializedName("vehicle_type")
    private VehicleType vehicleInfo;

    @SerializedName("parking")
    private ParkingListDetail parking;

    @SerializedName("fees")
    private ParkingPassFees fees;

    @SerializedName("possiblePaypalFee")
    private Double paypalFee;

    @SerializedName("productName")
    private String productName;

    @SerializedName("passFrom")
    private String passFrom;

    @SerializedName("passTo")
    private String passTo;

    public String getDisplayName() {
        // Falls back to name when productName is null or empty, so a blank product name never
        // hides the plain name.
        return productName != null && productName.length() > 0 ? productName : name;
    }

    public enum PassFrequency {DAILY, HOURLY, HOURLY_RANGE, WEEKLY, UNDEFINED}

    /**
     * valueOf needs an exact, case-sensitive match, so "WEEKLY" gives WEEKLY but "weekly" gives
     * UNDEFINED. A null string throws NullPointerException, which is caught the same way, and
     * either failure prints a stack trace.
     */
    public PassFrequency getFrequency() {
        PassFrequency freq = PassFrequency.UNDEFINED;
        try {
            freq = PassFrequency.valueOf(frequency);
        } catch (IllegalArgumentException | NullPointerException iae) {
            iae.printStackTrace();
        }
        return freq;
    }

    public enum PassType {onepass, multipass, multiparking, eventpass, UNDEFINED}

    /**
     * The constants here are lowercase apart from UNDEFINED, so "multipass" matches while
     * "MULTIPASS" falls back to UNDEFINED with a printed stack trace.
     */
    public PassType getPassType() {
        PassType passType = PassType.UNDEFINED;
        try {
            passType = PassType.valueOf(type);
        } catch (IllegalArgumentException | NullPointerException iae) {
            iae.printStackTrace();
        }
        return passType;
    }

    public enum PassCancellationType {BEFORE_23_59, ONE_HOUR_LEFT, DISALLOWED, UNDEFINED}

    /**
     * The stored integer has no getter of its own, so callers only see this mapped value.
     */
    public PassCancellationType getCancellationType() {

        // Codes 1, 2 and 3 map to the named cases and any other code gives UNDEFINED. A null code
        // also gives UNDEFINED.
        if (this.cancellationType == null)
            return PassCancellationType.UNDEFINED;

        else if (this.cancellationType == 1)
            return PassCancellationType.BEFORE_23_59;

        else if (this.cancellationType == 2)
            return PassCancellationType.ONE_HOUR_LEFT;

        else if(this.cancellationType == 3)
            return PassCancellationType.DISALLOWED;

        else
            return PassCancellationType.UNDEFINED;
    }

    /**
     * Never returns null: a missing fees object or a missing fee both give 0.0, so callers can add
     * the result directly.
     */
    public Double getAdministrationFee(){
        if(fees != null && fees.getAdministrationFee() != null)
            return fees.getAdministrationFee();
        else
            return 0.0;
    }

    /**
     * Adds the administration fee to price, so price 10.0 with a fee of 1.5 gives 11.5. Without a
     * fee the price is returned unchanged.
     */
    public Double getTotal(){
        if(fees != null && fees.getAdministrationFee() != null)
            return price + fees.getAdministrationFee();
        else
            return price;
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

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Double getDuration() {
        return duration;
    }

    public void setDuration(Double duration) {
        this.duration = duration;
    }

    public Double getParkingPrice() {
        return parkingPrice;
    }

    public void setParkingPrice(Double parkingPrice) {
        this.parkingPrice = parkingPrice;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public Boolean getMultipass() {
        return multipass;
    }

    public void setMultipass(Boolean multipass) {
        this.multipass = multipass;
    }

    public Boolean getMultiparking() {
        return multiparking;
    }

    public String getPassFrom() {
        return passFrom;
    }

    public void setPassFrom(String passFrom) {
        this.passFrom = passFrom;
    }

    public String getPassTo() {
        return passTo;
    }

    public void setPassTo(String passTo) {
        this.passTo = passTo;
    }

    public void setMultiparking(Boolean multiparking) {
        this.multiparking = multiparking;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public VehicleType getVehicleInfo() {
        return vehicleInfo;
    }

    public void setVehicleInfo(VehicleType vehicleInfo) {
        this.vehicleInfo = vehicleInfo;
    }

    /**
     * Points back to the listing this pass belongs to, as sent under the JSON parking key. There
     * is no setter, so only deserialization fills it.
     */
    public ParkingListDetail getParking() {
        return parking;
    }

    public ParkingPassFees getFees() {
        return fees;
    }

    public void setFees(ParkingPassFees fees) {
        this.fees = fees;
    }

    public Double getPaypalFee() {
        return paypalFee;
    }

    public void setPaypalFee(Double paypalFee) {
        this.paypalFee = paypalFee;
    }

    @Override
    public String toString() {
        // Covers only the fields from id through info; the cancellation code, vehicle, parking,
        // fees and the later fields are not printed.
        return "ParkingPass{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", price=" + price +
                ", duration=" + duration +
                ", parkingPrice=" + parkingPrice +
                ", type='" + type + '\'' +
                ", category='" + category + '\'' +
                ", multipass=" + multipass +
                ", multiparking=" + multiparking +
                ", frequency='" + frequency + '\'' +
                ", token='" + token + '\'' +
                ", summary='" + summary + '\'' +
                ", info='" + info + '\'' +
                '}';
    }
}
