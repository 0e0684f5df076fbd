/*
 * Changes the rate of an on-street ticket. setData records the subscriber, the ticket ID and the
 * rate ID, and execute passes them with the inherited baseSubscriber to updateTicketRate for a
 * Boolean result. Both IDs stay null until setData is called.
 */
package com.brilerel.domain.interactors.onstreet;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.OnstreetApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class UpdateOnstreetTicketRateInteractor extends BaseApiInteractor<Boolean> {

    private OnstreetApiClient apiClient;
    private String ticketId;
    private String rateId;

    public UpdateOnstreetTicketRateInteractor(TokenManager tokenManager, OnstreetApiClient apiClient) {
        super(tokenManager);
        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        apiClient.updateTicketRate(baseSubscriber, ticketId, rateId);
    }

    /**
     * Calling this again overwrites all three values, so one instance holds only the latest
     * request.
     */
    public void setData(BaseSubscriber<Boolean> baseSubscriber, String ticketId, String rateId) {
        this.subscriber = baseSubscriber;
        this.ticketId = ticketId;
        this.rateId = rateId;
    }

    @Override
    public void cancel() {

    }
}
