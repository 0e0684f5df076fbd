/*
 * Gson model of a parking's review summary: an overall score, the review and question lists, and
 * the review count. Score and count are read from either snake-case or camel-case keys. Both lists
 * start empty through the constructor or the field initializer, so absent keys give empty lists.
 */
package com.brilerel.domain.entities.api.parking;

import com.google.gson.annotations.SerializedName;
import com.brilerel.domain.entities.api.reviews.ParkingReview;
import com.brilerel.domain.entities.api.reviews.ParkingReviewQuestion;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ParkingReviewsSummary implements Serializable {

    @SerializedName(value = "total_score", alternate = { "totalScore" })
    private Float totalScore;

    @SerializedName("reviews")
    private List<ParkingReview> reviews;

    @SerializedName("questions")
    private List<ParkingReviewQuestion> questions = new ArrayList<>();

    @SerializedName(value = "total_reviews", alternate = { "totalReviews" })
    private Integer totalReviews;


    public ParkingReviewsSummary() {
        this.reviews = new ArrayList<>();
    }

    /**
     * Sets only the score. Reviews start empty, questions keep their initializer, and the review
     * count stays null.
     */
    public ParkingReviewsSummary(Float totalScore) {
        this.reviews = new ArrayList<>();
        this.totalScore = totalScore;
    }

    public Float getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(Float totalScore) {
        this.totalScore = totalScore;
    }

    public List<ParkingReview> getReviews() {
        return reviews;
    }

    /**
     * Stores the given list itself, so passing null makes getReviews return null.
     */
    public void setReviews(List<ParkingReview> reviews) {
        this.reviews = reviews;
    }

    public List<ParkingReviewQuestion> getQuestions() {
        return questions;
    }

    public void setQuestions(List<ParkingReviewQuestion> questions) {
        this.questions = questions;
    }

    public Integer getTotalReviews() {
        return totalReviews;
    }

    public void setTotalReviews(Integer totalReviews) {
        this.totalReviews = totalReviews;
    }

}
