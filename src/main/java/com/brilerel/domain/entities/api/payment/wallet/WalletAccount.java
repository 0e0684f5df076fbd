/*
 * Holds a wallet account that Gson reads from and writes to JSON: a balance, the customer and
 * account tokens, a raw creation-date string and an optional nested metadata record. The derived
 * accessors build a new OnstreetDate from a stored date string on each call. They also read the
 * metadata to answer the promo and new-user questions, returning false or null when the metadata
 * is absent.
 */
package com.brilerel.domain.entities.api.payment.wallet;

import com.google.gson.annotations.SerializedName;
import com.brilerel.domain.entities.api.date.OnstreetDate;

import java.io.Serializable;

public class WalletAccount implements Serializable {

    @SerializedName("customerToken")
    private String customerToken;

    /**
     * The JSON key is "metadataFormatted", not "metadata". The field may be null, so every derived
     * accessor below checks it first.
     */
    @SerializedName("metadataFormatted")
    private Metadata metadata;

    @SerializedName("balance")
    private Integer balance;

    @SerializedName("accountToken")
    private String accountToken;

    @SerializedName("createdAt")
    private String createdAt;

    /**
     * Wraps the stored string in a new OnstreetDate on each call, with no null check on createdAt.
     */
    public OnstreetDate getCreatedAt() {
        return new OnstreetDate(createdAt);
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Returns null when metadata is absent. Otherwise it wraps metadata.dueDate, reading the field
     * directly because Metadata has no getter for it.
     */
    public OnstreetDate getDueDate() {
        OnstreetDate dueDateObj = null;
        if(metadata != null) {
            dueDateObj = new OnstreetDate(metadata.dueDate);
        }

        return dueDateObj;
    }

    /**
     * When metadata is null the value is silently dropped, because no Metadata is created here.
     * Set the metadata first if the due date must be kept.
     */
    public void setDueDate(String dueDate) {
        if(metadata != null) {
            metadata.dueDate = dueDate;
        }
    }

    /**
     * Requires an exact, case-sensitive match on "new". Calling equals on the literal makes a null
     * targetUser give false.
     */
    public boolean isNewTargetUser() {
        return metadata != null && "new".equals(metadata.getTargetUser());
    }

    /**
     * Requires an exact match on "wallet-promo-money"; any other type, or no metadata, gives
     * false.
     */
    public boolean isPromoAccount() {
        return metadata != null && "wallet-promo-money".equals(metadata.getType());
    }

    /**
     * This is a non-static inner class, so each instance is tied to an enclosing WalletAccount.
     */
    public class Metadata implements Serializable {
        @SerializedName("type")
        private String type;

        @SerializedName("targetUser")
        private String targetUser;

        @SerializedName("dueDate")
        private String dueDate;

        public Metadata() {
        }

        public Metadata(String type, String targetUser, String dueDate) {
            this.type = type;
            this.targetUser = targetUser;
            this.dueDate = dueDate;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTargetUser() {
            return targetUser;
        }

        public void setTargetUser(String targetUser) {
            this.targetUser = targetUser;
        }
    }

    public WalletAccount() {
    }

    public WalletAccount(String customerToken, Metadata metadata, Integer balance, String accountToken) {
        this.customerToken = customerToken;
        this.metadata = metadata;
        this.balance = balance;
        this.accountToken = accountToken;
    }

    public String getCustomerToken() {
        return customerToken;
    }

    public void setCustomerToken(String customerToken) {
        this.customerToken = customerToken;
    }

    public Metadata getMetadata() {
        return metadata;
    }

    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }

    public Integer getBalance() {
        return balance;
    }

    public void setBalance(Integer balance) {
        this.balance = balance;
    }

    public String getAccountToken() {
        return accountToken;
    }

    public void setAccountToken(String accountToken) {
        this.accountToken = accountToken;
    }
}
