/*
 * Confirms a modification that replaces a previous booking with a new one. It sends both ids, the
 * new token and a withdraw payment token, and returns a BookingId to the caller's subscriber;
 * token handling comes from the base class.
 */
package com.brilerel.domain.interactors.booking;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.BookingApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.entities.api.booking.BookingId;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class ConfirmBookingModifyInteractor extends BaseApiInteractor<BookingId> {

    private BookingApiClient apiClient;

    private String newBookingId;
    private String newBookingToken;
    private String previousBookingId;
    private String withdrawPaymentToken;

    public ConfirmBookingModifyInteractor(TokenManager tokenManager, BookingApiClient apiClient) {
        super(tokenManager);
        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        // Passes the new id, the new token, the previous id and then the payment token, in that
        // order.
        apiClient.confirmBookingModify(baseSubscriber, newBookingId, newBookingToken, previousBookingId, withdrawPaymentToken);
    }

    @Override
    public void cancel() {

    }

    /**
     * Stores the values as given, with no checks, so a null here reaches the API client as null.
     */
    public void setData(BaseSubscriber<BookingId> subscriber, String newBookingId, String newBookingToken, String previousBookingId, String withdrawPaymentToken) {
        this.subscriber = subscriber;
        this.newBookingId = newBookingId;
        this.newBookingToken = newBookingToken;
        this.previousBookingId = previousBookingId;
        this.withdrawPaymentToken = withdrawPaymentToken;
    }
}
