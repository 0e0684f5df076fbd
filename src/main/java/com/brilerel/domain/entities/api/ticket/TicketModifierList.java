/*
 * Wraps TicketModifierInfo entries under the JSON key items for Gson.
 */
package com.brilerel.domain.entities.api.ticket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TicketModifierList implements Serializable{

    @SerializedName("items")
    private List<TicketModifierInfo> items;

    public TicketModifierList(){
        items = new ArrayList<>();
    }

    /**
     * Stores the given list itself, so the caller and this object share one list.
     */
    public TicketModifierList(List<TicketModifierInfo> ticketModifierInfos){
        items = new ArrayList<>();
        items = ticketModifierInfos;
    }

    public List<TicketModifierInfo> getItems() {
        return items;
    }

    public void setItems(List<TicketModifierInfo> items) {
        this.items = items;
    }
}
