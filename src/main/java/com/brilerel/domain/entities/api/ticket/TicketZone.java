/*
 * Gson-mapped ticket zone holding its id, display name, an external id and the id of the city it
 * belongs to. All four are plain strings taken straight from the response, with no parsing.
 */
package com.brilerel.domain.entities.api.ticket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TicketZone implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("externalId")
    private String externalId;

    @SerializedName("cityId")
    private String cityId;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getCityId() {
        return cityId;
    }
}
