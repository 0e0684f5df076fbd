/*
 * Gson model of a compact parking card: id, name, image, rating, price, covered flag and bookings
 * count. Setters exist only for id, name, image and rating. Price, covered and bookings count come
 * only from JSON.
 */
package com.brilerel.domain.entities.api.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A parking as the home modules show it; also kept in the recently viewed list.
 */
public class HomeModuleParking implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("image")
    private String image;

    /**
     * Boxed Float, null when the response has no rating.
     */
    @SerializedName("rating")
    private Float rating;

    @SerializedName("price")
    private Double price;

    @SerializedName("covered")
    private Boolean covered;

    @SerializedName("bookings_count")
    private Integer bookingsCount;

    public HomeModuleParking() {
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Float getRating() {
        return rating;
    }

    public void setRating(Float rating) {
        this.rating = rating;
    }

    public Double getPrice() {
        return price;
    }

    /**
     * A missing covered value reads as false.
     */
    public boolean getCovered() {
        return covered != null && covered;
    }

    /**
     * Boxed, so an absent count is null.
     */
    public Integer getBookingsCount() {
        return bookingsCount;
    }
}
