/*
 * Asks the user API client to start password recovery for a username and reports a Boolean result.
 * No TokenManager is used, since null goes to the base class, and setData must set the username
 * before execute.
 */
package com.brilerel.domain.interactors.user;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.UserApiClient;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class RecoverPasswordInteractor extends BaseApiInteractor<Boolean> {

    private UserApiClient apiClient;

    private String username;

    public RecoverPasswordInteractor(UserApiClient apiClient) {
        super(null);
        this.apiClient = apiClient;
    }

    @Override
    public void cancel() {
        // Not cancelable
    }

    @Override
    protected void execute() {
        // The username is the only request value sent besides the subscriber.
        apiClient.recoverPassword(this.baseSubscriber, this.username);
    }

    public void setData(BaseSubscriber<Boolean> subscriber, String username) {
        this.subscriber = subscriber;
        this.username = username;
    }

}
