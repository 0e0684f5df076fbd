/*
 * Cancels a booking, given its id and token, through the booking API and reports a Boolean result;
 * through the base class, auth failures lead to a token refresh and a rerun.
 */
package com.brilerel.domain.interactors.booking;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.BookingApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class CancelBookingInteractor extends BaseApiInteractor<Boolean> {

    private BookingApiClient apiClient;

    private String bookingId;
    private String bookingToken;

    public CancelBookingInteractor(TokenManager tokenManager, BookingApiClient apiClient) {
        super(tokenManager);
        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        // Sends the bookingId and bookingToken that setData last stored; without a setData call,
        // both are null.
        apiClient.cancelBooking(baseSubscriber, bookingId, bookingToken);
    }

    @Override
    public void cancel() {

    }

    /**
     * Sets the caller's subscriber and the booking to cancel; execute reads only these fields.
     */
    public void setData(BaseSubscriber<Boolean> subscriber, String bookingId, String bookingToken) {
        this.subscriber = subscriber;
        this.bookingId = bookingId;
        this.bookingToken = bookingToken;
    }
}
