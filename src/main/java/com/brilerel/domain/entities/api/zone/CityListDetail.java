/*
 * Describes a city as Gson maps it: identifiers, names, zones, the ticket types offered and the
 * penalty lookup options. getTicketType turns the raw ticketTypes strings into TicketType values,
 * preferring start_stop and falling back to prepaid. Because the class has a no-arg constructor
 * that Gson uses, field initializers such as serviceStatus = true stay in effect whenever their
 * key is absent.
 */
package com.brilerel.domain.entities.api.zone;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CityListDetail implements Serializable {

    /**
     * The constant names are lowercase so that valueOf can match the received strings once
     * getTicketTypes swaps hyphens for underscores; for example, "start-stop" becomes start_stop.
     */
    public enum TicketType {prepaid, start_stop}
    /**
     * Gson maps penaltyResponseType and penaltyFilterBy to these constants by exact name, and a
     * string that matches no constant leaves the field null.
     */
    public enum PenaltyType {list, detail}
    public enum PenaltyFilter {licensePlate, expedient}

    @SerializedName("externalId")
    private String externalId;

    @SerializedName("geoZoneId")
    private String geoZoneId;

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("ticketTypes")
    private List<String> ticketTypes = new ArrayList<>();

    @SerializedName("rpsName")
    private String rpsName;

    @SerializedName("systemCodeId")
    private String systemCodeId;

    @SerializedName("zones")
    private List<ZoneArea> zones = new ArrayList<>();

    @SerializedName("segments")
    private Boolean segments = false;

    /**
     * This initializer runs while the object is built, after segments was set to false, so
     * fixedLocation also defaults to false. Gson then sets each field present in the JSON on its
     * own, so fixedLocation does not follow a segments value read later.
     */
    @SerializedName("fixedLocation")
    private Boolean fixedLocation = useSegments();

    @SerializedName("penaltyFilterBy")
    private PenaltyFilter penaltyFilterBy;

    @SerializedName("penaltyResponseType")
    private PenaltyType penaltyResponseType;

    /**
     * Defaults to true when the JSON omits serviceStatus.
     */
    @SerializedName("serviceStatus")
    private Boolean serviceStatus = true;

    @SerializedName("discriminator")
    private String discriminator;

    @SerializedName("domain")
    private String domain;




    public CityListDetail() {
    }

    public CityListDetail(String discriminator) {
        this.discriminator = discriminator;
    }

    /**
     * start_stop wins when both types are offered, for example ["prepaid","start-stop"]. With no
     * recognised type, including an empty list, the result is prepaid, so this never returns null.
     */
    public TicketType getTicketType() {
        if(getTicketTypes().contains(TicketType.start_stop)){
            return TicketType.start_stop;
        } else if (getTicketTypes().contains(TicketType.prepaid)){
            return TicketType.prepaid;
        } else {
            return TicketType.prepaid;
        }
    }

    /**
     * Builds a new list on each call. An entry that matches no constant (IllegalArgumentException)
     * or is null (NullPointerException from replace) is skipped after its stack trace is printed.
     * The ticketTypes list itself must be non-null, or the loop throws.
     */
    private List<TicketType> getTicketTypes() {
        List<TicketType> ticketTypes = new ArrayList<>();
        for (String type: this.ticketTypes) {
            try {
                ticketTypes.add(TicketType.valueOf(type.replace("-", "_")));
            } catch (IllegalArgumentException | NullPointerException e) {
                e.printStackTrace();
            }
        }
        return ticketTypes;
    }

    public List<ZoneArea> getZones() {
        return zones;
    }

    public void setZones(List<ZoneArea> zones) {
        this.zones = zones;
    }

    public String getDiscriminator() {
        return discriminator;
    }

    public void setDiscriminator(String discriminator) {
        this.discriminator = discriminator;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public String getGeoZoneId() {
        return geoZoneId;
    }

    public void setGeoZoneId(String geoZoneId) {
        this.geoZoneId = geoZoneId;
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

    public String getRpsName() {
        return rpsName;
    }

    public void setRpsName(String rpsName) {
        this.rpsName = rpsName;
    }

    public String getSystemCodeId() {
        return systemCodeId;
    }

    public void setSystemCodeId(String systemCodeId) {
        this.systemCodeId = systemCodeId;
    }

    /**
     * Returns the boxed flag as stored, so a JSON null here gives null rather than false.
     */
    public Boolean useSegments() {
        return segments;
    }

    public Boolean useOnlyGPSLocation() {
        return fixedLocation;
    }

    public PenaltyFilter getPenaltyFilterBy() {
        return penaltyFilterBy;
    }

    public void setPenaltyFilterBy(PenaltyFilter penaltyFilterBy) {
        this.penaltyFilterBy = penaltyFilterBy;
    }

    public PenaltyType getPenaltyResponseType() {
        return penaltyResponseType;
    }

    public void setPenaltyResponseType(PenaltyType penaltyResponseType) {
        this.penaltyResponseType = penaltyResponseType;
    }

    public Boolean getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(Boolean serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }
}
