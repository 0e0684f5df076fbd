/*
 * Sends a change to an existing booking (new dates, product, vehicle type, payment token and
 * payment intent) and yields a String result through the subscriber. setData stores all the values
 * and must run before execute.
 */
package com.brilerel.domain.interactors.booking;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.BookingApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class ModifyBookingInteractor extends BaseApiInteractor<String> {

    private String bookingId;
    private String token;
    private String product;
    private String fromDate;
    private String endDate;
    private String vehicleType;
    private String paymentIntent;

    private BookingApiClient apiClient;

    public ModifyBookingInteractor(TokenManager tokenManager, BookingApiClient apiClient) {
        super(tokenManager);

        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        // The client takes the values in a different order from setData: the dates come before
        // product and token here, while setData takes product and token first. A new parameter
        // must therefore be placed by name in both calls.
        this.apiClient.modifyBooking(baseSubscriber, bookingId, fromDate, endDate, product, token, vehicleType, paymentIntent);
    }

    public void setData(BaseSubscriber<String> subscriber, String bookingId, String product, String token,
                        String fromDate, String endDate, String vehicleType, String paymentIntent) {
        this.subscriber = subscriber;

        this.bookingId = bookingId;
        this.product = product;
        this.token = token;
        this.fromDate = fromDate;
        this.endDate = endDate;
        this.vehicleType = vehicleType;
        this.paymentIntent = paymentIntent;
    }

    @Override
    public void cancel() {
    }
}
