/*
 * Requests the gates tied to a booking from the booking API client and delivers a List of
 * BookingGate to a subscriber. setData records the subscriber, booking id and booking token.
 * execute later passes the id and token to getBookingGates with the inherited baseSubscriber, so
 * calling it before setData sends a null id and token.
 */
package com.brilerel.domain.interactors.booking.gates;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.BookingApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.entities.api.booking.gates.BookingGate;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

import java.util.List;

public class GetBookingGatesInteractor extends BaseApiInteractor<List<BookingGate>> {

    private BookingApiClient apiClient;

    private String bookingId;
    private String bookingToken;

    public GetBookingGatesInteractor(TokenManager tokenManager, BookingApiClient apiClient) {
        super(tokenManager);
        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        apiClient.getBookingGates(baseSubscriber, bookingId, bookingToken);
    }

    @Override
    public void cancel() {

    }

    /**
     * Each call overwrites the values from the previous call, so one instance holds the parameters
     * of one request at a time.
     */
    public void setData(BaseSubscriber<List<BookingGate>> subscriber, String bookingId, String bookingToken){
        this.subscriber = subscriber;
        this.bookingId = bookingId;
        this.bookingToken = bookingToken;
    }

}
