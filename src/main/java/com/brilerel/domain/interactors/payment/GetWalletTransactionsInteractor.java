/*
 * Fetches wallet transactions for a user id, typed for a WalletTransactionsList result. setData
 * stores the subscriber and the id, and execute forwards the id to getWalletTransactions with
 * baseSubscriber.
 */
package com.brilerel.domain.interactors.payment;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.agreement.network.WalletApiClient;
import com.brilerel.domain.entities.api.payment.wallet.WalletTransactionsList;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class GetWalletTransactionsInteractor extends BaseApiInteractor<WalletTransactionsList> {

    private WalletApiClient apiClient;

    private String userId;

    public GetWalletTransactionsInteractor(TokenManager tokenManager, WalletApiClient apiClient) {
        super(tokenManager);
        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        // The third argument is fixed at 1 on every call, and no parameter of setData affects it.
        apiClient.getWalletTransactions(baseSubscriber, userId, 1);
    }

    @Override
    public void cancel() {

    }

    public void setData(BaseSubscriber<WalletTransactionsList> subscriber, String userId) {
        this.subscriber = subscriber;
        this.userId = userId;
    }
}
