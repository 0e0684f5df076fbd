/*
 * Wraps the BookingReview found under the JSON key "review" in a Serializable envelope with a
 * plain getter and setter.
 */
package com.brilerel.domain.entities.api.reviews;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BookingReviewRoot implements Serializable {

    @SerializedName("review")
    private BookingReview review;

    public BookingReviewRoot() {}

    public BookingReviewRoot(BookingReview review) {
        this.review = review;
    }

    public BookingReview getReview() {
        return review;
    }

    public void setReview(BookingReview review) {
        this.review = review;
    }
}
