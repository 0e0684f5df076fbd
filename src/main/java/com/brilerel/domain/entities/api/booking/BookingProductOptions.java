/*
 * Mutable body describing one product option tied to a booking: product and booking ids, amount,
 * duration, inBox, position and whether it was chosen. Its JSON keys are camel-case, unlike the
 * snake_case keys of the other booking classes. Both constructors set client to "android", and no
 * setter exists for it, so every instance built through a constructor carries that value.
 * Instances are gathered in BookingProductOptionsRoot for sending as a list.
 */
package com.brilerel.domain.entities.api.booking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BookingProductOptions implements Serializable {

    @SerializedName("productId")
    private String productId;

    @SerializedName("bookingId")
    private String bookingId;

    @SerializedName("amount")
    private Double amount;

    @SerializedName("duration")
    private Integer duration;

    @SerializedName("inBox")
    private Integer inBox;

    @SerializedName("position")
    private Integer position;

    @SerializedName("chosen")
    private Boolean chosen;

    @SerializedName("client")
    private String client;

    /**
     * Leaves every field but client null for the setters to fill in.
     */
    public BookingProductOptions() {
        client = "android";
    }

    /**
     * All values are taken as given, without checks, so nulls are allowed.
     */
    public BookingProductOptions(String productId, String bookingId, Double amount, Integer duration, Integer inBox, Integer position, Boolean chosen) {
        this.productId = productId;
        this.bookingId = bookingId;
        this.amount = amount;
        this.duration = duration;
        this.inBox = inBox;
        this.position = position;
        this.chosen = chosen;
        this.client = "android";
    }

    public String getProductId() {
        return productId;
    }

    public String getBookingId() {
        return bookingId;
    }

    public Double getAmount() {
        return amount;
    }

    public Integer getDuration() {
        return duration;
    }

    public Integer getInBox() {
        return inBox;
    }

    public Integer getPosition() {
        return position;
    }

    public Boolean getChosen() {
        return chosen;
    }

    public String getClient() {
        return client;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setInBox(Integer inBox) {
        this.inBox = inBox;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public void setChosen(Boolean chosen) {
        this.chosen = chosen;
    }
}
