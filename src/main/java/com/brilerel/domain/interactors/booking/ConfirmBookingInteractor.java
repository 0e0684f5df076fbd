/*
 * Confirms a booking with its id, its token and a withdraw payment token, and reports a Boolean to
 * the caller's subscriber; the base class handles token refresh and rerun.
 */
package com.brilerel.domain.interactors.booking;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.BookingApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class ConfirmBookingInteractor extends BaseApiInteractor<Boolean> {

    private BookingApiClient apiClient;

    private String bookingId;
    private String bookingToken;
    private String withdrawPaymentToken;

    public ConfirmBookingInteractor(TokenManager tokenManager, BookingApiClient apiClient) {
        super(tokenManager);
        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        // Runs again unchanged when the TokenManager calls refreshTokenRecall, so the same three
        // values are sent again.
        apiClient.confirmBooking(baseSubscriber, bookingId, bookingToken, withdrawPaymentToken);
    }

    @Override
    public void cancel() {

    }

    /**
     * Stores the subscriber and the three values; call it before the interactor runs, since
     * execute reads only these fields.
     */
    public void setData(BaseSubscriber<Boolean> subscriber, String bookingId, String bookingToken, String withdrawPaymentToken) {
        this.subscriber = subscriber;
        this.bookingId = bookingId;
        this.bookingToken = bookingToken;
        this.withdrawPaymentToken = withdrawPaymentToken;
    }
}
