/*
 * Redeems a gift card code for a customer, with a Boolean as the result type. setData stores the
 * subscriber, the code and the customer token. execute passes them to redeemGiftCard with the code
 * before the token, the same order setData takes them in, so callers must not swap the two
 * strings.
 */
package com.brilerel.domain.interactors.payment;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.agreement.network.WalletApiClient;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class RedeemGiftCardInteractor extends BaseApiInteractor<Boolean> {

    private WalletApiClient apiClient;

    private String giftcardCode;
    private String customerToken;

    public RedeemGiftCardInteractor(TokenManager tokenManager, WalletApiClient apiClient) {
        super(tokenManager);
        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        apiClient.redeemGiftCard(baseSubscriber, giftcardCode, customerToken);
    }

    @Override
    public void cancel() {

    }

    public void setData(BaseSubscriber<Boolean> subscriber, String giftcardCode, String customerToken) {
        this.subscriber = subscriber;
        this.giftcardCode = giftcardCode;
        this.customerToken = customerToken;
    }
}
