/*
 * Gson model of one airport terminal served by a parking: travel time, inbound and outbound
 * meeting points, name, id and a nested terminal info object.
 */
package com.brilerel.domain.entities.api.parking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ParkingAirportTerminal implements Serializable {

    /**
     * A primitive int, so a missing key leaves 0 rather than null.
     */
    @SerializedName("time_to_terminal")
    private int timeToTerminal;

    @SerializedName("inbound_meeting_point")
    private String inBoundMeetingPoint;

    @SerializedName("outbound_meeting_point")
    private String outBoundMeetingPoint;

    @SerializedName("terminal_name")
    private String terminalName;

    @SerializedName("terminal_id")
    private String terminalId;

    @SerializedName("terminal")
    private ParkingAirportTerminalInfo terminalInfo;

    /**
     * Converts the number to decimal text: 15 gives "15", and a missing value gives "0".
     */
    public String getTimeToTerminal() {
        return Integer.toString(timeToTerminal);
    }

    public String getInBoundMeetingPoint() {
        return inBoundMeetingPoint;
    }

    public String getOutBoundMeetingPoint() {
        return outBoundMeetingPoint;
    }

    public String getTerminalName() {
        return terminalName;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public ParkingAirportTerminalInfo getTerminalInfo() {
        return terminalInfo;
    }

}
