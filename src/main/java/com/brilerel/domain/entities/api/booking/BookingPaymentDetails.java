/*
 * Card and terminal details of a booking's payment, produced by
 * BookingListDetail.getPaymentDetails; getTPV maps the tpv text onto PaymentMethod.TPVType.
 */
package com.brilerel.domain.entities.api.booking;

import com.google.gson.annotations.SerializedName;
import com.brilerel.domain.StringUtils;
import com.brilerel.domain.entities.api.payment.PaymentMethod;

import java.io.Serializable;

public class BookingPaymentDetails implements Serializable {

    @SerializedName("brand")
    private String brand;

    @SerializedName("last4")
    private String last4;

    @SerializedName("expiration_year")
    private String expirationYear;

    @SerializedName("expiration_month")
    private String expirationMonth;

    @SerializedName("tpv")
    private String tpv;

    public PaymentMethod.TPVType getTPV() {
        // The tpv text goes through StringUtils.capitalize and is then looked up by exact constant
        // name; unknown text, or a null reaching valueOf, is caught and yields UNDEFINED.
        try {
            return PaymentMethod.TPVType.valueOf(StringUtils.capitalize(tpv));
        } catch (IllegalArgumentException | NullPointerException e) {
            e.printStackTrace();
            return PaymentMethod.TPVType.UNDEFINED;
        }
    }
}
