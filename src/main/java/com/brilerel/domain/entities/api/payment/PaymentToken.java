/*
 * Represents one stored payment method as read from JSON, linked to a user and to card details.
 * The discriminator string picks its kind and is parsed on each read into an enum that falls back
 * to UNDEFINED. That enum in turn drives the analytics label and the filters in PaymentTokensList.
 * For display, a user-chosen alias takes priority over the card's last four digits.
 */
package com.brilerel.domain.entities.api.payment;

import com.google.gson.annotations.SerializedName;
import com.brilerel.domain.StringUtils;
import com.brilerel.domain.entities.api.user.User;

import java.io.Serializable;

public class PaymentToken implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("source")
    private String source;

    @SerializedName("user")
    private User user;

    @SerializedName("details")
    private PaymentTokenDetail details;

    @SerializedName("card_id")
    private String cardId;

    /**
     * Defaults to false when the JSON has no favourite key. The full constructor can replace it
     * with any value passed in, including null.
     */
    @SerializedName("favourite")
    private Boolean favourite = false;

    @SerializedName("discriminator")
    private String discriminator;

    @SerializedName("customer")
    private String customer;

    @SerializedName("related_payment_token_id")
    private String relatedPaymentTokenId;

    @SerializedName("alias")
    private String alias;

    public PaymentToken() {
    }

    /**
     * Sets every field except alias, which stays null until setAlias or deserialization fills it.
     */
    public PaymentToken(String id, String source, Boolean favourite, String discriminator, String customer, String relatedPaymentTokenId, User user, PaymentTokenDetail details, String cardId) {
        this.id = id;
        this.source = source;
        this.favourite = favourite;
        this.discriminator = discriminator;
        this.customer = customer;
        this.relatedPaymentTokenId = relatedPaymentTokenId;
        this.user = user;
        this.details = details;
        this.cardId = cardId;
    }

    /**
     * Picks the alias if it is non-empty, else whatever details reports as its last four digits,
     * else an empty string when details is null.
     */
    public String getStripeDigitsOrAlias(){
        String value = "";
        if( alias != null && alias.length()>0)
            value = alias;
        else if (details != null)
            value = details.getLastFourDigits();

        return value;
    }

    public enum DiscriminatorType {Stripe, Paypal, Wallet, UNDEFINED};

    /**
     * The raw string is passed through StringUtils.capitalize before valueOf, and the result must
     * then match a constant name exactly. Any IllegalArgumentException or NullPointerException is
     * caught, printed as a stack trace, and leaves UNDEFINED.
     */
    public DiscriminatorType getDiscriminator() {
        DiscriminatorType discriminatorType = DiscriminatorType.UNDEFINED;
        try {
            discriminatorType = DiscriminatorType.valueOf(StringUtils.capitalize(discriminator));
        } catch (IllegalArgumentException | NullPointerException e) {
            e.printStackTrace();
        }
        return discriminatorType;
    }

    public String getAnalyticsDiscriminator(){
        // Maps each known kind to a fixed lowercase label for analytics. UNDEFINED, and so any
        // discriminator that fails to parse, yields an empty string.
        switch (getDiscriminator()){
            case Stripe:
                return "tarjeta";
            case Paypal:
                return "paypal";
            case Wallet:
                return "wallet";

            default:
                return "";
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public PaymentTokenDetail getDetails() {
        return details;
    }

    public void setDetails(PaymentTokenDetail details) {
        this.details = details;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public Boolean getFavourite() {
        return favourite;
    }

    public void setFavourite(Boolean favourite) {
        this.favourite = favourite;
    }

    public void setDiscriminator(String discriminator) {
        this.discriminator = discriminator;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public String getRelatedPaymentTokenId() {
        return relatedPaymentTokenId;
    }

    public void setRelatedPaymentTokenId(String relatedPaymentTokenId) {
        this.relatedPaymentTokenId = relatedPaymentTokenId;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }
}
