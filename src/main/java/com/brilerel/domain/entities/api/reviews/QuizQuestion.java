/*
 * Gson-mapped quiz question with id, title, text, a required flag and its kind, which is either a
 * free-text or a score answer.
 */
package com.brilerel.domain.entities.api.reviews;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuizQuestion implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("text")
    private String text;

    /**
     * Gson matches the enum by constant name, so only Text or Score are read; any other value
     * leaves the field null.
     */
    @SerializedName(value = "question_type", alternate = "questionType")
    private QuestionType questionType;

    @SerializedName("required")
    private Boolean required;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public QuestionType getQuestionType() {
        return questionType;
    }

    /**
     * A missing or null required key reads as not required.
     */
    public boolean getRequired() {
        return required != null && required;
    }

    public enum QuestionType {
        Text, Score
    }
}
