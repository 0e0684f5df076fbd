/*
 * Fetches the PaymentTokensList for one user through PaymentApiClient and delivers it to the
 * subscriber given in setData. setData must run before the interactor is executed, because execute
 * reads the stored userId.
 */
package com.brilerel.domain.interactors.payment;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.PaymentApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.entities.api.payment.PaymentTokensList;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class GetPaymentTokensListInteractor extends BaseApiInteractor<PaymentTokensList> {

    private PaymentApiClient apiClient;
    private String userId;

    public GetPaymentTokensListInteractor(TokenManager tokenManager, PaymentApiClient apiClient) {
        super(tokenManager);
        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        // userId is still null here if setData was never called on this instance.
        apiClient.getPaymentTokensList(baseSubscriber, userId);
    }

    public void setData(BaseSubscriber<PaymentTokensList> baseSubscriber, String userId) {
        this.subscriber = baseSubscriber;
        this.userId = userId;
    }

    @Override
    public void cancel() {

    }
}
