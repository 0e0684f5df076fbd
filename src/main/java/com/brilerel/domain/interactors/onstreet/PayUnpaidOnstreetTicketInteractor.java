/*
 * Pays an unpaid ticket through the on-street client: setData stores the subscriber, ticket id and
 * two payment strings, and execute forwards them with the inherited baseSubscriber to
 * payUnpaidTicket, typed for a Boolean result.
 */
package com.brilerel.domain.interactors.onstreet;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.OnstreetApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class PayUnpaidOnstreetTicketInteractor extends BaseApiInteractor<Boolean> {

    private OnstreetApiClient apiClient;

    private String ticketId;
    private String paymentTokenId;
    private String paymentIntent;

    public PayUnpaidOnstreetTicketInteractor(TokenManager tokenManager, OnstreetApiClient onstreetApiClient) {
        super(tokenManager);
        apiClient = onstreetApiClient;
    }

    @Override
    protected void execute() {
        apiClient.payUnpaidTicket(baseSubscriber, ticketId, paymentTokenId, paymentIntent);
    }

    /**
     * paymentTokenId comes before paymentIntent, matching payUnpaidTicket. Both are Strings, so
     * swapping them compiles and sends each in the other's slot.
     */
    public void setData(BaseSubscriber<Boolean> subscriber, String ticketId, String paymentTokenId, String paymentIntent){
        this.subscriber = subscriber;
        this.ticketId = ticketId;
        this.paymentTokenId = paymentTokenId;
        this.paymentIntent = paymentIntent;
    }

    @Override
    public void cancel() {

    }

}
