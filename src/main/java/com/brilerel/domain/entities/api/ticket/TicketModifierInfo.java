/*
 * Carries a base price, a current price and rate modifiers under the listed JSON keys.
 * Ticket.getModifierInfo fills the base price and the modifiers but leaves currentPrice null.
 */
package com.brilerel.domain.entities.api.ticket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TicketModifierInfo implements Serializable {

    @SerializedName("basePrice")
    private Integer basePrice;
    @SerializedName("currentPrice")
    private Integer currentPrice;
    @SerializedName("rateModifiers")
    private List<TicketRateModifier> rateModifiers = new ArrayList<>();

    public Integer getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(Integer basePrice) {
        this.basePrice = basePrice;
    }

    public List<TicketRateModifier> getRateModifiers() {
        return rateModifiers;
    }

    public void setRateModifiers(List<TicketRateModifier> rateModifiers) {
        this.rateModifiers = rateModifiers;
    }

    public Integer getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(Integer currentPrice) {
        this.currentPrice = currentPrice;
    }
}
