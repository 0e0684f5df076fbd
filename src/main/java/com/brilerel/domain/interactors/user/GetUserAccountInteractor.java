/*
 * Loads one User by id from the user API client. The TokenManager goes to the base class. setData
 * stores the subscriber and userId, and execute forwards that id with the inherited
 * baseSubscriber.
 */
package com.brilerel.domain.interactors.user;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.agreement.network.UserApiClient;
import com.brilerel.domain.entities.api.user.User;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class GetUserAccountInteractor extends BaseApiInteractor<User> {

    private UserApiClient apiClient;

    private String userId;

    public GetUserAccountInteractor(TokenManager tokenManager, UserApiClient apiClient) {
        super(tokenManager);
        this.apiClient = apiClient;
    }

    @Override
    public void cancel() {
        // Not cancelable
    }

    @Override
    protected void execute() {
        // If setData was skipped or given null, a null userId reaches the client unchanged.
        apiClient.getUserAccount(this.baseSubscriber, userId);
    }

    public void setData(BaseSubscriber<User> subscriber, String userId) {
        this.subscriber = subscriber;
        this.userId = userId;
    }
}
