/*
 * Registers a new payment method through PaymentApiClient.addPaymentMethod, either a card or
 * PayPal. A caller picks one of the two setters to store the subscriber and the values for that
 * path. execute should run only after that, because it forwards the fields exactly as they stand
 * at that moment.
 */
package com.brilerel.domain.interactors.payment;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.PaymentApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.entities.api.payment.PaymentMethod;
import com.brilerel.domain.entities.api.payment.PaymentMethodId;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class AddPaymentMethodInteractor extends BaseApiInteractor<PaymentMethodId> {

    private PaymentApiClient apiClient;

    private String cardPaymentMethodId;
    private String nonceToken;
    private String alias;
    /**
     * Set by whichever setter ran last: Stripe after setDataCreditCard, Paypal after
     * setDataPaypal.
     */
    private PaymentMethod.TPVType tpvType;


    public AddPaymentMethodInteractor(TokenManager tokenManager, PaymentApiClient apiClient) {
        super(tokenManager);
        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        apiClient.addPaymentMethod(baseSubscriber, cardPaymentMethodId, nonceToken, tpvType, alias);
    }

    @Override
    public void cancel() {

    }

    /**
     * Card path. nonceToken is not touched here, so on a reused instance it keeps any value from
     * an earlier setDataPaypal call.
     */
    public void setDataCreditCard(BaseSubscriber<PaymentMethodId> subscriber, String cardPaymentMethodId, String alias) {
        this.subscriber = subscriber;
        this.cardPaymentMethodId = cardPaymentMethodId;
        tpvType = PaymentMethod.TPVType.Stripe;
        this.alias = alias;
    }

    /**
     * PayPal path. cardPaymentMethodId and alias keep whatever they held before, which is null on
     * a fresh instance.
     */
    public void setDataPaypal(BaseSubscriber<PaymentMethodId> subscriber, String nonceToken) {
        this.subscriber = subscriber;
        this.nonceToken = nonceToken;
        this.tpvType = PaymentMethod.TPVType.Paypal;
    }
}
