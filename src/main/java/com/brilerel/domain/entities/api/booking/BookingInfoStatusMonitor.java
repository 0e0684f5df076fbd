/*
 * Gson-mapped snapshot of a booking's timing state. It holds counters for booking, extra and
 * overstay time and for the time left before gates open. Flags tell which period the booking is
 * in, whether gates can open, whether it is inside the parking and whether it finished properly.
 * The class computes nothing; every value comes straight from the JSON.
 */
package com.brilerel.domain.entities.api.booking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BookingInfoStatusMonitor implements Serializable {
    /**
     * Time values are boxed Longs in whatever unit the JSON uses; each is null when its key is
     * missing.
     */
    @SerializedName("consumed_booking_extra_time")
    private Long consumedBookingExtraTime;
    @SerializedName("remaining_time_to_open_gates")
    private Long remainingTimeToOpenGates;
    @SerializedName("remaining_booking_extra_time")
    private Long remainingBookingExtraTime;
    @SerializedName("remaining_booking_time")
    private Long remainingBookingTime;
    @SerializedName("total_booking_time")
    private Long totalBookingTime;
    @SerializedName("total_booking_extra_time")
    private Long totalBookingExtraTime;
    @SerializedName("total_overstay_time")
    private Long totalOverstayTime;

    /**
     * Flags are boxed Booleans: a missing key gives null, and using one directly in an if
     * condition then throws NullPointerException on unboxing.
     */
    @SerializedName("is_before_start_gate_period")
    private Boolean isBeforeStartGatePeriod;
    @SerializedName("is_booking_period")
    private Boolean isBookingPeriod;
    @SerializedName("is_overstay_period")
    private Boolean isOverstayPeriod;
    @SerializedName("is_overstay_pending_payment")
    private Boolean isOverstayPendingPayment;
    @SerializedName("is_in_extra_time")
    private Boolean isInExtraTime;
    @SerializedName("can_open_gates")
    private Boolean canOpenGates;
    @SerializedName("is_inside_the_parking")
    private Boolean isInsideTheParking;
    @SerializedName("is_booking_finished_properly")
    private Boolean isBookingFinishedProperly;

    public Long getConsumedBookingExtraTime() {
        return consumedBookingExtraTime;
    }

    public Long getRemainingTimeToOpenGates() {
        return remainingTimeToOpenGates;
    }

    public Long getRemainingBookingExtraTime() {
        return remainingBookingExtraTime;
    }

    public Long getRemainingBookingTime() {
        return remainingBookingTime;
    }

    public Long getTotalBookingTime() {
        return totalBookingTime;
    }

    public Long getTotalBookingExtraTime() {
        return totalBookingExtraTime;
    }

    public Long getTotalOverstayTime() {
        return totalOverstayTime;
    }

    /**
     * Named like a primitive check but returns Boolean, so Boolean.TRUE.equals on the result
     * treats null as false.
     */
    public Boolean isBeforeStartGatePeriod() {
        return isBeforeStartGatePeriod;
    }

    public Boolean isBookingPeriod() {
        return isBookingPeriod;
    }

    public Boolean isOverstayPeriod() {
        return isOverstayPeriod;
    }

    public Boolean isOverstayPendingPayment() {
        return isOverstayPendingPayment;
    }

    public Boolean isInExtraTime() {
        return isInExtraTime;
    }

    public Boolean canOpenGates() {
        return canOpenGates;
    }

    public Boolean isInsideTheParking() {
        return isInsideTheParking;
    }

    public Boolean isBookingFinishedProperly() {
        return isBookingFinishedProperly;
    }
}
