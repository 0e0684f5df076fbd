/*
 * Creates a booking from one BookingCreationCallSetup object and returns its BookingId to the
 * subscriber given to setData; a 401 or 403 response leads to a token refresh and a rerun.
 */
package com.brilerel.domain.interactors.booking;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.BookingApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.entities.api.booking.BookingId;
import com.brilerel.domain.entities.business.booking.BookingCreationCallSetup;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class CreateBookingInteractor extends BaseApiInteractor<BookingId> {

    private BookingApiClient apiClient;

    private BookingCreationCallSetup callSetup;

    public CreateBookingInteractor(TokenManager tokenManager, BookingApiClient apiClient) {
        super(tokenManager);
        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        // The setup object goes to the client whole; this class reads none of its fields.
        apiClient.createBooking(baseSubscriber, callSetup);
    }

    @Override
    public void cancel() {

    }

    /**
     * Keeps a reference to callSetup, so changes made to it before a rerun are sent on that rerun.
     */
    public void setData(BaseSubscriber<BookingId> subscriber, BookingCreationCallSetup callSetup) {
        this.subscriber = subscriber;
        this.callSetup = callSetup;
    }
}
