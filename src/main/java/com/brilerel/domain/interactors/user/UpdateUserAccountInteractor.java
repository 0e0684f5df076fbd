/*
 * Updates the account for a given user id with the supplied User through the user API client,
 * reporting a Boolean result. The TokenManager goes to the base class. setData stores the id, user
 * and subscriber, which execute forwards.
 */
package com.brilerel.domain.interactors.user;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.agreement.network.UserApiClient;
import com.brilerel.domain.entities.api.user.User;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class UpdateUserAccountInteractor extends BaseApiInteractor<Boolean> {

    private UserApiClient apiClient;

    private String userId;

    private User user;

    public UpdateUserAccountInteractor(TokenManager tokenManager, UserApiClient apiClient) {
        super(tokenManager);
        this.apiClient = apiClient;
    }

    @Override
    public void cancel() {
        // Not cancelable
    }

    @Override
    protected void execute() {
        // The id and the User are passed separately, so nothing here checks that they describe the
        // same account.
        apiClient.updateUserAccount(this.baseSubscriber, userId, user);
    }

    public void setData(BaseSubscriber<Boolean> subscriber, String userId, User user) {
        this.subscriber = subscriber;
        this.userId = userId;
        this.user = user;
    }
}
