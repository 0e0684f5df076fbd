// Stand-in for the Facebook SDK's LoginManager (com.facebook.android:facebook-login): holds the access token of the
// last login made through the LoginButton stand-in until logOut().
package com.facebook.login;

import com.facebook.AccessToken;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    private AccessToken currentAccessToken;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void setCurrentAccessToken(AccessToken token) {
        currentAccessToken = token;
    }

    public void logOut() {
        // Clears only this field, while Facebook's logOut also clears the current AccessToken and
        // Profile.
        currentAccessToken = null;
    }
}
