/*
 * Holds one saved card as Gson reads it from JSON. Each key is accepted in snake_case or in its
 * camelCase alternate, and both spellings fill the same field. Callers read the raw fields through
 * getters and call getType to turn the free-text brand into a fixed card type.
 */
package com.brilerel.domain.entities.api.payment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CreditCardListDetail implements Serializable {

    @SerializedName(value="id")
    private String id;
    @SerializedName(value="last_four_digits", alternate={"lastFourDigits"})
    private String lastFourDigits;
    @SerializedName(value="expiration_year", alternate={"expirationYear"})
    private Integer expirationYear;
    @SerializedName(value="expiration_month", alternate={"expirationMonth"})
    private Integer expirationMonth;
    @SerializedName(value="brand")
    private String brand;
    @SerializedName(value="default_card", alternate={"defaultCard"})
    private Boolean defaultCard = false;


    /**
     * Constants use underscores where the brand text has spaces, and getType relies on that;
     * UNDEFINED is the fallback, not a brand.
     */
    public enum CreditCardType{ American_Express, Diners_Club, Discover, JCB, MasterCard, Visa, UNDEFINED }

    public CreditCardListDetail(){

    }
    public CreditCardListDetail(String id, String lastFourDigits, Integer expirationYear, Integer expirationMonth, String brand, Boolean defaultCard) {
        this.id = id;
        this.lastFourDigits = lastFourDigits;
        this.expirationYear = expirationYear;
        this.expirationMonth = expirationMonth;
        this.brand = brand;
        this.defaultCard = defaultCard;
    }

    /**
     * Swaps each space for an underscore, then does an exact, case-sensitive name lookup, so
     * "American Express" gives American_Express while "visa" throws. Unknown or null brands yield
     * UNDEFINED after the stack trace prints.
     */
    public CreditCardType getType(){
        CreditCardType result;
        try {
            result = CreditCardType.valueOf(brand.replaceAll(" ", "_"));
        }catch (IllegalArgumentException | NullPointerException nullException){
            result = CreditCardType.UNDEFINED;
            nullException.printStackTrace();
        }
        return result;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLastFourDigits() {
        return lastFourDigits;
    }

    public void setLastFourDigits(String lastFourDigits) {
        this.lastFourDigits = lastFourDigits;
    }

    public Integer getExpirationYear() {
        return expirationYear;
    }

    public void setExpirationYear(Integer expirationYear) {
        this.expirationYear = expirationYear;
    }

    public Integer getExpirationMonth() {
        return expirationMonth;
    }

    public void setExpirationMonth(Integer expirationMonth) {
        this.expirationMonth = expirationMonth;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public Boolean getDefaultCard() {
        return defaultCard;
    }

    public void setDefaultCard(Boolean defaultCard) {
        this.defaultCard = defaultCard;
    }
}
