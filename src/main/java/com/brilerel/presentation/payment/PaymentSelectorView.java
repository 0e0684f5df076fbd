/*
 * Callbacks for the payment selector presenter. It extends no base type, so it declares initView
 * and refreshTokenError itself.
 */
package com.brilerel.presentation.payment;

import com.brilerel.domain.entities.api.payment.PaymentMethodsList;
import com.brilerel.domain.entities.api.payment.wallet.WalletBalance;

public interface PaymentSelectorView {

    /**
     * walletBalance is null when the fetched list has no wallet method.
     */
    void paymentTokensListSuccess(PaymentMethodsList paymentMethodsList, WalletBalance walletBalance);

    void addPaypalPaymentTokenSuccess();

    void paymentTokensListError();

    void deletePaymentTokenSuccess();

    void deletePaymentTokenError();

    void addPaypalPaymentTokenError();

    void paymentTokenAliasError();

    void paymentTokenAliasSuccess();

    void favoritePaymentTokenError();

    void favoritePaymentTokenSuccess();

    /**
     * Reached from every one of the presenter's subscribers when a token refresh fails.
     */
    void refreshTokenError();

    void initView();
}
