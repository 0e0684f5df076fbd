/*
 * Requests a Stripe setup intent, with StripeClientSecret as the result type. The request needs no
 * inputs, so setData only stores the subscriber before execute calls setupStripeIntent with
 * baseSubscriber. No per-request fields exist here, so running the instance again leaves nothing
 * stale behind.
 */
package com.brilerel.domain.interactors.payment;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.PaymentApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.entities.api.payment.StripeClientSecret;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class SetupStripeIntentInteractor extends BaseApiInteractor<StripeClientSecret> {

    private PaymentApiClient apiClient;

    public SetupStripeIntentInteractor(TokenManager tokenManager, PaymentApiClient apiClient) {
        super(tokenManager);
        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        apiClient.setupStripeIntent(baseSubscriber);
    }

    @Override
    public void cancel() {

    }

    public void setData(BaseSubscriber<StripeClientSecret> subscriber) {
        this.subscriber = subscriber;
    }
}
