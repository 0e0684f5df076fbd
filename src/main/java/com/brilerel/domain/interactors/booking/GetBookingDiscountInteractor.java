/*
 * Fetches the discount of one booking through the booking API client, as an interactor whose work
 * runs in execute. setData must come first: it stores the subscriber and the booking id that
 * execute later reads, and a second setData replaces both before the next run.
 */
package com.brilerel.domain.interactors.booking;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.BookingApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.entities.api.booking.BookingDiscount;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class GetBookingDiscountInteractor extends BaseApiInteractor<BookingDiscount> {

    private String bookingId;

    private BookingApiClient apiClient;

    public GetBookingDiscountInteractor(TokenManager tokenManager, BookingApiClient apiClient) {
        super(tokenManager);

        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        this.apiClient.getBookingDiscount(baseSubscriber, bookingId);
    }

    public void setData(BaseSubscriber<BookingDiscount> subscriber, String bookingId) {
        this.subscriber = subscriber;

        this.bookingId = bookingId;
    }

    @Override
    public void cancel() {
    }
}
