/*
 * Declares the wallet calls, each delivering its result to a BaseSubscriber. The reads cover the
 * balance, paged transactions, settings and gift cards. The writes create or update a
 * WalletSetting, recharge the wallet with a payment token and intent, and redeem a gift card by
 * code.
 */
package com.brilerel.domain.agreement.network;

import com.brilerel.domain.entities.api.gift.GiftCardsList;
import com.brilerel.domain.entities.api.payment.wallet.WalletBalance;
import com.brilerel.domain.entities.api.payment.wallet.WalletSetting;
import com.brilerel.domain.entities.api.payment.wallet.WalletTransactionsList;

/**
 * Balance, transactions, setting and gift cards are each read for one customer.
 */
public interface WalletApiClient {

    void getWalletBalance(BaseSubscriber<WalletBalance> subscriber, String customer);
    /**
     * Paged per user.
     */
    void getWalletTransactions(BaseSubscriber<WalletTransactionsList> subscriber, String userId, int page);
    void getWalletSetting(BaseSubscriber<WalletSetting> subscriber, String customer);
    /**
     * Both create and update take a whole WalletSetting and yield the resulting WalletSetting.
     */
    void createWalletSetting(BaseSubscriber<WalletSetting> subscriber, WalletSetting walletSetting);
    void updateWalletSetting(BaseSubscriber<WalletSetting> subscriber, WalletSetting walletSetting);
    void getGiftCardsList(BaseSubscriber<GiftCardsList> subscriber, String customer);
    /**
     * amount is an int, a whole number of euros.
     */
    void rechargeWallet(BaseSubscriber<Boolean> subscriber, String customer, int amount, String paymentToken, String paymentIntent);
    /**
     * redeemGiftCard takes the code before the customer, the reverse of the customer-first order
     * of the other calls here.
     */
    void redeemGiftCard(BaseSubscriber<Boolean> subscriber, String code, String customer);
}
