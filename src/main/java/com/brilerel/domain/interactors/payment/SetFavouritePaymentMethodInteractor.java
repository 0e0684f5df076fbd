/*
 * Marks one saved payment method as the favourite, with a Boolean as the result type. setData
 * records the subscriber and the method id. execute passes the id with baseSubscriber to the
 * client method named exactly setFavouritePaymentMEthod, so the call depends on that spelling in
 * PaymentApiClient.
 */
package com.brilerel.domain.interactors.payment;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.PaymentApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class SetFavouritePaymentMethodInteractor extends BaseApiInteractor<Boolean> {

    private PaymentApiClient apiClient;

    private String paymentMethodId;

    public SetFavouritePaymentMethodInteractor(TokenManager tokenManager, PaymentApiClient apiClient) {
        super(tokenManager);
        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        apiClient.setFavouritePaymentMEthod(baseSubscriber, paymentMethodId);
    }

    @Override
    public void cancel() {

    }

    public void setData(BaseSubscriber<Boolean> subscriber, String paymentMethodId) {
        this.subscriber = subscriber;
        this.paymentMethodId = paymentMethodId;
    }
}
