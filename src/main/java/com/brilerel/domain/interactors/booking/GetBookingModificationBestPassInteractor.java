/*
 * Fetches a parking-pass result for changing an existing booking by passing a booking id, booking
 * token and a from/end date pair to the booking API client. setData stores the subscriber and the
 * four strings. execute reads those fields and hands them to the client along with the inherited
 * baseSubscriber, so setData must run before execute.
 */
package com.brilerel.domain.interactors.booking;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.BookingApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.entities.api.parking.pass.ParkingPassesRoot;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class GetBookingModificationBestPassInteractor extends BaseApiInteractor<ParkingPassesRoot> {

    private BookingApiClient apiClient;

    private String bookingId;
    private String bookingToken;
    private String fromDate;
    private String endDate;

    public GetBookingModificationBestPassInteractor(TokenManager tokenManager, BookingApiClient apiClient) {
        super(tokenManager);
        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        // The client receives the strings in the order id, token, fromDate, endDate. Nothing is
        // validated here, so a value never set through setData reaches the client as null.
        apiClient.getModificationBestPass(baseSubscriber, bookingId, bookingToken, fromDate, endDate);
    }

    @Override
    public void cancel() {

    }

    public void setData(BaseSubscriber<ParkingPassesRoot> subscriber, String bookingId, String bookingToken, String fromDate, String endDate){
        this.subscriber = subscriber;
        this.bookingId = bookingId;
        this.fromDate = fromDate;
        this.endDate = endDate;
        this.bookingToken = bookingToken;
    }

}
