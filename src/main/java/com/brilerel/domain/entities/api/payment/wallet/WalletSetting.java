/*
 * Holds wallet auto-recharge settings: an on/off flag, a balance threshold, a recharge amount, a
 * currency, and the payment token both as an id string and as a PaymentMethodId object. The
 * no-argument constructor fills in defaults. A copy constructor duplicates another instance field
 * by field through its getters.
 */
package com.brilerel.domain.entities.api.payment.wallet;

import com.google.gson.annotations.SerializedName;
import com.brilerel.domain.AppConstants;
import com.brilerel.domain.entities.api.payment.PaymentMethodId;

import java.io.Serializable;

public class WalletSetting implements Serializable {

    /**
     * Lower and upper bounds for minBalance. Within this class, only the lower bound is applied,
     * as the default threshold.
     */
    public static final int minAutoRechargeMinBalance = 200;
    public static final int maxAutoRechargeMinBalance = 5000;

    @SerializedName("customerToken")
    private String customerToken;

    @SerializedName("autoRecharge")
    private Boolean autoRecharge;

    @SerializedName("minBalance")
    private Integer minBalance;

    @SerializedName("amount")
    private Integer amount;

    @SerializedName("currency")
    private String currency;

    @SerializedName("paymentTokenId")
    private String paymentTokenId;

    @SerializedName("paymentToken")
    private PaymentMethodId paymentToken;

    /**
     * Sets the defaults: auto-recharge off, threshold 200, and currency from the EURO constant's
     * API text. The amount and both token fields stay null.
     */
    public WalletSetting() {
        this.autoRecharge = false;
        this.minBalance = minAutoRechargeMinBalance;
        this.currency = AppConstants.CURRENCY.EURO.getApiText();
    }

    /**
     * Copies through the getters, so a null autoRecharge in the source becomes false here. The
     * paymentToken object is not among the copied fields and stays null. A null argument throws
     * NullPointerException.
     */
    public WalletSetting(WalletSetting walletSettings) {
        this.autoRecharge = walletSettings.getAutoRecharge();
        this.minBalance = walletSettings.getMinBalance();
        this.currency = walletSettings.getCurrency();
        this.customerToken = walletSettings.getCustomerToken();
        this.paymentTokenId = walletSettings.getPaymentTokenId();
        this.amount = walletSettings.getAmount();
    }

    public String getCustomerToken() {
        return customerToken;
    }

    public void setCustomerToken(String customerToken) {
        this.customerToken = customerToken;
    }

    /**
     * Unboxes null-safely: a null field reads as false, so this never returns null.
     */
    public Boolean getAutoRecharge() {
        return autoRecharge != null && autoRecharge;
    }

    public void setAutoRecharge(Boolean autoRecharge) {
        this.autoRecharge = autoRecharge;
    }

    public Integer getMinBalance() {
        return minBalance;
    }

    public void setMinBalance(Integer minBalance) {
        this.minBalance = minBalance;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getPaymentTokenId() {
        return paymentTokenId;
    }

    public void setPaymentTokenId(String paymentTokenId) {
        this.paymentTokenId = paymentTokenId;
    }

    /**
     * The accessor name differs from the field: the PaymentMethodId is stored in paymentToken,
     * under the JSON key "paymentToken".
     */
    public PaymentMethodId getPaymentMethodId() {
        return paymentToken;
    }

    public void setPaymentMethodId(PaymentMethodId paymentToken) {
        this.paymentToken = paymentToken;
    }
}
