/*
 * Gson-mapped request asking for the best passes of a set of parkings under one search. The
 * constructor copies the date range and vehicle type id from the search filters into a nested
 * params object. It also stamps the current app language and the current time.
 */
package com.brilerel.domain.entities.api.parking;

import com.google.gson.annotations.SerializedName;
import com.brilerel.domain.LanguageUtils;
import com.brilerel.domain.entities.business.filters.ParkingSearchFilters;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;

public class SocketBestPassSentObject implements Serializable {

    @SerializedName("locale")
    private String locale;
    @SerializedName("versionDataWs")
    private long versionDataWs;
    @SerializedName("parkings")
    private ArrayList<String> parkings;
    @SerializedName("params")
    private ParkingSocketParams params;

    /**
     * filters and its vehicle type must be non-null, or this throws NullPointerException;
     * parkingIds is stored as given, not copied.
     */
    public SocketBestPassSentObject(ArrayList<String> parkingIds, ParkingSearchFilters filters){
        parkings = parkingIds;

        params = new ParkingSocketParams(filters.getFromDate(),
                filters.getToDate(),
                filters.getVehicleType().getId());
        locale = LanguageUtils.getLanguage();
        // Wall-clock milliseconds at construction, so requests built at different moments carry
        // different values.
        versionDataWs = Calendar.getInstance().getTimeInMillis();
    }

    public String getLocale() {
        return locale;
    }

    public long getVersionDataWs() {
        return versionDataWs;
    }

    public ArrayList<String> getParkings() {
        return parkings;
    }

    /**
     * Serialized under the params key with the short names df, dt and ft, which hold the
     * from-date, to-date and vehicle type id in that order.
     */
    public class ParkingSocketParams{
        @SerializedName("df")
        private String df;
        @SerializedName("dt")
        private String dt;
        @SerializedName("ft")
        private String ft;

        public ParkingSocketParams(String df, String dt, String ft){
            this.df = df;
            this.dt = dt;
            this.ft = ft;
        }
    }

}
