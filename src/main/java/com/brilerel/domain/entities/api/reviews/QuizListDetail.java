/*
 * Gson-mapped entry of a quiz list that carries only the quiz id.
 */
package com.brilerel.domain.entities.api.reviews;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuizListDetail implements Serializable {

    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }
}
