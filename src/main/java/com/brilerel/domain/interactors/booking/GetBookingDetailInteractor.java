/*
 * Fetches the detail of one booking by id and hands a BookingListDetail to the caller's
 * subscriber, with token refresh and rerun from the base class.
 */
package com.brilerel.domain.interactors.booking;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.BookingApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.entities.api.booking.BookingListDetail;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class GetBookingDetailInteractor extends BaseApiInteractor<BookingListDetail> {

    private BookingApiClient apiClient;

    private String bookingId;

    public GetBookingDetailInteractor(TokenManager tokenManager, BookingApiClient apiClient) {
        super(tokenManager);
        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        // bookingId comes from setData; if execute runs first, it sends null.
        apiClient.getBookingDetail(baseSubscriber, bookingId);
    }

    @Override
    public void cancel() {

    }

    public void setData(BaseSubscriber<BookingListDetail> subscriber, String bookingId) {
        this.subscriber = subscriber;
        this.bookingId = bookingId;
    }

    /**
     * Exposes the booking client, so other code can make further calls with the same client.
     */
    public BookingApiClient getApiClient() {
        return apiClient;
    }
}
