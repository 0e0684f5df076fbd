/*
 * Confirms an overstay for a booking through the booking API client and reports a Boolean to the
 * subscriber. It needs two booking ids, one for the original booking and one for its overstay
 * booking. It also needs the original booking's token and a payment token. setData supplies all of
 * these before execute forwards them to confirmOverstay with the inherited baseSubscriber.
 */
package com.brilerel.domain.interactors.booking.overstay;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.BookingApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class ConfirmBookingOverstayInteractor  extends BaseApiInteractor<Boolean> {

    private BookingApiClient apiClient;

    private String originalBookingId;
    private String overstayBookingId;
    private String originalBookingToken;
    private String paymentToken;

    public ConfirmBookingOverstayInteractor(TokenManager tokenManager, BookingApiClient apiClient) {
        super(tokenManager);
        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        // Only the original booking's token is sent, and the overstay booking is identified by its
        // id alone. The four Strings must match confirmOverstay's parameter order, because a swap
        // would still compile.
        apiClient.confirmOverstay(baseSubscriber,originalBookingId, overstayBookingId, originalBookingToken, paymentToken);
    }

    @Override
    public void cancel() {

    }

    public void setData(BaseSubscriber<Boolean> subscriber, String originalBookingId, String overstayBookingId, String originalBookingToken, String paymentToken){
        this.subscriber = subscriber;
        this.originalBookingId = originalBookingId;
        this.overstayBookingId = overstayBookingId;
        this.originalBookingToken = originalBookingToken;
        this.paymentToken = paymentToken;
    }

}
