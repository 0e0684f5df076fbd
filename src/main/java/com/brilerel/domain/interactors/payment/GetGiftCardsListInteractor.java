/*
 * Fetches the gift cards list for a customer token from the wallet API. setData stores the
 * subscriber and the token, then execute forwards the token with baseSubscriber to
 * getGiftCardsList, typed for a GiftCardsList result. This token is passed as an explicit
 * argument, apart from the TokenManager given to the base class.
 */
package com.brilerel.domain.interactors.payment;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.agreement.network.WalletApiClient;
import com.brilerel.domain.entities.api.gift.GiftCardsList;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class GetGiftCardsListInteractor extends BaseApiInteractor<GiftCardsList> {

    private WalletApiClient apiClient;

    private String customerToken;

    public GetGiftCardsListInteractor(TokenManager tokenManager, WalletApiClient apiClient) {
        super(tokenManager);
        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        apiClient.getGiftCardsList(baseSubscriber, customerToken);
    }

    @Override
    public void cancel() {

    }

    public void setData(BaseSubscriber<GiftCardsList> subscriber, String customerToken) {
        this.subscriber = subscriber;
        this.customerToken = customerToken;
    }
}
