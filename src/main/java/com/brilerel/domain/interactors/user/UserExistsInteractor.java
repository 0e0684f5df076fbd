/*
 * Asks the user API client whether a user name already exists and reports a Boolean. Unlike the
 * login and register interactors, it passes a TokenManager to the base class. setData supplies the
 * name before execute runs.
 */
package com.brilerel.domain.interactors.user;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.agreement.network.UserApiClient;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class UserExistsInteractor extends BaseApiInteractor<Boolean> {

    private UserApiClient apiClient;

    private String userName;

    public UserExistsInteractor(TokenManager tokenManager, UserApiClient apiClient) {
        super(tokenManager);
        this.apiClient = apiClient;
    }

    @Override
    public void cancel() {
        // Not cancelable
    }

    @Override
    protected void execute() {
        // The name is sent exactly as given, with no trimming or case change here.
        apiClient.userExists(this.baseSubscriber, userName);
    }

    public void setData(BaseSubscriber<Boolean> subscriber, String userName) {
        this.subscriber = subscriber;
        this.userName = userName;
    }
}
