/*
 * Add-card callbacks: addCardSuccess may get a null id and addCardError a null message.
 * Client-secret results have their own pair.
 */
package com.brilerel.presentation.payment;

import com.brilerel.domain.entities.api.payment.PaymentMethodId;
import com.brilerel.domain.entities.api.payment.StripeClientSecret;
import com.brilerel.presentation.base.BaseView;

public interface AddCreditCardView extends BaseView {
    void addCardSuccess(PaymentMethodId paymentMethodId);

    void addCardError(String message);

    void getClientSecretSuccess(StripeClientSecret stripeClientSecret);

    void getClientSecretError();
}
