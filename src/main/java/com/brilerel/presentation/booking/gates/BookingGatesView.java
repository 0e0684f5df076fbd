/*
 * Callbacks the gates presenter uses: the loaded gate list or its error message, and success or an
 * error message for a gate action.
 */
package com.brilerel.presentation.booking.gates;

import com.brilerel.domain.entities.api.booking.gates.BookingGate;
import com.brilerel.presentation.base.BaseView;

import java.util.List;

public interface BookingGatesView extends BaseView {

    void updateBookingGates(List<BookingGate> bookingGates);
    void updateBookingGatesError(String message);

    void gateActionSuccess();
    void gateActionError(String message);
}
