/*
 * Sends a booking's chosen product options, wrapped in a BookingProductOptionsRoot, to the booking
 * API and reports a Boolean result. setData keeps the subscriber and the options object; execute,
 * which must follow it, hands that object to sendProductOptions.
 */
package com.brilerel.domain.interactors.booking;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.BookingApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.entities.api.booking.BookingProductOptionsRoot;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class SendBookingProductOptionsInteractor extends BaseApiInteractor<Boolean> {

    private BookingProductOptionsRoot productOptions;

    private BookingApiClient apiClient;

    public SendBookingProductOptionsInteractor(TokenManager tokenManager, BookingApiClient apiClient) {
        super(tokenManager);

        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        this.apiClient.sendProductOptions(baseSubscriber, productOptions);
    }

    public void setData(BaseSubscriber<Boolean> subscriber, BookingProductOptionsRoot productOptions) {
        this.subscriber = subscriber;

        this.productOptions = productOptions;
    }

    @Override
    public void cancel() {
    }
}
