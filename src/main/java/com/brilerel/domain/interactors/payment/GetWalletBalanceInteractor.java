/*
 * Reads the wallet balance for one customer, with WalletBalance as the result type. setData stores
 * the subscriber and the customer string, and execute passes that string unchanged, along with
 * baseSubscriber, to WalletApiClient.getWalletBalance. Each setData call replaces both values, so
 * one instance can be reused for another customer.
 */
package com.brilerel.domain.interactors.payment;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.agreement.network.WalletApiClient;
import com.brilerel.domain.entities.api.payment.wallet.WalletBalance;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class GetWalletBalanceInteractor extends BaseApiInteractor<WalletBalance> {

    private WalletApiClient apiClient;

    private String customer;

    public GetWalletBalanceInteractor(TokenManager tokenManager, WalletApiClient apiClient) {
        super(tokenManager);
        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        apiClient.getWalletBalance(baseSubscriber, customer);
    }

    @Override
    public void cancel() {

    }

    public void setData(BaseSubscriber<WalletBalance> subscriber, String customer) {
        this.subscriber = subscriber;
        this.customer = customer;
    }
}
