/*
 * Changes the alias of a saved payment method, with a Boolean as the result type. setData stores
 * the subscriber, the method id and the new alias, and execute sends both strings to
 * updatePaymentMethodAlias with baseSubscriber. Neither string is checked, so an empty alias goes
 * to the client as it is.
 */
package com.brilerel.domain.interactors.payment;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.PaymentApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class UpdatePaymentMethodAliasInteractor extends BaseApiInteractor<Boolean> {

    private PaymentApiClient apiClient;

    private String paymentMethodId;
    private String alias;

    public UpdatePaymentMethodAliasInteractor(TokenManager tokenManager, PaymentApiClient apiClient) {
        super(tokenManager);
        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        apiClient.updatePaymentMethodAlias(baseSubscriber, paymentMethodId, alias);
    }

    @Override
    public void cancel() {

    }

    public void setData(BaseSubscriber<Boolean> subscriber, String paymentMethodId, String alias) {
        this.subscriber = subscriber;
        this.paymentMethodId = paymentMethodId;
        this.alias = alias;
    }
}
