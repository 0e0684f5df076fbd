/*
 * Sends a stored token to the user API client to obtain fresh UserTokens. The base class gets null
 * instead of a TokenManager. setData must set the token before execute sends it.
 */
package com.brilerel.domain.interactors.user;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.UserApiClient;
import com.brilerel.domain.entities.api.user.UserTokens;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class RefreshTokenInteractor extends BaseApiInteractor<UserTokens> {

    private UserApiClient apiClient;

    private String token;

    public RefreshTokenInteractor(UserApiClient apiClient) {
        super(null);
        this.apiClient = apiClient;
    }

    @Override
    public void cancel() {
        // Not cancelable
    }

    @Override
    protected void execute() {
        // execute returns nothing, so any UserTokens come back only through the subscriber given
        // to the client.
        apiClient.refreshToken(this.baseSubscriber, this.token);
    }

    public void setData(BaseSubscriber<UserTokens> subscriber, String token) {
        this.subscriber = subscriber;
        this.token = token;
    }

}
