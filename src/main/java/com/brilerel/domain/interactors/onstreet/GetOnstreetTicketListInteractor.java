package com.brilerel.domain.interactors.onstreet;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.OnstreetApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.entities.api.ticket.Ticket;
import com.brilerel.domain.entities.api.ticket.TicketList;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

/**
 * Lists a user's on-street tickets with a fixed status filter and page size.
 */
public class GetOnstreetTicketListInteractor extends BaseApiInteractor<TicketList> {

    private OnstreetApiClient apiClient;

    private String userId;

    public GetOnstreetTicketListInteractor(TokenManager tokenManager, OnstreetApiClient onstreetApiClient) {
        super(tokenManager);
        apiClient = onstreetApiClient;
    }

    @Override
    protected void execute() {
        // Fixed at 1, so each request starts a new load from the first page. Callers cannot
        // change it.
        int page = 1;
        // The status list is Ticket.STATUS_PETITION, a comma-separated string sent as is. Only
        // userId comes from setData.
        apiClient.getTicketList(baseSubscriber, userId, Ticket.STATUS_PETITION, page);
    }

    public void setData(BaseSubscriber<TicketList> subscriber, String userId){
        this.subscriber = subscriber;
        this.userId = userId;
    }

    @Override
    public void cancel() {

    }

}
