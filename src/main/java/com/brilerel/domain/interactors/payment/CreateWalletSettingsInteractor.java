/*
 * Creates a wallet setting on the server from a WalletSetting object the caller builds. setData
 * stores the subscriber and the setting. execute hands that same object reference, together with
 * baseSubscriber, to WalletApiClient.createWalletSetting. If execute runs before setData, the
 * setting sent is null.
 */
package com.brilerel.domain.interactors.payment;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.agreement.network.WalletApiClient;
import com.brilerel.domain.entities.api.payment.wallet.WalletSetting;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class CreateWalletSettingsInteractor extends BaseApiInteractor<WalletSetting> {

    private WalletApiClient apiClient;

    private WalletSetting setting;

    public CreateWalletSettingsInteractor(TokenManager tokenManager, WalletApiClient apiClient) {
        super(tokenManager);
        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        apiClient.createWalletSetting(baseSubscriber, setting);
    }

    @Override
    public void cancel() {

    }

    public void setData(BaseSubscriber<WalletSetting> subscriber, WalletSetting setting) {
        this.subscriber = subscriber;
        this.setting = setting;
    }
}
