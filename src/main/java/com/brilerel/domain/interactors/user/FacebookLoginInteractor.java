/*
 * Exchanges a Facebook token and its expires value for UserTokens through the user API client. The
 * constructor passes null as the token manager to the base class. setData must supply the token,
 * expiry and subscriber before execute runs.
 */
package com.brilerel.domain.interactors.user;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.UserApiClient;
import com.brilerel.domain.entities.api.user.UserTokens;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class FacebookLoginInteractor extends BaseApiInteractor<UserTokens> {

    private UserApiClient apiClient;

    private String facebookToken;
    /**
     * Kept as the String the caller supplies, with no parsing here.
     */
    private String expires;

    public FacebookLoginInteractor(UserApiClient apiClient) {
        super(null);
        this.apiClient = apiClient;
    }

    @Override
    public void cancel() {
        // Not cancelable
    }

    @Override
    protected void execute() {
        apiClient.facebookLogin(this.baseSubscriber, this.facebookToken, this.expires);
    }

    public void setData(BaseSubscriber<UserTokens> subscriber, String facebookToken, String expires) {
        this.subscriber = subscriber;
        this.facebookToken = facebookToken;
        this.expires = expires;
    }

}
