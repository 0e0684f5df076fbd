/*
 * Logs in with a username and password through the user API client, producing UserTokens. The base
 * class gets a null token manager. The credentials sit in plain String fields from setData until
 * execute passes them to the client.
 */
package com.brilerel.domain.interactors.user;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.UserApiClient;
import com.brilerel.domain.entities.api.user.UserTokens;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class LoginInteractor extends BaseApiInteractor<UserTokens> {

    private UserApiClient apiClient;

    private String username;
    /**
     * Stays held by this instance after execute, because nothing here clears it.
     */
    private String password;

    public LoginInteractor(UserApiClient apiClient) {
        super(null);
        this.apiClient = apiClient;
    }

    @Override
    public void cancel() {
        // Not cancelable
    }

    @Override
    protected void execute() {
        apiClient.login(this.baseSubscriber, this.username, this.password);
    }

    public void setData(BaseSubscriber<UserTokens> subscriber, String username, String password) {
        this.subscriber = subscriber;
        this.username = username;
        this.password = password;
    }

}
