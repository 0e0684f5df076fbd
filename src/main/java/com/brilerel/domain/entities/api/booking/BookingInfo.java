/*
 * Gson-mapped booking as returned in JSON. It holds identity, customer, prices and dates kept as
 * raw strings, plus nested objects for voucher, parking, product, access code, external session
 * and detail, status monitor and requested fields. Most getters hand back the parsed value as is,
 * so absent keys read as null. getParking and getLicensePlate instead default or derive their
 * result.
 */
package com.brilerel.domain.entities.api.booking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BookingInfo implements Serializable {
    @SerializedName("id")
    private String id;
    /**
     * Dates stay unparsed strings; this class applies no format to them.
     */
    @SerializedName("end_date")
    private String endDate;
    @SerializedName("start_date")
    private String startDate;

    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("username")
    private String userName;
    /**
     * Prices are boxed and null when the JSON omits them, so unboxing one without a check throws
     * NullPointerException.
     */
    @SerializedName("net_price")
    private Double netPrice;
    @SerializedName("vat_price")
    private Double vatPrice;
    @SerializedName("total")
    private Double total;
    @SerializedName("phone_prefix")
    private String phonePrefix;
    @SerializedName("phone_number")
    private String phoneNumber;
    /**
     * Boolean flags are boxed too; null means the JSON gave no value.
     */
    @SerializedName("on_going")
    private Boolean onGoing;
    @SerializedName("may_have_overstay")
    private Boolean mayHaveOverstay;
    @SerializedName("voucher")
    private BookingVoucher voucher;
    @SerializedName("parking")
    private BookingInfoParking parking;
    @SerializedName("product")
    private BookingInfoProduct product;
    @SerializedName("access_code")
    private BookingInfoAccessCode accessCode;
    @SerializedName("gate_operation_start_date_time")
    private String gateOperationStartDate;
    @SerializedName("gate_operation_end_date_time")
    private String gateOperationEndDate;
    /**
     * Nested external objects are null when absent; their enum getters map unreadable text to
     * UNDEFINED.
     */
    @SerializedName("external_session")
    private BookingExternalSession externalSession;
    @SerializedName("external_detail")
    private BookingExternalDetail externalDetail;

    @SerializedName("external_booking_code_title")
    private String externalBookingCodeTitle;
    @SerializedName("external_booking_code")
    private String externalBookingCode;
    @SerializedName("external_booking_code_visible")
    private Boolean externalBookingCodeVisible;

    /**
     * Stays an empty list when the key is absent, as Gson builds the object through the implicit
     * no-argument constructor.
     */
    @SerializedName("field_requested")
    private List<BookingFieldRequested> fieldRequested = new ArrayList<>();

    @SerializedName("status_monitor")
    private BookingInfoStatusMonitor statusMonitor;

    public String getId() {
        return id;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getUserName() {
        return userName;
    }

    public Double getNetPrice() {
        return netPrice;
    }

    public Double getVatPrice() {
        return vatPrice;
    }

    public Double getTotal() {
        return total;
    }

    public String getPhonePrefix() {
        return phonePrefix;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public Boolean getOnGoing() {
        return onGoing;
    }

    public BookingVoucher getVoucher() {
        return voucher;
    }

    /**
     * With no parking in the JSON, each call returns a new empty BookingInfoParking, so callers
     * never get null but nothing set on that object is kept.
     */
    public BookingInfoParking getParking() {
        if(this.parking == null) {
            return new BookingInfoParking();
        }
        return parking;
    }

    public BookingInfoProduct getProduct() {
        return product;
    }

    public BookingInfoAccessCode getAccessCode() {
        return accessCode;
    }

    public String getGateOperationStartDate() {
        return gateOperationStartDate;
    }

    public String getGateOperationEndDate() {
        return gateOperationEndDate;
    }

    public BookingExternalSession getExternalSession() {
        return externalSession;
    }

    public BookingExternalDetail getExternalDetail() {
        return externalDetail;
    }

    public String getExternalBookingCodeTitle() {
        return externalBookingCodeTitle;
    }

    public String getExternalBookingCode() {
        return externalBookingCode;
    }

    public Boolean getExternalBookingCodeVisible() {
        return externalBookingCodeVisible;
    }

    public List<BookingFieldRequested> getFieldRequested() {
        return fieldRequested;
    }

    public BookingInfoStatusMonitor getStatusMonitor() {
        return this.statusMonitor;
    }

    /**
     * Returns the first non-null plate in list order, or null when the list is null, empty or
     * holds no plate; entries with plates null then "1234ABC" give "1234ABC".
     */
    public String getLicensePlate() {
        if(fieldRequested != null && fieldRequested.size() > 0) {
            for (BookingFieldRequested fieldRequested : fieldRequested) {
                if(fieldRequested.getLicensePlate() != null)
                    return fieldRequested.getLicensePlate();
            }
        }
        return null;
    }

    /**
     * Named without the get prefix; like the other Boolean getters it may return null.
     */
    public Boolean mayHaveOverstay() {
        return mayHaveOverstay;
    }
}
