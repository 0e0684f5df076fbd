/*
 * Asks UserApiClient for the PayPal client id of a given user and hands the resulting String to
 * the subscriber passed to setData. setData stores the subscriber and userId and must run before
 * execution, because execute reads userId from the field.
 */
package com.brilerel.domain.interactors.user;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.agreement.network.UserApiClient;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class GetPaypalClientIdInteractor extends BaseApiInteractor<String> {

    private UserApiClient apiClient;
    private String userId;

    public GetPaypalClientIdInteractor(TokenManager tokenManager, UserApiClient apiClient) {
        super(tokenManager);
        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        apiClient.getPaypalClientId(baseSubscriber, userId);
    }

    public void setData(BaseSubscriber<String> baseSubscriber, String userId) {
        this.subscriber = baseSubscriber;
        this.userId = userId;
    }

    @Override
    public void cancel() {

    }
}
