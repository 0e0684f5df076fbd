/*
 * Represents one stored payment method read from JSON: a gateway name in tpv, a nested detail
 * object and an optional alias. getTPV maps the gateway text to a fixed enum, which
 * PaymentMethodsList uses to filter and find methods. getDetails substitutes an empty detail when
 * none was sent, so getStripeDigitsOrAlias can fall back to the detail's last four digits.
 */
package com.brilerel.domain.entities.api.payment;

import com.google.gson.annotations.SerializedName;
import com.brilerel.domain.StringUtils;

import java.io.Serializable;

public class PaymentMethod implements Serializable {

    /**
     * Constants must match, by exact name, the text getTPV builds from tpv; UNDEFINED marks text
     * with no match.
     */
    public enum TPVType { Stripe, Paypal, Wallet, GooglePay, Klarna, Other, UNDEFINED }

    @SerializedName("id")
    private String id;

    @SerializedName("source")
    private String source;

    @SerializedName("favourite")
    private Boolean favourite = false;

    @SerializedName("method")
    private String method;

    @SerializedName("tpv")
    private String tpv;

    @SerializedName("details")
    private PaymentMethodDetail paymentMethodDetail;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("alias")
    private String alias;

    @SerializedName("related_payment_method_id")
    private String relatedPaymentTokenId;

    @SerializedName("customer")
    private String customer;


    public PaymentMethod() {
    }

    /**
     * Uses a non-empty alias first. Otherwise it returns the detail's last four digits, which come
     * back as "****" when none were sent.
     */
    public String getStripeDigitsOrAlias(){
        if(alias != null && alias.length() > 0){
            return alias;
        } else if(getDetails() != null){
            return getDetails().getLastFourDigits();
        } else {
            return "";
        }
    }


    /**
     * Passes tpv through StringUtils.capitalize and looks up the constant with that exact name.
     * Any IllegalArgumentException or NullPointerException along the way yields UNDEFINED and
     * prints the stack trace.
     */
    public TPVType getTPV(){
        TPVType result;
        try {
            result = TPVType.valueOf(StringUtils.capitalize(tpv));
        } catch (IllegalArgumentException | NullPointerException nullException){
            result = TPVType.UNDEFINED;
            nullException.printStackTrace();
        }
        return result;
    }

    public String getId() {
        return id;
    }

    public String getSource() {
        return source;
    }

    public Boolean getFavourite() {
        return favourite;
    }

    public String getMethod() {
        return method;
    }

    public String getUserId() {
        return userId;
    }

    public String getAlias() {
        return alias;
    }

    public String getRelatedPaymentTokenId() {
        return relatedPaymentTokenId;
    }

    public String getCustomer() {
        return customer;
    }

    /**
     * Returns a fresh empty detail when none is set, so callers can chain getters without null
     * checks. The substitute is not stored, so setters called on it are lost.
     */
    public PaymentMethodDetail getDetails(){
        return (paymentMethodDetail == null)? new PaymentMethodDetail() : paymentMethodDetail;
    }


    public void setId(String id) {
        this.id = id;
    }

    public void setFavourite(Boolean favourite) {
        this.favourite = favourite;
    }

    public void setTPV(String tpv) {
        this.tpv = tpv;
    }

    public void setDetails(PaymentMethodDetail paymentMethodDetail) {
        this.paymentMethodDetail = paymentMethodDetail;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }
}
