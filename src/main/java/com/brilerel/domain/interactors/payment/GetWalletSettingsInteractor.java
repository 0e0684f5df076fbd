/*
 * Reads the wallet settings for one customer, the read counterpart of the create and update
 * wallet-setting interactors. setData stores the subscriber and the customer string, and execute
 * forwards that string with baseSubscriber to getWalletSetting. If setData was skipped, the
 * customer value sent is null.
 */
package com.brilerel.domain.interactors.payment;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.agreement.network.WalletApiClient;
import com.brilerel.domain.entities.api.payment.wallet.WalletSetting;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class GetWalletSettingsInteractor extends BaseApiInteractor<WalletSetting> {

    private WalletApiClient apiClient;

    private String customer;

    public GetWalletSettingsInteractor(TokenManager tokenManager, WalletApiClient apiClient) {
        super(tokenManager);
        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        apiClient.getWalletSetting(baseSubscriber, customer);
    }

    @Override
    public void cancel() {

    }

    public void setData(BaseSubscriber<WalletSetting> subscriber, String customer) {
        this.subscriber = subscriber;
        this.customer = customer;
    }
}
