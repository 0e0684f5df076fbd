/*
 * Marks one payment token as the favourite through PaymentApiClient and reports a Boolean result
 * to the subscriber passed to setData. setData must be called first, because execute reads the
 * last stored paymentTokenId. Only the token id is sent; no user id goes with it.
 */
package com.brilerel.domain.interactors.payment;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.PaymentApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class SetFavouritePaymentTokenInteractor extends BaseApiInteractor<Boolean> {

    private PaymentApiClient apiClient;
    private String paymentTokenId;

    public SetFavouritePaymentTokenInteractor(TokenManager tokenManager, PaymentApiClient apiClient) {
        super(tokenManager);
        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        apiClient.setFavouritePaymentToken(baseSubscriber, paymentTokenId);
    }

    public void setData(BaseSubscriber<Boolean> baseSubscriber, String paymentTokenId) {
        this.subscriber = baseSubscriber;
        this.paymentTokenId = paymentTokenId;
    }

    @Override
    public void cancel() {

    }
}
