/*
 * Describes one gift card from an API list, filled by Gson and Serializable so it can be passed as
 * a whole. Most members are plain field accessors. The exception is getValidType, which maps the
 * free-text "validFor" value onto GiftCardValidType. No getter returns the raw validFor string, so
 * that enum is the only view of the field.
 */
package com.brilerel.domain.entities.api.gift;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GiftCardListDetail implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("code")
    private String code;

    @SerializedName("amount")
    private Double amount;

    /**
     * Defaults to false so a response lacking "used" still reads as an unused card.
     */
    @SerializedName("used")
    private Boolean used = false;

    @SerializedName("dueDate")
    private String dueDate;

    @SerializedName("moneyDueDate")
    private String moneyDueDate;

    @SerializedName("currency")
    private String currency;

    @SerializedName("accountToken")
    private String accountToken;

    @SerializedName("customerToken")
    private String customerToken;

    @SerializedName("validFor")
    private String validFor;

    /**
     * Names must match the API text exactly after spaces become underscores; UNDEFINED is returned
     * for anything else.
     */
    public enum GiftCardValidType {onstreet, offstreet, all, UNDEFINED}

    public GiftCardListDetail() {
    }

    public GiftCardListDetail(String id, String name, String code, Double amount, Boolean used, String dueDate,
                              String moneyDueDate, String currency, String accountToken, String customerToken, String validFor) {
        // Immediately overwritten by the used parameter below, so passing null leaves used null
        // rather than false.
        this.used = false;
        this.id = id;
        this.name = name;
        this.code = code;
        this.amount = amount;
        this.used = used;
        this.dueDate = dueDate;
        this.moneyDueDate = moneyDueDate;
        this.currency = currency;
        this.accountToken = accountToken;
        this.customerToken = customerToken;
        this.validFor = validFor;
    }

    /**
     * Case-sensitive: "onstreet" gives onstreet, while "On street" becomes "On_street" and, like a
     * null validFor, falls back to UNDEFINED after the exception is printed.
     */
    public GiftCardValidType getValidType() {
        try {
            return GiftCardValidType.valueOf(validFor.replaceAll(" ", "_"));
        } catch (IllegalArgumentException | NullPointerException e) {
            e.printStackTrace();
        }
        return GiftCardValidType.UNDEFINED;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Boolean getUsed() {
        return used;
    }

    public void setUsed(Boolean used) {
        this.used = used;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getMoneyDueDate() {
        return moneyDueDate;
    }

    public void setMoneyDueDate(String moneyDueDate) {
        this.moneyDueDate = moneyDueDate;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getAccountToken() {
        return accountToken;
    }

    public void setAccountToken(String accountToken) {
        this.accountToken = accountToken;
    }

    public String getCustomerToken() {
        return customerToken;
    }

    public void setCustomerToken(String customerToken) {
        this.customerToken = customerToken;
    }
}
