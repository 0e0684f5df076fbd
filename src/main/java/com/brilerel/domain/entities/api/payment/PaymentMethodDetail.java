/*
 * Holds the gateway-specific part of a payment method: card brand, last four digits and expiry,
 * plus payer names, email and a nested PayPal account. getCreditCardType turns the brand text into
 * an enum covering both capitalized and lowercase spellings. getPaypalEmail prefers the PayPal
 * account's email over the payer email.
 */
package com.brilerel.domain.entities.api.payment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentMethodDetail implements Serializable {
    /**
     * Several brands appear in both capitalized and lowercase form because the lookup matches
     * exact names without changing case, so "visa" and "Visa" map to different constants.
     */
    public enum CreditCardType{ American_Express, Diners_Club, Discover, JCB, MasterCard, Visa, amex, cartasi, diners, discover, jcb, mastercard, postepay, unionpay, visa, unknown, UNDEFINED }

    @SerializedName("id")
    private String id;

    @SerializedName("fingerprint")
    private String fingerprint;

    @SerializedName("last4")
    private String lastFourDigits;

    @SerializedName("expiration_year")
    private Integer expirationYear;

    @SerializedName("expiration_month")
    private Integer expirationMonth;

    @SerializedName("brand")
    private String brand;

    @SerializedName("customer")
    private String customer;

    @SerializedName("customer_id")
    private String customer_id;

    @SerializedName("merchant_id")
    private String merchantId;

    @SerializedName("payer_first_name")
    private String firstName;

    @SerializedName("payer_last_name")
    private String lastName;

    @SerializedName("payer_email")
    private String payerEmail;

    /**
     * Starts as an empty object, so when the JSON omits paypal_account, getPaypalEmail reads this
     * object's email instead of falling back to payerEmail.
     */
    @SerializedName(value="paypal_account")
    private PaypalAccount paypalAccount = new PaypalAccount();



    /**
     * Replaces spaces with underscores before the exact-name lookup, so "Diners Club" becomes
     * Diners_Club. A null brand or one with no matching constant yields UNDEFINED and prints the
     * stack trace.
     */
    public CreditCardType getCreditCardType(){
        CreditCardType result;
        try {
            result = CreditCardType.valueOf(brand.replaceAll(" ", "_"));
        } catch (IllegalArgumentException | NullPointerException nullException){
            result = CreditCardType.UNDEFINED;
            nullException.printStackTrace();
        }
        return result;
    }

    /**
     * Returns the nested account's email whenever the account object exists, even if that email is
     * null. payerEmail is used only when paypalAccount is null.
     */
    public String getPaypalEmail(){
        if(paypalAccount != null){
            return paypalAccount.getEmail();
        } else {
            return payerEmail;
        }
    }


    public String getId() {
        return id;
    }

    public String getFingerprint() {
        return fingerprint;
    }

    /**
     * Never returns null: a missing last4 becomes the mask "****".
     */
    public String getLastFourDigits() {
        return (lastFourDigits == null)? "****" : lastFourDigits;
    }

    public Integer getExpirationYear() {
        return expirationYear;
    }

    public Integer getExpirationMonth() {
        return expirationMonth;
    }

    public String getBrand() {
        return brand;
    }

    public String getCustomer() {
        return customer;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPayerEmail() {
        return payerEmail;
    }

    public PaypalAccount getPaypalAccount() {
        return paypalAccount;
    }


    public void setLastFourDigits(String lastFourDigits) {
        this.lastFourDigits = lastFourDigits;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }
}
