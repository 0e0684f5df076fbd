/*
 * Asks for an existing booking to be changed to a chosen parking pass and returns the resulting
 * BookingModification. The pass object is split into separate values for the API call, and the
 * base class handles token refresh and rerun.
 */
package com.brilerel.domain.interactors.booking;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.BookingApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.entities.api.booking.BookingModification;
import com.brilerel.domain.entities.api.parking.pass.ParkingPass;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class CreateBookingModifyInteractor extends BaseApiInteractor<BookingModification> {

    private BookingApiClient apiClient;

    private String bookingId;
    private String bookingToken;
    private ParkingPass bestPass;
    private String bookingItemId;

    public CreateBookingModifyInteractor(TokenManager tokenManager, BookingApiClient apiClient) {
        super(tokenManager);
        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        // Reads the pass when the call is made, so bestPass must be non-null and must have a
        // non-null duration, which intValue narrows to an int; the other getters are sent as they
        // are.
        apiClient.createBookingModify(baseSubscriber, bookingId, bookingToken, bestPass.getToken(), bestPass.getId(), bestPass.getPassFrom(), bestPass.getPassTo(), bestPass.getPrice(), bestPass.getDuration().intValue(), bookingItemId);
    }

    @Override
    public void cancel() {

    }

    /**
     * Stores bestPass by reference, so execute, and any rerun after a token refresh, reads its
     * current values.
     */
    public void setData(BaseSubscriber<BookingModification> subscriber, String bookingId, String bookingToken, ParkingPass bestPass, String bookingItemId) {
        this.subscriber = subscriber;
        this.bookingId = bookingId;
        this.bookingToken = bookingToken;
        this.bestPass = bestPass;
        this.bookingItemId = bookingItemId;
    }
}
