/*
 * Callbacks the wallet detail presenter uses for the methods list with its balance, for recharge,
 * for transactions and for wallet settings.
 */
package com.brilerel.presentation.wallet;

import com.brilerel.domain.entities.api.error.DefaultApiError;
import com.brilerel.domain.entities.api.payment.PaymentMethodsList;
import com.brilerel.domain.entities.api.payment.wallet.WalletBalance;
import com.brilerel.domain.entities.api.payment.wallet.WalletSetting;
import com.brilerel.domain.entities.api.payment.wallet.WalletTransactionsList;
import com.brilerel.presentation.base.StripeBaseView;

public interface WalletDetailView extends StripeBaseView {
    /**
     * walletBalance is null when the list has no wallet method; paymentTokensList can be null if a
     * balance arrives before any list was stored.
     */
    void paymentTokensListSuccess(PaymentMethodsList paymentTokensList, WalletBalance walletBalance);
    void paymentTokensListError();

    void rechargeWalletSuccess();
    /**
     * defaultApiError is null when the failure carried no API error body.
     */
    void rechargeWalletError(DefaultApiError defaultApiError);

    void getWalletTransactionsSuccess(WalletTransactionsList walletTransactionsList);
    void getWalletTransactionsError();

    void getWalletSettingSuccess(WalletSetting walletSetting);
    void getWalletSettingError();

    void updateWalletSettingError();

    void createWalletSettingError();
    void createWalletSettingSuccess();

    void relatedPaymentTokensSuccess();
    void relatedPaymentTokensError();
}
