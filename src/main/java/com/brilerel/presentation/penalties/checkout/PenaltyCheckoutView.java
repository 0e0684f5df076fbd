/*
 * Callbacks the checkout presenter uses to report results; paymentTokensListSuccess gets a null
 * balance when the user has no wallet method, and payPenaltyFailed covers both rejected payments
 * and request errors.
 */
package com.brilerel.presentation.penalties.checkout;

import com.brilerel.domain.entities.api.payment.PaymentMethodsList;
import com.brilerel.domain.entities.api.payment.wallet.WalletBalance;
import com.brilerel.domain.entities.api.penalties.Penalty;
import com.brilerel.presentation.base.StripeBaseView;

public interface PenaltyCheckoutView extends StripeBaseView {

    void paymentTokensListSuccess(PaymentMethodsList paymentTokensList, WalletBalance balance);

    void paymentTokensListError();

    void getPenaltySuccess(Penalty penalty);

    void getPenaltyError();

    void payPenaltySuccess();

    void payPenaltyFailed();
}
