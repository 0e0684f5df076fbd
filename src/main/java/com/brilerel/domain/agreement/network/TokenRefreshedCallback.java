package com.brilerel.domain.agreement.network;

/**
 * Declares a callback with one method for a recall after a token refresh and one for a refresh
 * error.
 */
public interface TokenRefreshedCallback {

    void refreshTokenRecall();

    void refreshTokenError();

}
