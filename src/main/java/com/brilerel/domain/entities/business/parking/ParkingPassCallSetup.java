/*
 * Mutable holder of the four strings a best-pass request needs. Nothing is parsed or checked here,
 * and any field stays null until its setter runs.
 */
package com.brilerel.domain.entities.business.parking;

import java.io.Serializable;

/**
 * Parameters of a best-pass request for one parking. Dates are "yyyy-MM-dd HH:mm"; vehicleType is a
 * VehicleType id.
 */
public class ParkingPassCallSetup implements Serializable {

    private String fromDate;
    private String toDate;
    private String parkingId;
    /**
     * A plain string id, unlike ParkingListCallSetup, which wraps the id in a VehicleType.
     */
    private String vehicleType;

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public String getParkingId() {
        return parkingId;
    }

    public void setParkingId(String parkingId) {
        this.parkingId = parkingId;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }
}
