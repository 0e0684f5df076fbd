/*
 * Applies a promo code to a booking through the booking API and reports a Boolean result to the
 * subscriber given to setData; token errors lead to a refresh and a rerun.
 */
package com.brilerel.domain.interactors.booking;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.BookingApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class ApplyBookingPromoCodeInteractor extends BaseApiInteractor<Boolean> {

    private BookingApiClient apiClient;

    private String bookingId;
    private String promocode;

    public ApplyBookingPromoCodeInteractor(TokenManager tokenManager, BookingApiClient apiClient) {
        super(tokenManager);
        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        // Passes baseSubscriber rather than the caller's subscriber, so the base class sees auth
        // failures first.
        apiClient.applyPromoCode(baseSubscriber, bookingId, promocode);
    }

    @Override
    public void cancel() {

    }

    /**
     * Must be called before the interactor runs; a rerun after a token refresh reuses these
     * values.
     */
    public void setData(BaseSubscriber<Boolean> subscriber, String bookingId, String promocode) {
        this.subscriber = subscriber;
        this.bookingId = bookingId;
        this.promocode = promocode;
    }
}
