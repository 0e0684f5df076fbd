/*
 * Sends an action string for one gate of a booking through the booking API client, and the Boolean
 * result goes to the subscriber. setData fills in the booking id, gate id, booking token and
 * action. execute forwards them in that order to sendBookingGateAction, together with the
 * inherited baseSubscriber.
 */
package com.brilerel.domain.interactors.booking.gates;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.BookingApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class SendBookingGateActionInteractor extends BaseApiInteractor<Boolean> {

    private BookingApiClient apiClient;

    private String bookingId;
    private String gateId;
    private String bookingToken;
    private String action;

    public SendBookingGateActionInteractor(TokenManager tokenManager, BookingApiClient apiClient) {
        super(tokenManager);
        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        // The token comes after gateId here, following setData's parameter order. All four
        // arguments are Strings, so swapping two of them would still compile.
        apiClient.sendBookingGateAction(baseSubscriber, bookingId, gateId, bookingToken, action);
    }

    @Override
    public void cancel() {

    }

    public void setData(BaseSubscriber<Boolean> subscriber, String bookingId, String gateId, String bookingToken, String action){
        this.subscriber = subscriber;
        this.bookingId = bookingId;
        this.gateId = gateId;
        this.bookingToken = bookingToken;
        this.action = action;
    }

}
