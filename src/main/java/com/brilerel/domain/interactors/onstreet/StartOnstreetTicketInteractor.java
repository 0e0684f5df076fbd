/*
 * Starts an on-street ticket through OnstreetApiClient, with a Boolean result. The caller first
 * calls setData with the subscriber, the ticket and payment token IDs, the coordinates and the
 * payment intent. Later, execute forwards those stored values unchanged to startTicket, together
 * with the inherited baseSubscriber. No field is assigned anywhere but setData, so calling execute
 * before setData sends nulls.
 */
package com.brilerel.domain.interactors.onstreet;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.OnstreetApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class StartOnstreetTicketInteractor extends BaseApiInteractor<Boolean> {

    private OnstreetApiClient apiClient;
    private String ticketId;
    private String paymentTokenId;
    private Double latitude;
    private Double longitude;
    private String paymentIntent;

    public StartOnstreetTicketInteractor(TokenManager tokenManager, OnstreetApiClient apiClient) {
        super(tokenManager);
        // Set to false here, as in the penalty card interactor, while the stop, rate and favorite
        // interactors keep whatever the base sets.
        handleTokenError = false;
        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        apiClient.startTicket(baseSubscriber, ticketId, paymentTokenId, latitude, longitude, paymentIntent);
    }

    /**
     * Latitude and longitude are boxed Double, so a null is stored and passed on as is.
     */
    public void setData(BaseSubscriber<Boolean> baseSubscriber, String ticketId, String paymentTokenId, Double latitude, Double longitude, String paymentIntent) {
        this.subscriber = baseSubscriber;
        this.ticketId = ticketId;
        this.paymentTokenId = paymentTokenId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.paymentIntent = paymentIntent;
    }

    /**
     * Empty body that does not call the base cancel.
     */
    @Override
    public void cancel() {

    }
}
