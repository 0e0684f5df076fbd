/*
 * Registers a new User with a separate password through the user API client, with a Boolean
 * result. The base class gets a null token manager. setData holds the user, password and
 * subscriber until execute passes them on.
 */
package com.brilerel.domain.interactors.user;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.UserApiClient;
import com.brilerel.domain.entities.api.user.User;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class RegisterInteractor extends BaseApiInteractor<Boolean> {

    private UserApiClient apiClient;

    /**
     * The password travels beside this User object, as its own argument to the client.
     */
    private User user;
    private String password;

    public RegisterInteractor(UserApiClient apiClient) {
        super(null);
        this.apiClient = apiClient;
    }

    @Override
    public void cancel() {
        // Not cancelable
    }

    @Override
    protected void execute() {
        apiClient.register(this.baseSubscriber, this.user, this.password);
    }

    public void setData(BaseSubscriber<Boolean> subscriber, User user, String password) {
        this.subscriber = subscriber;
        this.user = user;
        this.password = password;
    }

}
