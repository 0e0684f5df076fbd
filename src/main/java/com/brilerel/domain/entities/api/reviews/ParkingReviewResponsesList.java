/*
 * Pairs a list of ParkingReviewResponse entries with the QuizListDetail found under "quiz". The
 * list is read from the JSON key "response" but is exposed as items.
 */
package com.brilerel.domain.entities.api.reviews;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ParkingReviewResponsesList implements Serializable {

    /**
     * Defaults to an empty list, while quiz has no default and stays null when the payload leaves
     * it out.
     */
    @SerializedName("response")
    private List<ParkingReviewResponse> items = new ArrayList<>();

    @SerializedName("quiz")
    private QuizListDetail quiz;

    public ParkingReviewResponsesList() {}

    public ParkingReviewResponsesList(List<ParkingReviewResponse> items, QuizListDetail quiz) {
        this.items = items;
        this.quiz = quiz;
    }

    public List<ParkingReviewResponse> getItems() {
        return items;
    }

    public void setItems(List<ParkingReviewResponse> items) {
        this.items = items;
    }

    public QuizListDetail getQuiz() {
        return quiz;
    }

    public void setQuiz(QuizListDetail quiz) {
        this.quiz = quiz;
    }
}
