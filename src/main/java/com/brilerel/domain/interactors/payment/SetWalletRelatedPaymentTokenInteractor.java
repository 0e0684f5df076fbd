/*
 * Links a payment token to a wallet token through PaymentApiClient and reports a Boolean result to
 * the subscriber given in setData. setData stores both ids and must run before execution. execute
 * passes them in the order wallet id, then payment id, the same order setData takes them. Both are
 * String, so swapped arguments at a call site would still compile.
 */
package com.brilerel.domain.interactors.payment;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.PaymentApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class SetWalletRelatedPaymentTokenInteractor extends BaseApiInteractor<Boolean> {

    private PaymentApiClient apiClient;
    private String walletTokenId;
    private String paymentTokenId;

    public SetWalletRelatedPaymentTokenInteractor(TokenManager tokenManager, PaymentApiClient apiClient) {
        super(tokenManager);
        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        apiClient.setWalletRelatedPaymentToken(baseSubscriber, walletTokenId, paymentTokenId);
    }

    public void setData(BaseSubscriber<Boolean> baseSubscriber, String walletTokenId, String paymentTokenId) {
        this.subscriber = baseSubscriber;
        this.walletTokenId = walletTokenId;
        this.paymentTokenId = paymentTokenId;
    }

    @Override
    public void cancel() {

    }
}
