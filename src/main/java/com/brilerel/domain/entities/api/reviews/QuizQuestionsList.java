/*
 * Holds the JSON "items" array of QuizQuestion objects, starting empty, with a toString that
 * prints the list.
 */
package com.brilerel.domain.entities.api.reviews;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QuizQuestionsList implements Serializable {

    @SerializedName("items")
    private List<QuizQuestion> items = new ArrayList<>();

    public QuizQuestionsList() {
    }

    /**
     * The copy constructor shares the source's list itself, so anything added through one
     * instance's items is visible in the other.
     */
    public QuizQuestionsList(QuizQuestionsList quizQuestionsList) {
        this.items = quizQuestionsList.getItems();
    }

    public QuizQuestionsList(List<QuizQuestion> items) {
        this.items = items;
    }

    public List<QuizQuestion> getItems() {
        return items;
    }

    public void setItems(List<QuizQuestion> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        return "QuizQuestionsList{" +
                "items=" + items +
                '}';
    }
}
