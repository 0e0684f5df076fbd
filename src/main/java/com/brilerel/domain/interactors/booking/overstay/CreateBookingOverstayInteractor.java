/*
 * Asks the booking API client to create an overstay for an existing booking and returns the
 * resulting BookingOverstayInfo to the subscriber. setData stores the subscriber, booking id and
 * booking token. execute passes the id and token to createOverstay with the inherited
 * baseSubscriber, the same id-and-token pair the gates list request uses.
 */
package com.brilerel.domain.interactors.booking.overstay;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.BookingApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.entities.api.booking.BookingOverstayInfo;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class CreateBookingOverstayInteractor extends BaseApiInteractor<BookingOverstayInfo> {

    private BookingApiClient apiClient;

    private String bookingId;
    private String bookingToken;

    public CreateBookingOverstayInteractor(TokenManager tokenManager, BookingApiClient apiClient) {
        super(tokenManager);
        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        apiClient.createOverstay(baseSubscriber, bookingId, bookingToken);
    }

    @Override
    public void cancel() {

    }

    public void setData(BaseSubscriber<BookingOverstayInfo> subscriber, String bookingId, String bookingToken){
        this.subscriber = subscriber;
        this.bookingId = bookingId;
        this.bookingToken = bookingToken;
    }

}
