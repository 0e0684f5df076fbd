/*
 * Callbacks that BookingDetailPresenter fires: booking-detail success or failure, a separate
 * network-failure case, parking updates, and the outcome of a cancellation.
 */
package com.brilerel.presentation.booking.detail;

import com.brilerel.domain.entities.api.booking.BookingListDetail;
import com.brilerel.domain.entities.api.parking.ParkingListDetail;
import com.brilerel.presentation.base.BaseView;

public interface BookingDetailView extends BaseView {
    void bookingDetailSuccess(BookingListDetail bookingListDetail);
    void bookingDetailError();
    void bookingDetailNetworkError();
    void updateParking(ParkingListDetail parkingListDetail);
    void bookingCancelSuccess();
    void bookingCancelError();
}
