/*
 * Updates the payment card of an on-street penalty via OnstreetApiClient.updatePenaltyPayment,
 * with a Boolean result. The caller supplies the subscriber, the penalty ID, the payment token ID
 * and the payment intent through setData. execute forwards them with the inherited baseSubscriber.
 */
package com.brilerel.domain.interactors.onstreet;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.OnstreetApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class UpdateOnstreetPenaltyCreditCardInteractor extends BaseApiInteractor<Boolean> {

    private OnstreetApiClient apiClient;
    private String penaltyId;
    private String paymentTokenId;
    /**
     * Package-private, unlike the other fields, so other classes in this package can read or set
     * it directly.
     */
    String paymentIntent;

    public UpdateOnstreetPenaltyCreditCardInteractor(TokenManager tokenManager, OnstreetApiClient apiClient) {
        super(tokenManager);
        // Set to false, matching the start interactor.
        handleTokenError = false;
        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        apiClient.updatePenaltyPayment(baseSubscriber, penaltyId, paymentTokenId, paymentIntent);
    }

    public void setData(BaseSubscriber<Boolean> baseSubscriber, String penaltyId, String paymentTokenId, String paymentIntent) {
        this.subscriber = baseSubscriber;
        this.penaltyId = penaltyId;
        this.paymentTokenId = paymentTokenId;
        this.paymentIntent = paymentIntent;
    }

    /**
     * Empty body that does not call the base cancel.
     */
    @Override
    public void cancel() {

    }
}
