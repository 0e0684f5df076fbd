/*
 * Submits a withdrawal through PaymentApiClient.withdraw for a purchasable item, identified by
 * type and id, using a saved payment method and a payment intent id. setData sets all four strings
 * plus the subscriber and must run before execute. execute passes the strings in the same order
 * setData takes them.
 */
package com.brilerel.domain.interactors.payment;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.PaymentApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.entities.api.payment.PaymentWithdrawResponse;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class PaymentWithdrawInteractor extends BaseApiInteractor<PaymentWithdrawResponse> {

    private PaymentApiClient apiClient;

    private String paymentMethodId;
    private String purchasableType;
    private String purchasableId;
    private String paymentIntentId;

    public PaymentWithdrawInteractor(TokenManager tokenManager, PaymentApiClient apiClient) {
        super(tokenManager);
        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        apiClient.withdraw(baseSubscriber, paymentMethodId, purchasableType, purchasableId, paymentIntentId);
    }

    @Override
    public void cancel() {

    }

    /**
     * All four strings are positional and share one type, so swapping purchasableType and
     * purchasableId still compiles but sends each to the other's parameter.
     */
    public void setData(BaseSubscriber<PaymentWithdrawResponse> subscriber, String paymentMethodId, String purchasableType, String purchasableId, String paymentIntentId) {
        this.subscriber = subscriber;
        this.paymentMethodId = paymentMethodId;
        this.purchasableType = purchasableType;
        this.purchasableId = purchasableId;
        this.paymentIntentId = paymentIntentId;
    }
}
