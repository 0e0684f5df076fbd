/*
 * Request body for one quiz answer, linking a question id to the value given and the locale it was
 * given in. It is set only through the constructor; the value is a string for text and score
 * answers alike.
 */
package com.brilerel.domain.entities.api.reviews;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuizResponse implements Serializable {

    @SerializedName("question_id")
    private String questionId;

    @SerializedName("locale")
    private String locale;

    @SerializedName("value")
    private String value;

    public QuizResponse(String questionId, String locale, String value) {
        this.questionId = questionId;
        this.locale = locale;
        this.value = value;
    }
}
