/*
 * Screen callbacks for the parking calendar: best pass listing, the outcome of a booking
 * modification lookup, and the result of submitting a modification. The lookup has one success
 * state, a generic error taking optional server text (null for none), and four specific states the
 * presenter picks from exact server error messages.
 */
package com.brilerel.presentation.parking.calendar;

import com.brilerel.domain.entities.api.booking.BookingModification;
import com.brilerel.domain.entities.api.parking.pass.ParkingPass;
import com.brilerel.domain.entities.api.parking.pass.ParkingPassesRoot;
import com.brilerel.presentation.base.BaseView;

import java.util.List;

public interface ParkingCalendarView extends BaseView {

    void updateParkingBestPassList(List<ParkingPass> bestPassList);

    void showParkingBestPassError();

    void bookingModificationStateSuccess(ParkingPassesRoot parkingPassesRoot);

    void bookingModificationStateError(String specificError);

    void bookingModificationStateFullError();

    void bookingModificationStatePaypalError();

    void bookingModificationStateGooglePayError();

    void bookingModificationStatePaymentError();

    void createBookingModifySuccess(BookingModification bookingModification);

    void createBookingModifyError();

}
