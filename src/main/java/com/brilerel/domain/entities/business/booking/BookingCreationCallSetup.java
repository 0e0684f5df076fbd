/*
 * Mutable holder for the values gathered for one booking call: the pre-booking id and a token, the
 * chosen pass as product, the from and to dates, the answers to the fields the parking asks for,
 * the payment method and the contact phone. The phone is split into prefix and number. Nothing
 * here is checked or parsed, and any field stays null until its setter runs.
 */
package com.brilerel.domain.entities.business.booking;

import com.brilerel.domain.entities.api.parking.ParkingFieldsRequested;
import com.brilerel.domain.entities.api.parking.pass.ParkingPass;
import com.brilerel.domain.entities.api.payment.PaymentMethod;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * What the checkout gathers for a booking: the pre-booking, the chosen pass and dates
 * ("yyyy-MM-dd HH:mm"), the extra fields the parking asks for, the payment method and the phone.
 */
public class BookingCreationCallSetup implements Serializable {

    private String preBookingId;
    private String token;
    private ParkingPass product;
    private String fromDate;
    private String toDate;
    /**
     * Starts as an empty list, so callers can add fields without a null check; setExtraFields can
     * still replace it with null.
     */
    private List<ParkingFieldsRequested> extraFields = new ArrayList<>();
    /**
     * Holds the chosen PaymentMethod object itself, not a string.
     */
    private PaymentMethod paymentToken;
    /**
     * The number without its prefix, which is kept in its own field.
     */
    private String phone;
    private String prefix;

    public String getPreBookingId() {
        return preBookingId;
    }

    public void setPreBookingId(String preBookingId) {
        this.preBookingId = preBookingId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public ParkingPass getProduct() {
        return product;
    }

    public void setProduct(ParkingPass product) {
        this.product = product;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public List<ParkingFieldsRequested> getExtraFields() {
        return extraFields;
    }

    public void setExtraFields(List<ParkingFieldsRequested> extraFields) {
        this.extraFields = extraFields;
    }

    public PaymentMethod getPaymentToken() {
        return paymentToken;
    }

    public void setPaymentToken(PaymentMethod paymentToken) {
        this.paymentToken = paymentToken;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }
}
