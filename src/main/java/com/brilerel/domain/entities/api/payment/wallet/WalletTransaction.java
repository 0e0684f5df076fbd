/*
 * Models one wallet movement decoded by Gson. Type, category and the two payment discriminators
 * are kept as raw strings, and typed getters convert them to enums on each call. Each conversion
 * catches a null or unmatched value, prints the stack trace and returns a fallback constant
 * (UNDEFINED, undefined or unknown) instead of throwing. A transaction can nest child and related
 * transactions of the same class, forming a tree.
 */
package com.brilerel.domain.entities.api.payment.wallet;

import com.google.gson.annotations.SerializedName;
import com.brilerel.domain.StringUtils;
import com.brilerel.domain.entities.api.payment.PaymentMethod;

import java.io.Serializable;
import java.util.List;

public class WalletTransaction implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private String type;

    @SerializedName("relatedId")
    private String relatedId;

    @SerializedName("discriminator")
    private String discriminator;

    @SerializedName("rechargeDiscriminator")
    private String  rechargeDiscriminator;

    @SerializedName("amount")
    private Integer amount;

    @SerializedName("operation")
    private String operation;

    @SerializedName("description")
    private String description;

    @SerializedName("createdAt")
    private String createdAt;

    @SerializedName("paymentDetails")
    private String paymentDetails;

    @SerializedName("moneyDueDate")
    private String moneyDueDate;

    @SerializedName("category")
    private String category;

    @SerializedName("code")
    private String code;

    /**
     * Both nested lists use this same class. Gson fills them only when their keys are present;
     * otherwise they stay null.
     */
    @SerializedName("walletTransactions")
    private List<WalletTransaction> walletTransactions;

    @SerializedName("relatedTransactions")
    private List<WalletTransaction> relatedTransactions;


    /**
     * The raw value passes through StringUtils.capitalize and must then exactly match a TPVType
     * constant name. A null or unmatched value lands in the catch and returns UNDEFINED.
     */
    public PaymentMethod.TPVType getDiscriminator() {
        try {
            return PaymentMethod.TPVType.valueOf(StringUtils.capitalize(discriminator));
        } catch (IllegalArgumentException | NullPointerException e) {
            e.printStackTrace();
            return PaymentMethod.TPVType.UNDEFINED;
        }
    }

    /**
     * Applies the same conversion as getDiscriminator to rechargeDiscriminator, with the same
     * UNDEFINED fallback.
     */
    public PaymentMethod.TPVType getRechargeDiscriminator() {
        try {
            return PaymentMethod.TPVType.valueOf(StringUtils.capitalize(rechargeDiscriminator));
        } catch (IllegalArgumentException | NullPointerException e) {
            e.printStackTrace();
            return PaymentMethod.TPVType.UNDEFINED;
        }
    }

    /**
     * The constants are lowercase so the raw category text can be matched directly with valueOf;
     * undefined is the fallback.
     */
    public enum CategoryType {
        booking, ticket, penalty, undefined
    }

    /**
     * valueOf is case-sensitive: "ticket" gives ticket, while "Ticket" or null gives undefined.
     * The getter returns the enum, but setCategory takes the raw String.
     */
    public CategoryType getCategory() {
        try {
            return CategoryType.valueOf(category);
        } catch (IllegalArgumentException | NullPointerException e) {
            e.printStackTrace();
            return CategoryType.undefined;
        }
    }

    /**
     * Hyphens become underscores before matching, because enum names cannot contain them:
     * "refund-withdraw" becomes refund_withdraw. A null type throws on replace, is caught, and
     * yields unknown.
     */
    public OperationType getType() {
        try {
            return OperationType.valueOf(type.replace("-", "_"));
        } catch (IllegalArgumentException | NullPointerException e) {
            e.printStackTrace();
            return OperationType.unknown;
        }
    }

    /**
     * unknown is what getType returns for a null or unmatched type string.
     */
    public enum OperationType {
        refund_withdraw, withdraw, gift_recharge, recharge, refund_pay, unknown
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRelatedId() {
        return relatedId;
    }

    public void setRelatedId(String relatedId) {
        this.relatedId = relatedId;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getPaymentDetails() {
        return paymentDetails;
    }

    public void setPaymentDetails(String paymentDetails) {
        this.paymentDetails = paymentDetails;
    }

    public String getMoneyDueDate() {
        return moneyDueDate;
    }

    public void setMoneyDueDate(String moneyDueDate) {
        this.moneyDueDate = moneyDueDate;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<WalletTransaction> getWalletTransactions() {
        return walletTransactions;
    }

    public void setWalletTransactions(List<WalletTransaction> walletTransactions) {
        this.walletTransactions = walletTransactions;
    }

    public List<WalletTransaction> getRelatedTransactions() {
        return relatedTransactions;
    }

    public void setRelatedTransactions(List<WalletTransaction> relatedTransactions) {
        this.relatedTransactions = relatedTransactions;
    }
}
