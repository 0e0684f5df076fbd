/*
 * Loads the list of saved payment methods. The request takes no parameters, so setData only
 * records the subscriber. execute then calls getPaymentMethodsList with baseSubscriber alone,
 * which means nothing identifying the user is passed from here. Each run needs a subscriber set
 * first through setData.
 */
package com.brilerel.domain.interactors.payment;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.PaymentApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.entities.api.payment.PaymentMethodsList;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class GetPaymentMethodsListInteractor extends BaseApiInteractor<PaymentMethodsList> {

    private PaymentApiClient apiClient;

    public GetPaymentMethodsListInteractor(TokenManager tokenManager, PaymentApiClient apiClient) {
        super(tokenManager);
        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        apiClient.getPaymentMethodsList(baseSubscriber);
    }

    @Override
    public void cancel() {

    }

    public void setData(BaseSubscriber<PaymentMethodsList> subscriber) {
        this.subscriber = subscriber;
    }
}
