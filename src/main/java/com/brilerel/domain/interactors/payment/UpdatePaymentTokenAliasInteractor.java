/*
 * Renames a stored payment token by sending its id and a new alias through PaymentApiClient, with
 * a Boolean result going to the subscriber given in setData. setData must run before execution,
 * because execute reads both fields. Each call replaces both values, so a reused instance keeps
 * nothing from a previous request.
 */
package com.brilerel.domain.interactors.payment;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.PaymentApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class UpdatePaymentTokenAliasInteractor extends BaseApiInteractor<Boolean> {

    private PaymentApiClient apiClient;
    private String paymentTokenId;
    private String alias;

    public UpdatePaymentTokenAliasInteractor(TokenManager tokenManager, PaymentApiClient apiClient) {
        super(tokenManager);
        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        apiClient.updatePaymentTokenAlias(baseSubscriber, paymentTokenId, alias);
    }

    public void setData(BaseSubscriber<Boolean> baseSubscriber, String paymentTokenId, String alias) {
        this.subscriber = baseSubscriber;
        this.paymentTokenId = paymentTokenId;
        this.alias = alias;
    }

    @Override
    public void cancel() {

    }
}
