/*
 * Holds a map search's date range and vehicle type, and normalizes the dates lazily: each call to
 * getFrom or getTo rewrites both strings. The given pair is kept only if it parses in the API
 * format, starts before it ends and starts no earlier than the next valid filter date; otherwise
 * both are replaced with the default range. The copy constructor and applyTo read through those
 * getters, so they carry normalized dates, while toString and the setters use the raw fields.
 */
package com.brilerel.domain.entities.business.filters;

import com.brilerel.domain.DateUtils;
import com.brilerel.domain.VehicleUtils;

import java.text.ParseException;
import java.util.Calendar;

public class MapFilters {

    private String from;
    private String to;
    private VehicleType vehicleType;

    /**
     * Overwrites both from and to every time it runs. A null on either side, a parse failure or a
     * rejected range falls back to the default start and the end derived from it; for example, a
     * to earlier than from keeps neither value and stores the defaults.
     */
    private void checkDates() {

        Calendar startDate = DateUtils.getDefaultStartFilterDate();
        Calendar endDate = DateUtils.getDefaultEndFilterDate(startDate);


        Calendar newStartDate;
        Calendar newEndDate;
        try {
            if(from != null && to != null) {
                newStartDate = DateUtils.stringToCalendar(from, DateUtils.getFormatAPI());
                newEndDate = DateUtils.stringToCalendar(to, DateUtils.getFormatAPI());

                // Both bounds are compared in epoch milliseconds, so an equal start and end fails
                // the strict less-than and is rejected.
                if(newStartDate.getTimeInMillis() < newEndDate.getTimeInMillis() && newStartDate.getTimeInMillis() >= DateUtils.getNextValidFilterDate().getTimeInMillis()) {
                    startDate = newStartDate;
                    endDate = newEndDate;
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        this.from = DateUtils.calendarToDateString(startDate, DateUtils.getFormatAPI());
        this.to = DateUtils.calendarToDateString(endDate, DateUtils.getFormatAPI());
    }


    /**
     * Leaves from and to null, so the first getFrom or getTo stores the default range.
     */
    public MapFilters() {
        this.vehicleType = VehicleUtils.getDefaultVehicleType();

    }

    public MapFilters(String from, String to, VehicleType vehicleType) {
        this.from = from;
        this.to = to;
        this.vehicleType = vehicleType;
    }

    public MapFilters(MapFilters mapFilters) {
        this.from = mapFilters.getFrom();
        this.to = mapFilters.getTo();
        this.vehicleType = mapFilters.getVehicleType();
    }

    /**
     * The dates and vehicle type of the saved search filters.
     */
    public MapFilters(ParkingSearchFilters filters) {
        this(filters.getFromDate(), filters.getToDate(), filters.getVehicleType());
    }

    /**
     * Writes the dates and vehicle type into the given search filters and returns them.
     */
    public ParkingSearchFilters applyTo(ParkingSearchFilters filters) {
        filters.setFromDate(getFrom());
        filters.setToDate(getTo());
        filters.setVehicleType(vehicleType);
        return filters;
    }

    public String getFrom() {
        checkDates();
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        checkDates();
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public VehicleType getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(VehicleType vehicleType) {
        this.vehicleType = vehicleType;
    }

    @Override
    public String toString() {
        return "MapFilters{" +
                "from='" + from + '\'' +
                ", to='" + to + '\'' +
                ", vehicleType=" + vehicleType +
                '}';
    }
}
