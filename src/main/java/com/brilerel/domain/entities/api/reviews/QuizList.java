/*
 * Holds the "items" list of quiz details and looks one up by id through getActiveQuiz.
 */
package com.brilerel.domain.entities.api.reviews;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QuizList implements Serializable {

    @SerializedName("items")
    private List<QuizListDetail> items = new ArrayList<>();

    public QuizList() {
    }

    /**
     * Shares the other instance's list reference instead of copying it, so both instances see the
     * same list.
     */
    public QuizList(QuizList quizList) {
        this.items = quizList.getItems();
    }

    public QuizList(List<QuizListDetail> items) {
        this.items = items;
    }

    public List<QuizListDetail> getItems() {
        return items;
    }

    public void setItems(List<QuizListDetail> items) {
        this.items = items;
    }


    /**
     * Scans items in order and returns the first quiz whose id equals quiz_id. If none matches, it
     * returns a new empty QuizListDetail, never null. quiz_id must not be null, because equals is
     * called on it.
     */
    public QuizListDetail getActiveQuiz(String quiz_id) {

        for(QuizListDetail quiz : items) {
            if(quiz_id.equals(quiz.getId())) {
                return quiz;
            }
        }

        return new QuizListDetail();
    }

    @Override
    public String toString() {
        return "QuizList{" +
                "items=" + items +
                '}';
    }
}
