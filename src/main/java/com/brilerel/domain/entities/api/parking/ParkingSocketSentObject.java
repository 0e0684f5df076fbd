/*
 * Gson-mapped request sent over the parking socket. The constructor fills every field at once: the
 * parking ids, a nested params block built from the map filters, the current language, and a
 * timestamp. Getters then expose the top-level values.
 */
package com.brilerel.domain.entities.api.parking;

import com.google.gson.annotations.SerializedName;
import com.brilerel.domain.LanguageUtils;
import com.brilerel.domain.entities.business.filters.MapFilters;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;

public class ParkingSocketSentObject implements Serializable
{
    @SerializedName("locale")
    private String locale;

    @SerializedName("versionDataWs")
    private long versionDataWs;

    @SerializedName("params")
    private ParkingSocketParams params;

    @SerializedName("parkings")
    private ArrayList<String> parkings;

    public ParkingSocketSentObject(ArrayList<String> parkings, MapFilters mapFilters) {
        this.parkings = parkings;
        // The from and to values and the vehicle type id are copied from the filters here.
        // mapFilters and its vehicle type must be non-null, or this line throws.
        this.params = new ParkingSocketParams(mapFilters.getFrom(),mapFilters.getTo(), mapFilters.getVehicleType().getId());
        this.locale = LanguageUtils.getLanguage();
        // Current wall-clock time in milliseconds, read once at construction, so two objects built
        // moments apart carry different values.
        this.versionDataWs = Calendar.getInstance().getTimeInMillis();
    }

    public String getLocale() { return locale; }

    public long getVersionDataWs() { return versionDataWs; }

    public ArrayList<String> getParkings() {
        return parkings;
    }

    /**
     * This is a non-static inner class, so it can only be created through an enclosing instance,
     * as the constructor above does.
     */
    public class ParkingSocketParams{
        @SerializedName("df")
        private String df;

        @SerializedName("dt")
        private String dt;

        @SerializedName("ft")
        private String ft;

        public ParkingSocketParams(String df, String dt, String ft) {
            this.df = df;
            this.dt = dt;
            this.ft = ft;
        }
    }
}
