/*
 * Mutable parameters of a parking search: a point, an airport and terminal, fixed limits and the
 * search filters. The date and vehicle-type setters write into the filters through
 * getOrCreateFilters, so their order does not matter. setParkingSearchFilters, however, replaces
 * the whole filters object and drops any values set before it.
 */
package com.brilerel.domain.entities.business.parking;

import com.brilerel.domain.AppConstants;
import com.brilerel.domain.entities.business.filters.ParkingSearchFilters;
import com.brilerel.domain.entities.business.filters.VehicleType;

/**
 * Parameters of a parking search. The dates and the vehicle type travel in the search filters: the
 * setters below fill them in, creating the filters when none were set.
 */
public class ParkingListCallSetup {

    /**
     * Boxed, so an unset point stays null rather than reading as 0,0.
     */
    private Double latitude;
    private Double longitude;
    private ParkingSearchFilters parkingSearchFilters;
    private String airportId;
    private String terminalId;
    /**
     * There is no setter: freemium stays 0 and itemsLimit stays AppConstants.ITEM_LIMIT for every
     * search.
     */
    private int freemium = 0;
    private int itemsLimit = AppConstants.ITEM_LIMIT;

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public ParkingSearchFilters getParkingSearchFilters() {
        return parkingSearchFilters;
    }

    public void setParkingSearchFilters(ParkingSearchFilters parkingSearchFilters) {
        this.parkingSearchFilters = parkingSearchFilters;
    }

    /**
     * Creates the filters on first use; later calls return the same object, so several setters add
     * to one filters instance.
     */
    private ParkingSearchFilters getOrCreateFilters() {
        if (parkingSearchFilters == null) parkingSearchFilters = new ParkingSearchFilters();
        return parkingSearchFilters;
    }

    public void setFromDate(String fromDate) {
        getOrCreateFilters().setFromDate(fromDate);
    }

    public void setToDate(String toDate) {
        getOrCreateFilters().setToDate(toDate);
    }

    /**
     * vehicleTypeId is a VehicleType id ("1" car ... "7").
     */
    public void setVehicleType(String vehicleTypeId) {
        // Builds a VehicleType carrying only the id; its other fields stay unset.
        VehicleType vehicleType = new VehicleType();
        vehicleType.setId(vehicleTypeId);
        getOrCreateFilters().setVehicleType(vehicleType);
    }

    public String getAirportId() {
        return airportId;
    }

    public void setAirportId(String airportId) {
        this.airportId = airportId;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public int getFreemium() {
        return freemium;
    }

    public int getItemsLimit() {
        return itemsLimit;
    }
}
