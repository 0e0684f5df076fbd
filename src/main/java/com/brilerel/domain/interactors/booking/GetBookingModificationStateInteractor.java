/*
 * Asks the booking API for the modification state of a booking under a new date range and vehicle
 * type. setData stores the subscriber and the four strings and must run before execute. execute
 * passes the strings on in the same order setData takes them (booking id, from date, end date,
 * vehicle type), so callers and the client see one argument order.
 */
package com.brilerel.domain.interactors.booking;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.BookingApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.entities.api.booking.BookingModification;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class GetBookingModificationStateInteractor extends BaseApiInteractor<BookingModification> {

    private String bookingId;
    private String endDate;
    private String vehicleType;
    private String fromDate;

    private BookingApiClient apiClient;

    public GetBookingModificationStateInteractor(TokenManager tokenManager, BookingApiClient apiClient) {
        super(tokenManager);

        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        this.apiClient.getModificationState(baseSubscriber, bookingId, fromDate, endDate, vehicleType);
    }

    public void setData(BaseSubscriber<BookingModification> subscriber, String bookingId, String fromDate,
                        String endDate, String vehicleType) {
        this.subscriber = subscriber;

        this.bookingId = bookingId;
        this.fromDate = fromDate;
        this.endDate = endDate;
        this.vehicleType = vehicleType;
    }

    @Override
    public void cancel() {
    }
}
