/*
 * Deletes a stored payment token by its id, with a Boolean as the result type. setData records the
 * subscriber and the token id, and execute passes that id with baseSubscriber to
 * PaymentApiClient.deletePaymentToken. The id is not checked here, so an empty or null value
 * reaches the client unchanged.
 */
package com.brilerel.domain.interactors.payment;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.PaymentApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class DeletePaymentTokenInteractor extends BaseApiInteractor<Boolean> {

    private PaymentApiClient apiClient;

    private String paymentTokenId;

    public DeletePaymentTokenInteractor(TokenManager tokenManager, PaymentApiClient apiClient) {
        super(tokenManager);
        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        apiClient.deletePaymentToken(baseSubscriber, paymentTokenId);
    }

    @Override
    public void cancel() {

    }

    public void setData(BaseSubscriber<Boolean> subscriber, String paymentTokenId) {
        this.subscriber = subscriber;
        this.paymentTokenId = paymentTokenId;
    }
}
