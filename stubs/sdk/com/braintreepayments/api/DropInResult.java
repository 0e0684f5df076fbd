// Stand-in for Braintree's DropInResult (com.braintreepayments.api:drop-in).
package com.braintreepayments.api;

public class DropInResult {
    private final PaymentMethodNonce paymentMethodNonce;

    DropInResult(PaymentMethodNonce paymentMethodNonce) {
        this.paymentMethodNonce = paymentMethodNonce;
    }

    public PaymentMethodNonce getPaymentMethodNonce() {
        return paymentMethodNonce;
    }
}
