/*
 * Collects a quiz review: a review token, a booking id, a quiz id and a list of QuizResponse
 * entries, named in JSON as review_token, booking_id, quiz_id and response. The class has setters
 * but no getters, so its values leave the object only through serialization or reflection.
 */
package com.brilerel.domain.entities.api.reviews;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QuizReview implements Serializable {

    @SerializedName("review_token")
    private String reviewToken;

    @SerializedName("booking_id")
    private String bookingId;

    @SerializedName("quiz_id")
    private String quizId;

    @SerializedName("response")
    private List<QuizResponse> responses = new ArrayList<>();

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public void setReviewToken(String reviewToken) {
        this.reviewToken = reviewToken;
    }

    public void setQuizId(String quizId) {
        this.quizId = quizId;
    }

    public void setResponses(List<QuizResponse> responses) {
        this.responses = responses;
    }
}
