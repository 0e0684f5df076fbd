/*
 * Holds the price breakdown of a ticket as Gson maps it from JSON, with each field bound to a key
 * by @SerializedName and read or replaced through a getter and setter pair. No amount is computed
 * or checked here: gross, net, VAT, commission and discount values are kept exactly as received,
 * so any relation between them depends on the sender. Every amount is a boxed type, so a key
 * missing from the JSON leaves its field null, and callers that unbox a getter result must test
 * for null first.
 */
package com.brilerel.domain.entities.api.ticket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Only boxed numbers are stored, and Double and Integer are themselves serializable, so Java
 * serialization of this class needs no extra code.
 */
public class TicketSummary  implements Serializable {

    /**
     * Each key string equals its field name, but the annotation is what fixes the JSON key, so
     * renaming a field keeps the mapping only while the annotation stays.
     */
    @SerializedName("bonusPercent")
    private Double bonusPercent;
    @SerializedName("commissionGrossPrice")
    private Double commissionGrossPrice;
    @SerializedName("commissionNetPrice")
    private Double commissionNetPrice;
    @SerializedName("commissionPercent")
    private Double commissionPercent;
    @SerializedName("commissionVatPrice")
    private Double commissionVatPrice;
    @SerializedName("discount")
    private Double discount;
    @SerializedName("discountPercent")
    private Double discountPercent;
    @SerializedName("productGrossPrice")
    private Double productGrossPrice;
    @SerializedName("productNetPrice")
    private Double productNetPrice;
    @SerializedName("productVatPrice")
    private Double productVatPrice;
    @SerializedName("rateGrossPrice")
    private Double rateGrossPrice;
    /**
     * Unlike every other amount here, this one is an Integer, so Gson accepts only a whole number
     * under totalGrossPrice and fails the parse on a value such as 12.5; changing the type also
     * changes the getter and setter signatures.
     */
    @SerializedName("totalGrossPrice")
    private Integer totalGrossPrice;
    @SerializedName("totalNetPrice")
    private Double totalNetPrice;
    @SerializedName("totalVatPrice")
    private Double totalVatPrice;
    @SerializedName("vatPercent")
    private Double vatPercent;


    public Double getBonusPercent() {
        return bonusPercent;
    }

    public void setBonusPercent(Double bonusPercent) {
        this.bonusPercent = bonusPercent;
    }

    public Double getCommissionGrossPrice() {
        return commissionGrossPrice;
    }

    public void setCommissionGrossPrice(Double commissionGrossPrice) {
        this.commissionGrossPrice = commissionGrossPrice;
    }

    public Double getCommissionNetPrice() {
        return commissionNetPrice;
    }

    public void setCommissionNetPrice(Double commissionNetPrice) {
        this.commissionNetPrice = commissionNetPrice;
    }

    public Double getCommissionPercent() {
        return commissionPercent;
    }

    public void setCommissionPercent(Double commissionPercent) {
        this.commissionPercent = commissionPercent;
    }

    public Double getCommissionVatPrice() {
        return commissionVatPrice;
    }

    public void setCommissionVatPrice(Double commissionVatPrice) {
        this.commissionVatPrice = commissionVatPrice;
    }

    public Double getProductGrossPrice() {
        return productGrossPrice;
    }

    public void setProductGrossPrice(Double productGrossPrice) {
        this.productGrossPrice = productGrossPrice;
    }

    public Double getProductNetPrice() {
        return productNetPrice;
    }

    public void setProductNetPrice(Double productNetPrice) {
        this.productNetPrice = productNetPrice;
    }

    public Double getProductVatPrice() {
        return productVatPrice;
    }

    public void setProductVatPrice(Double productVatPrice) {
        this.productVatPrice = productVatPrice;
    }

    public Double getRateGrossPrice() {
        return rateGrossPrice;
    }

    public void setRateGrossPrice(Double rateGrossPrice) {
        this.rateGrossPrice = rateGrossPrice;
    }

    /**
     * Returns the stored Integer, which is null when the key was absent, so assigning it to an int
     * would throw a NullPointerException.
     */
    public Integer getTotalGrossPrice() {
        return totalGrossPrice;
    }

    public void setTotalGrossPrice(Integer totalGrossPrice) {
        this.totalGrossPrice = totalGrossPrice;
    }

    public Double getTotalNetPrice() {
        return totalNetPrice;
    }

    public void setTotalNetPrice(Double totalNetPrice) {
        this.totalNetPrice = totalNetPrice;
    }

    public Double getTotalVatPrice() {
        return totalVatPrice;
    }

    public void setTotalVatPrice(Double totalVatPrice) {
        this.totalVatPrice = totalVatPrice;
    }

    public Double getVatPercent() {
        return vatPercent;
    }

    public void setVatPercent(Double vatPercent) {
        this.vatPercent = vatPercent;
    }

    /**
     * The discount accessors come after the VAT ones but map to the discount and discountPercent
     * keys declared near the top.
     */
    public Double getDiscount() {
        return discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public Double getDiscountPercent() {
        return discountPercent;
    }

    public void setDiscountPercent(Double discountPercent) {
        this.discountPercent = discountPercent;
    }
}
