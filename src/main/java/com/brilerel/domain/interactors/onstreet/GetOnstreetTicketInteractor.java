/*
 * Fetches one ticket by id: setData stores the subscriber and ticketId, and execute passes the id
 * with the inherited baseSubscriber to getTicket, typed for a Ticket result.
 */
package com.brilerel.domain.interactors.onstreet;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.OnstreetApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.entities.api.ticket.Ticket;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class GetOnstreetTicketInteractor extends BaseApiInteractor<Ticket> {

    private OnstreetApiClient apiClient;

    private String ticketId;

    public GetOnstreetTicketInteractor(TokenManager tokenManager, OnstreetApiClient onstreetApiClient) {
        super(tokenManager);
        apiClient = onstreetApiClient;
    }

    @Override
    protected void execute() {
        apiClient.getTicket(baseSubscriber, ticketId);
    }

    /**
     * Each call replaces both values; ticketId stays null until the first call, and execute would
     * send that null.
     */
    public void setData(BaseSubscriber<Ticket> subscriber, String ticketId){
        this.subscriber = subscriber;
        this.ticketId = ticketId;
    }

    @Override
    public void cancel() {

    }

}
