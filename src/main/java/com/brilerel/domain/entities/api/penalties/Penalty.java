/*
 * Represents a penalty record read from JSON: identifiers, price and VAT data, the linked user,
 * status strings, flat payment-card fields and a list of transactions. The derived getters rebuild
 * objects on each call. They assemble a PaymentMethod from the card fields, take the payment date
 * from the transaction list, and wrap raw date strings in OnstreetDate. The three status constants
 * are declared for outside use; nothing in this class reads them.
 */
package com.brilerel.domain.entities.api.penalties;

import com.google.gson.annotations.SerializedName;
import com.brilerel.domain.StringUtils;
import com.brilerel.domain.entities.api.date.OnstreetDate;
import com.brilerel.domain.entities.api.payment.PaymentMethod;
import com.brilerel.domain.entities.api.payment.PaymentMethodDetail;
import com.brilerel.domain.entities.api.user.User;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Penalty implements Serializable {

    public static final String STATUS_PETITION_UNPAID = "unpaid";
    public static final String STATUS_PETITION_PAID = "paid";
    public static final String STATUS_TEXT_PAID = "RPS confirmed";

    @SerializedName("id")
    private String id;

    @SerializedName("authorizationId")
    private String authorizationId;

    @SerializedName("expedient")
    private String expedient;

    /**
     * Boxed Float, so it is null when the JSON omits it.
     */
    @SerializedName("vatPercent")
    private Float vatPercent;

    @SerializedName("vatNumber")
    private String vatNumber;

    @SerializedName("price")
    private Integer price;

    @SerializedName("user")
    private User user;

    @SerializedName("licensePlate")
    private String licensePlate;

    @SerializedName("status")
    private String status;

    @SerializedName("discriminator")
    private String discriminator;

    @SerializedName("paymentTokenDiscriminator")
    private String paymentTokenDiscriminator;

    /**
     * Boxed Boolean, copied into the PaymentMethod's favourite flag only for Stripe tokens.
     */
    @SerializedName("defaultCard")
    private Boolean defaultCard;

    @SerializedName("lastFourDigits")
    private String lastFourDigits;

    @SerializedName("cardBrand")
    private String cardBrand;

    /**
     * Package-private and initialised to an empty list. It stays non-null unless the JSON holds an
     * explicit null, which getPaymentDate still guards against.
     */
    @SerializedName("transactions")
    List<PenaltyTransaction> transactions = new ArrayList<>();

    @SerializedName("maxEndDate")
    private String maxEndDate;

    @SerializedName("createdAt")
    private String createdAt;

    /**
     * The JSON key "zone" maps to the zoneId field.
     */
    @SerializedName("zone")
    private String zoneId;

    /**
     * Private helper used only by getPaymentToken. A null or unmatched discriminator prints a
     * stack trace and returns UNDEFINED.
     */
    private PaymentMethod.TPVType getPaymentTypeDiscriminator() {
        try {
            return PaymentMethod.TPVType.valueOf(StringUtils.capitalize(paymentTokenDiscriminator));
        } catch (IllegalArgumentException | NullPointerException e) {
            e.printStackTrace();
            return PaymentMethod.TPVType.UNDEFINED;
        }
    }

    /**
     * Always sets the TPV string. Card brand, last four digits and the favourite flag are filled
     * in only when the discriminator resolves to Stripe; for any other value, including UNDEFINED,
     * the new PaymentMethod keeps its defaults for those fields. A fresh object is built on each
     * call, so editing it does not change this penalty.
     */
    public PaymentMethod getPaymentToken() {
        PaymentMethod paymentMethod = new PaymentMethod();
        paymentMethod.setTPV(paymentTokenDiscriminator);
        if(getPaymentTypeDiscriminator() == PaymentMethod.TPVType.Stripe) {
            PaymentMethodDetail paymentMethodDetail = new PaymentMethodDetail();
            paymentMethodDetail.setBrand(cardBrand);
            paymentMethodDetail.setLastFourDigits(lastFourDigits);
            paymentMethod.setDetails(paymentMethodDetail);
            paymentMethod.setFavourite(defaultCard);
        }
        return paymentMethod;
    }

    /**
     * Returns the createdAt of the first transaction, in list order, whose status is exactly
     * "Captured" or "Charged". For example, statuses [Pending, Charged, Captured] give the second
     * transaction's date. It returns null when the list is null or empty, or when no status
     * matches.
     */
    public OnstreetDate getPaymentDate() {
        if(transactions != null && transactions.size() > 0) {
            for (PenaltyTransaction transaction : transactions) {
                if("Captured".equals(transaction.getStatus()) || "Charged".equals(transaction.getStatus())) {
                    return transaction.getCreatedAt();
                }
            }
        }

        return null;
    }

    /**
     * True only for a non-null, non-empty string. getMaxEndDate wraps the string without making
     * this check.
     */
    public boolean hasMaxEndDate() {
        return maxEndDate != null && maxEndDate.length() > 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAuthorizationId() {
        return authorizationId;
    }

    public void setAuthorizationId(String authorizationId) {
        this.authorizationId = authorizationId;
    }

    public String getExpedient() {
        return expedient;
    }

    public void setExpedient(String expedient) {
        this.expedient = expedient;
    }

    public Float getVatPercent() {
        return vatPercent;
    }

    public void setVatPercent(Float vatPercent) {
        this.vatPercent = vatPercent;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getDiscriminator() {
        return discriminator;
    }

    public void setDiscriminator(String discriminator) {
        this.discriminator = discriminator;
    }

    /**
     * Builds a new OnstreetDate on each call, even when maxEndDate is null or empty.
     */
    public OnstreetDate getMaxEndDate() {
        return new OnstreetDate(maxEndDate);
    }

    /**
     * Wraps the raw createdAt string; the JSON key stays "createdAt" even though the method name
     * differs.
     */
    public OnstreetDate getCreatedDate() {
        return new OnstreetDate(createdAt);
    }

    public void setMaxEndDate(String maxEndDate) {
        this.maxEndDate = maxEndDate;
    }

    public String getVatNumber() {
        return vatNumber;
    }

    public void setVatNumber(String vatNumber) {
        this.vatNumber = vatNumber;
    }

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }
}
