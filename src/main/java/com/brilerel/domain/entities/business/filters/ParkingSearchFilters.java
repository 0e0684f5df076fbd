/*
 * Holds the parking search filter state: a vehicle type, price and distance limits, a set of
 * amenity flags and a date range kept as API-format strings. Date reads go through checkDates,
 * which replaces a missing, unparsable or out-of-range pair with defaults from DateUtils before
 * returning, so getFromDate and getToDate can rewrite both stored dates. The boxed getters turn a
 * false flag or a zero price into null, and isParkingFiltersEnabled reports whether any filter
 * differs from the reset state. The copy constructor reads through the getters, so copying also
 * normalises the source's dates.
 */
package com.brilerel.domain.entities.business.filters;

import com.brilerel.domain.DateUtils;
import com.brilerel.domain.VehicleUtils;

import java.text.ParseException;
import java.util.Calendar;

public class ParkingSearchFilters {
    /**
     * Returned by getMaxDistanceInMObject when no distance limit is set (0), that is 25 km.
     */
    public static final int DEFAULT_RADIUS_IN_M = 25000;

    private int maxPrice;
    private int maxDistanceInM;//IN METERS

    //Filters
    private VehicleType vehicleType;
    private boolean contactless;
    private boolean open24h;
    private boolean covered;
    private boolean washing;
    private boolean electricCharge;
    private boolean notGivingKeys;
    private boolean handicappedAccess;
    private boolean security;
    private boolean elevator;
    private boolean toilets;
    private boolean passTypeBasic;
    private boolean passTypeUnlimited;
    /**
     * API-format date strings; they may be null or invalid until a read through getFromDate or
     * getToDate overwrites them.
     */
    private String from;
    private String to;

    /**
     * Zero price and distance mean no limit; the date strings stay null until the first date read
     * fills them with defaults.
     */
    public ParkingSearchFilters(){
        maxPrice = 0;
        maxDistanceInM = 0;

        vehicleType = VehicleUtils.getDefaultVehicleType();
    }

    /**
     * Calls getFromDate and getToDate on the source, which runs checkDates there and may rewrite
     * the source's own dates before they are copied. The vehicle type reference is shared with the
     * source, not duplicated.
     */
    public ParkingSearchFilters(ParkingSearchFilters filtersCopy){
        maxPrice = filtersCopy.getMaxPrice();
        maxDistanceInM = filtersCopy.getMaxDistanceInM();
        contactless = filtersCopy.isContactless();
        open24h = filtersCopy.isOpen24h();
        covered = filtersCopy.isCovered();
        washing = filtersCopy.isWashing();
        electricCharge = filtersCopy.isElectricCharge();
        notGivingKeys = filtersCopy.isNotGivingKeys();
        handicappedAccess = filtersCopy.isHandicappedAccess();
        security = filtersCopy.isSecurity();
        elevator = filtersCopy.isElevator();
        toilets = filtersCopy.isToilets();
        passTypeBasic = filtersCopy.isPassTypeBasic();
        passTypeUnlimited = filtersCopy.isPassTypeUnlimited();

        from = filtersCopy.getFromDate();
        to = filtersCopy.getToDate();

        vehicleType = filtersCopy.getVehicleType();
    }

    // Keeps the stored dates only if they form a valid range starting at or after the next valid date
    private void checkDates(){
        // Defaults are computed first and kept unless the stored pair passes both checks below.
        Calendar defaultFrom = DateUtils.getDefaultStartFilterDate();
        Calendar defaultTo = DateUtils.getDefaultEndFilterDate(defaultFrom);

        try {
            // If only one date is set, both fall back to the defaults and the set one is
            // discarded.
            if(from!=null && to!=null){
                Calendar fromCalendar = DateUtils.stringToCalendar(from, DateUtils.getFormatAPI());
                Calendar toCalendar = DateUtils.stringToCalendar(to, DateUtils.getFormatAPI());

                // Example: from 10:00 and to 12:00 on the same day are kept only if 10:00 is not
                // before getNextValidFilterDate(); an equal from and to fail the strict less-than
                // test and both are reset.
                if( fromCalendar.getTimeInMillis()<toCalendar.getTimeInMillis() &&
                    fromCalendar.getTimeInMillis()>= DateUtils.getNextValidFilterDate().getTimeInMillis()
                ){
                    defaultFrom = fromCalendar;
                    defaultTo = toCalendar;
                }
            }
        } catch (ParseException e) {
            // A parse error on either string is only logged; defaultFrom and defaultTo are still
            // untouched at that point, so the defaults are written below.
            e.printStackTrace();
        }

        // Writes back in every case, so a valid pair is re-formatted through the API format and an
        // invalid one is replaced.
        from = DateUtils.calendarToDateString(defaultFrom, DateUtils.getFormatAPI());
        to = DateUtils.calendarToDateString(defaultTo, DateUtils.getFormatAPI());
    }

    /**
     * Any type other than CAR counts as a filter, including UNDEFINED from an unknown type string;
     * the date range is not considered. Throws if vehicleType is null.
     */
    public boolean isParkingFiltersEnabled(){
        return vehicleType.getType()!= VehicleType.Type.CAR || maxPrice>0 || maxDistanceInM>0 || contactless || open24h || covered || washing || electricCharge || notGivingKeys || handicappedAccess || security || elevator || toilets || passTypeBasic || passTypeUnlimited;
    }

    /**
     * Leaves from and to untouched, so the date range survives a reset.
     */
    public void resetFilters(){
        vehicleType = VehicleUtils.getDefaultVehicleType();
        maxPrice = 0;
        maxDistanceInM = 0;
        contactless = false;
        open24h = false;
        covered = false;
        washing = false;
        electricCharge = false;
        notGivingKeys = false;
        handicappedAccess = false;
        security = false;
        elevator = false;
        toilets = false;
        passTypeBasic = false;
        passTypeUnlimited = false;

    }

    /**
     * Example: resetToOnstreetFilters(500) clears every filter and sets a 500 m limit, which on
     * its own makes isParkingFiltersEnabled return true.
     */
    public void resetToOnstreetFilters(int radius){
        resetFilters();
        maxDistanceInM = radius;
    }

    public String getFromDate() {
        checkDates();
        return from;
    }

    public void setFromDate(String from) {
        this.from = from;
    }

    public String getToDate() {
        checkDates();
        return to;
    }

    public void setToDate(String to) {
        this.to = to;
    }

    public VehicleType getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(VehicleType vehicleType) {
        this.vehicleType = vehicleType;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    /**
     * Maps 0 (no limit) to null; any other value, including a negative one, is returned boxed.
     */
    public Integer getMaxPriceObject() {
        if(maxPrice==0)
            return null;
        else
            return maxPrice;
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    /**
     * Returns a plain int and maps 0 to DEFAULT_RADIUS_IN_M: 0 gives 25000, while 800 gives 800.
     */
    public int getMaxDistanceInMObject() {
        if(maxDistanceInM ==0)
            return DEFAULT_RADIUS_IN_M;
        else
            return maxDistanceInM;
    }

    public int getMaxDistanceInM() {
        return maxDistanceInM;
    }

    public void setMaxDistanceInM(int maxDistanceInM) {
        this.maxDistanceInM = maxDistanceInM;
    }

    public boolean isContactless() {
        return contactless;
    }
    /**
     * Returns null when false and Boolean.TRUE when true; the boxed getters of the flags below
     * follow the same pattern.
     */
    public Boolean getContactless() {
        if(!contactless)
            return null;
        else
            return contactless;
    }
    public void setContactless(boolean contactless) {
        this.contactless = contactless;
    }

    public boolean isOpen24h() {
        return open24h;
    }
    public void setOpen24h(boolean open24h) {
        this.open24h = open24h;
    }
    public Boolean getOpen24h() {
        if(!open24h)
            return null;
        else
            return open24h;
    }

    public boolean isCovered() {
        return covered;
    }
    public void setCovered(boolean covered) {
        this.covered = covered;
    }
    public Boolean getCovered() {
        if(!covered)
            return null;
        else
            return covered;
    }

    public boolean isWashing() {
        return washing;
    }
    public void setWashing(boolean washing) {
        this.washing = washing;
    }
    public Boolean getWashing() {
        if(!washing)
            return null;
        else
            return washing;
    }

    public boolean isElectricCharge() {
        return electricCharge;
    }
    public void setElectricCharge(boolean electricCharge) {
        this.electricCharge = electricCharge;
    }
    public Boolean getElectricCharge() {
        if(!electricCharge)
            return null;
        else
            return electricCharge;
    }

    public boolean isNotGivingKeys() {
        return notGivingKeys;
    }
    public void setNotGivingKeys(boolean notGivingKeys) {
        this.notGivingKeys = notGivingKeys;
    }
    public Boolean getNotGivingKeys() {
        if(!notGivingKeys)
            return null;
        else
            return notGivingKeys;
    }

    public boolean isHandicappedAccess() {
        return handicappedAccess;
    }
    public void setHandicappedAccess(boolean handicappedAccess) {
        this.handicappedAccess = handicappedAccess;
    }
    public Boolean getHandicappedAccess() {
        if(!handicappedAccess)
            return null;
        else
            return handicappedAccess;
    }

    public boolean isSecurity() {
        return security;
    }
    public void setSecurity(boolean security) {
        this.security = security;
    }
    public Boolean getSecurity() {
        if(!security)
            return null;
        else
            return security;
    }

    public boolean isElevator() {
        return elevator;
    }
    public void setElevator(boolean elevator) {
        this.elevator = elevator;
    }
    public Boolean getElevator() {
        if(!elevator)
            return null;
        else
            return elevator;
    }

    public boolean isToilets() {
        return toilets;
    }
    public void setToilets(boolean toilets) {
        this.toilets = toilets;
    }
    public Boolean getToilets() {
        if(!toilets)
            return null;
        else
            return toilets;
    }

    /**
     * Unlike the other flags, the two pass-type flags have only primitive getters, with no boxed
     * variant that returns null.
     */
    public boolean isPassTypeBasic() {
        return passTypeBasic;
    }
    public void setPassTypeBasic(boolean passTypeBasic) {
        this.passTypeBasic = passTypeBasic;
    }

    public boolean isPassTypeUnlimited() {
        return passTypeUnlimited;
    }
    public void setPassTypeUnlimited(boolean passTypeUnlimited) {
        this.passTypeUnlimited = passTypeUnlimited;
    }
}
