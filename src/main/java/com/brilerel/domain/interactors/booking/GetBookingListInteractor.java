/*
 * Fetches a user's bookings, filtered by an array of state values and a filter string, and returns
 * a BookingList to the caller's subscriber; token refresh and rerun come from the base class.
 */
package com.brilerel.domain.interactors.booking;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.BookingApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.entities.api.booking.BookingList;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class GetBookingListInteractor extends BaseApiInteractor<BookingList> {

    private BookingApiClient apiClient;

    private String userId;
    private String[] states;
    private String filterBy;

    public GetBookingListInteractor(TokenManager tokenManager, BookingApiClient apiClient) {
        super(tokenManager);
        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        // Always sends the fixed value 1 as the third argument; only userId, states and filterBy
        // change between calls.
        apiClient.getBookingList(baseSubscriber, userId, 1, states, filterBy);
    }

    @Override
    public void cancel() {

    }

    /**
     * Keeps the states array by reference, so later changes to it appear in a rerun.
     */
    public void setData(BaseSubscriber<BookingList> subscriber, String userId, String[] states, String filterBy) {
        this.subscriber = subscriber;
        this.userId = userId;
        this.states = states;
        this.filterBy = filterBy;
    }
}
