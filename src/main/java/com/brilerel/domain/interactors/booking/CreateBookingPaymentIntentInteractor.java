/*
 * Asks the payment API to create a payment intent of a given type for a booking and returns its
 * BookingPaymentIntentInfo. It uses the payment client rather than the booking client, with the
 * same token handling from the base class.
 */
package com.brilerel.domain.interactors.booking;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.PaymentApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.entities.api.booking.BookingListDetail;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class CreateBookingPaymentIntentInteractor extends BaseApiInteractor<BookingListDetail.BookingPaymentIntentInfo> {

    private PaymentApiClient apiClient;

    private String bookingId;
    private String type;

    public CreateBookingPaymentIntentInteractor(TokenManager tokenManager, PaymentApiClient apiClient) {
        super(tokenManager);
        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        // type is sent exactly as setData received it; this class does not check it.
        apiClient.createBookingPaymentIntent(baseSubscriber, bookingId, type);
    }

    @Override
    public void cancel() {

    }

    /**
     * Call this before the interactor runs; the subscriber then receives either the intent info or
     * the error.
     */
    public void setData(BaseSubscriber<BookingListDetail.BookingPaymentIntentInfo> subscriber, String bookingId, String type) {
        this.subscriber = subscriber;
        this.bookingId = bookingId;
        this.type = type;
    }
}
