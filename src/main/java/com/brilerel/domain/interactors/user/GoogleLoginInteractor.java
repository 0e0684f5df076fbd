/*
 * Trades a Google token for UserTokens through the user API client. The base class receives null
 * instead of a TokenManager. Besides the subscriber, the only input is the token stored by
 * setData.
 */
package com.brilerel.domain.interactors.user;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.UserApiClient;
import com.brilerel.domain.entities.api.user.UserTokens;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class GoogleLoginInteractor extends BaseApiInteractor<UserTokens> {

    private UserApiClient apiClient;

    private String googleToken;

    public GoogleLoginInteractor(UserApiClient apiClient) {
        super(null);
        this.apiClient = apiClient;
    }

    @Override
    public void cancel() {
        // Not cancelable
    }

    @Override
    protected void execute() {
        apiClient.googleLogin(this.baseSubscriber, this.googleToken);
    }

    /**
     * Overwrites any earlier token and subscriber, so values from a previous call are lost.
     */
    public void setData(BaseSubscriber<UserTokens> subscriber, String googleToken) {
        this.subscriber = subscriber;
        this.googleToken = googleToken;
    }

}
