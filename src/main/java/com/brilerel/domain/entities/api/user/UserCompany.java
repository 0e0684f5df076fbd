/*
 * Gson-mapped company of the user, carrying only its name.
 */
package com.brilerel.domain.entities.api.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserCompany implements Serializable {

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
