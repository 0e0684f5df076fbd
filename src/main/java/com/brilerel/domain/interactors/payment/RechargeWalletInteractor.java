/*
 * Recharges a customer's wallet by an amount, with a Boolean as the result type. setData stores
 * the subscriber, customer token, amount, payment token and payment intent. execute forwards those
 * four values, in that order, to rechargeWallet with baseSubscriber.
 */
package com.brilerel.domain.interactors.payment;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.agreement.network.WalletApiClient;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class RechargeWalletInteractor extends BaseApiInteractor<Boolean> {

    private WalletApiClient apiClient;

    private String customerToken;
    /**
     * A plain int, so it stays 0 if setData never ran. No range or sign check happens here; the
     * unit is whatever rechargeWallet expects.
     */
    private int amount;
    private String paymentToken;
    private String paymentIntent;

    public RechargeWalletInteractor(TokenManager tokenManager, WalletApiClient apiClient) {
        super(tokenManager);
        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        apiClient.rechargeWallet(baseSubscriber, customerToken, amount, paymentToken, paymentIntent);
    }

    @Override
    public void cancel() {

    }

    public void setData(BaseSubscriber<Boolean> subscriber, String customerToken, int amount, String paymentToken, String paymentIntent) {
        this.subscriber = subscriber;
        this.customerToken = customerToken;
        this.amount = amount;
        this.paymentToken = paymentToken;
        this.paymentIntent = paymentIntent;
    }
}
