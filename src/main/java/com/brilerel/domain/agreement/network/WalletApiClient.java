package com.brilerel.domain.agreement.network;

import com.brilerel.domain.entities.api.gift.GiftCardsList;
import com.brilerel.domain.entities.api.payment.wallet.WalletBalance;
import com.brilerel.domain.entities.api.payment.wallet.WalletSetting;
import com.brilerel.domain.entities.api.payment.wallet.WalletTransactionsList;

/**
 * Balance, transactions, setting and gift cards are each read for one currency.
 */
public interface WalletApiClient {

    void getWalletBalance(BaseSubscriber<WalletBalance> subscriber, String currency);
    /**
     * Paged per currency.
     */
    void getWalletTransactions(BaseSubscriber<WalletTransactionsList> subscriber, String currency, int page);
    void getWalletSetting(BaseSubscriber<WalletSetting> subscriber, String currency);
    void createWalletSetting(BaseSubscriber<WalletSetting> subscriber, WalletSetting walletSetting);
    void updateWalletSetting(BaseSubscriber<WalletSetting> subscriber, WalletSetting walletSetting);
    void getGiftCardsList(BaseSubscriber<GiftCardsList> subscriber, String currency);
    /**
     * amount is an int here, while PaymentApiClient.withdraw takes a String.
     */
    void rechargeWallet(BaseSubscriber<Boolean> subscriber, String currency, int amount, String paymentToken, String token);
    void redeemGiftCard(BaseSubscriber<Boolean> subscriber, String currency, String code);
}
