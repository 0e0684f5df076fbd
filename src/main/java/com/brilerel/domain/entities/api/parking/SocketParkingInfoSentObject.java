/*
 * Builds a Gson-serialisable request for one parking ID, tagged with the current language and the
 * time the object was created.
 */
package com.brilerel.domain.entities.api.parking;

import com.google.gson.annotations.SerializedName;
import com.brilerel.domain.LanguageUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;

public class SocketParkingInfoSentObject implements Serializable {
    @SerializedName("parkings")
    private ArrayList<String> parkings;
    @SerializedName("locale")
    private String locale;
    @SerializedName("versionDataWs")
    private long versionDataWs;

    public SocketParkingInfoSentObject(String parkId) {
        this.parkings = new ArrayList<>();
        // The JSON field is an array, so one ID is sent as a one-element list.
        parkings.add(parkId);
        this.locale = LanguageUtils.getLanguage();
        // Epoch milliseconds at construction, unaffected by time zone, so each new instance
        // carries a fresh value.
        this.versionDataWs = Calendar.getInstance().getTimeInMillis();
    }

    public String getLocale() {
        return locale;
    }

    public long getVersionDataWs() {
        return versionDataWs;
    }
}
