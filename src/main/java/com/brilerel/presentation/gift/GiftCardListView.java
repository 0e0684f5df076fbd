/*
 * Callbacks for the gift card list screen. paymentTokensListError covers failures of the method
 * list, wallet balance and gift card requests alike, and walletBalance is null without a wallet
 * method.
 */
package com.brilerel.presentation.gift;

import com.brilerel.domain.entities.api.gift.GiftCardsList;
import com.brilerel.domain.entities.api.payment.PaymentMethodsList;
import com.brilerel.domain.entities.api.payment.wallet.WalletBalance;
import com.brilerel.presentation.base.BaseView;

public interface GiftCardListView extends BaseView {
    void paymentTokensListSuccess(PaymentMethodsList paymentMethodsList, WalletBalance walletBalance);

    void paymentTokensListError();

    void giftCardListSuccess(GiftCardsList giftCardsList);
}
