/*
 * Gson model of a parking's airport-service details: shuttle and call flags, meeting points,
 * instructions, terminals and schedules. Most getters return the raw parsed value, which may be
 * null when its key is missing. A few getters derive values instead: a lookup key from the entry
 * method, an enum from the numeric exit method, and a shuttle flag that is never null.
 */
package com.brilerel.domain.entities.api.parking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ParkingAirportDetail implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("category")
    private Integer category;

    @SerializedName("has_shuttle")
    private Boolean hasShuttle;

    @SerializedName("call_reserve_bus")
    private Boolean callReserveBus;

    @SerializedName("call_to_get_car")
    private Boolean callToGetCar;

    @SerializedName("vehicle_inspection")
    private Boolean vehicleInspection;

    @SerializedName("shuttle_child_sit")
    private Boolean shuttleChildSit;

    @SerializedName("outbound_customer_service_control")
    private Boolean outBoundCustomerServiceControl;

    @SerializedName("inbound_customer_service_control")
    private Boolean inBoundCustomerServiceControl;

    @SerializedName("customer_service_place")
    private String customerServicePlace;

    /**
     * Read from the hyphenated JSON key "check-in_time".
     */
    @SerializedName("check-in_time")
    private Integer checkingTime;

    @SerializedName("minutes_call_before_outbound")
    private Integer minutesCallBeforeOutBound;

    @SerializedName("shuttle_schedules")
    private List<ParkingAirportShuttleSchedule> shuttleSchedules;

    /**
     * When reading, Gson accepts either "terminals" or "terminal" as the key for this list.
     */
    @SerializedName(value = "terminals", alternate = "terminal")
    private List<ParkingAirportTerminal> terminalList;

    @SerializedName("additional_information")
    private String additionalInformation;

    @SerializedName("special_needs")
    private String specialNeeds;

    @SerializedName("call_parking_outbound")
    private Boolean callParkingOutBound;

    @SerializedName("outbound_meeting_point")
    private String outBoundMeetingPoint;

    @SerializedName("inbound_meeting_point")
    private String inBoundMeetingPoint;

    @SerializedName("additional_instructions_beginning")
    private String additionalInstructionsBeginning;

    @SerializedName("additional_instructions_return")
    private String additionalInstructionsReturn;

    @SerializedName("entry_method")
    private String entryMethod; //it can be null

    /**
     * Holds a numeric index into AirportEntryMethodType, not a name; getExitMethodType does the
     * conversion.
     */
    @SerializedName("exit_method")
    private Integer exitMethod;

    /**
     * Builds a lookup key by turning dots into underscores and upper-casing the letters, so "a.b"
     * gives "DETAIL_AIRPORT_A_B_TEXT". A null entry method falls back to the fixed
     * ENTRY_METHOD_TICKET key.
     */
    public String getEntryMethodKey(){

        if(entryMethod != null){
            String parsedEntryName = entryMethod.replace(".", "_").toUpperCase();
            return "DETAIL_AIRPORT_" +parsedEntryName+"_TEXT";
        } else {
            return "DETAIL_AIRPORT_ENTRY_METHOD_TICKET_TEXT";            
        }

    }

    /**
     * Constants are matched by their position, so reordering them changes which constant each exit
     * method number yields.
     */
    public enum AirportEntryMethodType {
        unknown, controlRoom, aena;
    }

    public AirportEntryMethodType getExitMethodType() {
        try {
            // Uses exitMethod as an array index: 0 gives unknown, 1 gives controlRoom and 2 gives
            // aena. A null value fails on unboxing and any other number is out of range; both
            // cases return unknown.
            AirportEntryMethodType parkingAirportExitMetho = AirportEntryMethodType.values()[exitMethod];
            return parkingAirportExitMetho;
        } catch (IllegalArgumentException | NullPointerException | ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
            return AirportEntryMethodType.unknown;
        }
    }

    public String getId() {
        return id;
    }

    public Integer getCategory() {
        return category;
    }

    public Boolean getHasShuttle() {
        // Treats a missing flag as false, so unlike the other Boolean getters this one never
        // returns null.
        return hasShuttle != null && hasShuttle;
    }

    /**
     * Returns the raw Boolean, which is null when the key was absent, so callers must check it
     * before unboxing.
     */
    public Boolean getCallReserveBus() {
        return callReserveBus;
    }

    public Boolean getCallToGetCar() {
        return callToGetCar;
    }

    public Boolean getVehicleInspection() {
        return vehicleInspection;
    }

    public Boolean getShuttleChildSit() {
        return shuttleChildSit;
    }

    public Boolean getOutBoundCustomerServiceControl() {
        return outBoundCustomerServiceControl;
    }

    public Boolean getInBoundCustomerServiceControl() {
        return inBoundCustomerServiceControl;
    }

    public String getCustomerServicePlace() {
        return customerServicePlace;
    }

    public Integer getCheckingTime() {
        return checkingTime;
    }

    public Integer getMinutesCallBeforeOutBound() {
        return minutesCallBeforeOutBound;
    }

    public List<ParkingAirportShuttleSchedule> getShuttleSchedules() {
        return shuttleSchedules;
    }

    public List<ParkingAirportTerminal> getTerminalList() {
        return terminalList;
    }

    public String getAdditionalInformation() {
        return additionalInformation;
    }

    public String getSpecialNeeds() {
        return specialNeeds;
    }

    public Boolean getCallParkingOutBound() {
        return callParkingOutBound;
    }

    public String getOutBoundMeetingPoint() {
        return outBoundMeetingPoint;
    }

    public String getInBoundMeetingPoint() {
        return inBoundMeetingPoint;
    }

    public String getAdditionalInstructionsBeginning() {
        return additionalInstructionsBeginning;
    }

    public String getAdditionalInstructionsReturn() {
        return additionalInstructionsReturn;
    }

}
