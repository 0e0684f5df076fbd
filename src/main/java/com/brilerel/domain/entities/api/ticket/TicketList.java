/*
 * Wraps the tickets that Gson reads under the items key and looks one up by id.
 */
package com.brilerel.domain.entities.api.ticket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TicketList implements Serializable {

    @SerializedName("items")
    private List<Ticket> items;

    public TicketList() {
        items = new ArrayList<>();
    }

    /**
     * Replaces the new list with the source's own list, so both wrappers share one list object and
     * a change made through either shows in both.
     */
    public TicketList(TicketList ticketList) {
        items = new ArrayList<>();
        items = ticketList.getItems();
    }

    /**
     * Keeps the caller's list itself, including a null list.
     */
    public TicketList(List<Ticket> tickets) {
        items = new ArrayList<>();
        items = tickets;
    }

    /**
     * Scans in list order and returns the first ticket whose id equals ticketId. It returns null
     * when there is no match or items is null.
     */
    public Ticket getTicket(String ticketId) {
        Ticket ticket;

        if (items != null) {
            for (Ticket currentTicket : items) {
                if (ticketId.equals(currentTicket.getId())) {
                    ticket = currentTicket;
                    return ticket;
                }
            }
        }

        return null;
    }

    public List<Ticket> getItems() {
        return items;
    }

    public void setItems(List<Ticket> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        return "Ticket{" +
                "items=" + items +
                '}';
    }
}
