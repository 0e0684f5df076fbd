/*
 * Gson-mapped session tokens: an access token and a refresh token for the user's id. The setters
 * and the copy constructor let a caller build its own instance and then replace single tokens.
 */
package com.brilerel.domain.entities.api.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Response of the login and refresh endpoints. id is the user's id.
 */
public class UserTokens implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("token")
    private String token;

    @SerializedName("refresh_token")
    private String refreshToken;

    public UserTokens() {
    }

    /**
     * A null source leaves every field null.
     */
    public UserTokens(UserTokens tokens) {
        // Copies the three string references; strings are immutable, so the copy shares no
        // changeable state with the source.
        if (tokens == null) return;
        this.id = tokens.getId();
        this.token = tokens.getToken();
        this.refreshToken = tokens.getRefreshToken();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
