/*
 * Adds a stored payment method for a user through PaymentApiClient, either a card identified by a
 * payment method id or a PayPal nonce, and reports a Boolean result to a subscriber. The caller
 * first fills the request with setDataCreditCard or setDataPaypal, then runs the interactor.
 * execute forwards all six fields, including any that the chosen setter left untouched.
 */
package com.brilerel.domain.interactors.payment;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.PaymentApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.entities.api.payment.PaymentToken;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class AddPaymentTokenInteractor extends BaseApiInteractor<Boolean> {
    private PaymentApiClient apiClient;
    private String userId;
    private String cardPaymentMethodId;
    /**
     * This is set by whichever setter ran last: Stripe for the card path, Paypal for the nonce
     * path.
     */
    private PaymentToken.DiscriminatorType discriminatorType;
    private String nonceToken;
    private String alias;

    public AddPaymentTokenInteractor(TokenManager tokenManager, PaymentApiClient apiClient) {
        super(tokenManager);
        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        apiClient.addPaymentToken(baseSubscriber, userId, cardPaymentMethodId, nonceToken, discriminatorType, alias);
    }

    /**
     * The card path does not clear nonceToken. If setDataPaypal ran earlier on this instance, its
     * nonce is still sent along.
     */
    public void setDataCreditCard(BaseSubscriber<Boolean> baseSubscriber, String userId, String cardPaymentMethodId, String alias) {
        this.subscriber = baseSubscriber;
        this.userId = userId;
        this.cardPaymentMethodId = cardPaymentMethodId;
        this.discriminatorType = PaymentToken.DiscriminatorType.Stripe;
        this.alias = alias;
    }

    public void setDataPaypal(BaseSubscriber<Boolean> baseSubscriber, String userId, String nonceToken) {
        this.subscriber = baseSubscriber;
        this.userId = userId;
        this.nonceToken = nonceToken;
        this.discriminatorType = PaymentToken.DiscriminatorType.Paypal;
    }

    @Override
    public void cancel() {

    }
}
