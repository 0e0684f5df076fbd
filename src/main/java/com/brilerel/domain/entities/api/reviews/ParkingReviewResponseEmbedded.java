/*
 * Wraps one QuizQuestion read from the JSON key "question". The field has no default, so it stays
 * null until deserialization or the setter fills it.
 */
package com.brilerel.domain.entities.api.reviews;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ParkingReviewResponseEmbedded implements Serializable {

    @SerializedName("question")
    private QuizQuestion question;

    public ParkingReviewResponseEmbedded() {}

    public ParkingReviewResponseEmbedded(QuizQuestion question) {
        this.question = question;
    }

    public QuizQuestion getQuestion() {
        return question;
    }

    public void setQuestion(QuizQuestion question) {
        this.question = question;
    }
}
