/*
 * Stops an on-street ticket through OnstreetApiClient, with a Boolean result. setData stores the
 * subscriber, the ticket ID, the stop coordinates and the payment intent. execute passes the
 * stored values, with the inherited baseSubscriber, to stopTicket. setData must run first, since
 * no field is assigned anywhere else.
 */
package com.brilerel.domain.interactors.onstreet;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.OnstreetApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class StopOnstreetTicketInteractor extends BaseApiInteractor<Boolean>{

    private OnstreetApiClient apiClient;
    private String ticketId;
    private Double latitudeStop;
    private Double longitudeStop;
    private String paymentIntent;

    public StopOnstreetTicketInteractor(TokenManager tokenManager, OnstreetApiClient apiClient) {
        // Unlike the start interactor, handleTokenError is left at whatever the base class sets.
        super(tokenManager);
        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        apiClient.stopTicket(baseSubscriber, ticketId, latitudeStop, longitudeStop, paymentIntent);
    }

    /**
     * The last parameter is stored in paymentIntent, and null coordinates are kept as is.
     */
    public void setData(BaseSubscriber<Boolean> baseSubscriber, String ticketId, Double latitudeStop, Double longitudeStop, String paynentIntent){
        this.subscriber = baseSubscriber;
        this.ticketId = ticketId;
        this.latitudeStop = latitudeStop;
        this.longitudeStop = longitudeStop;
        this.paymentIntent = paynentIntent;
    }

    @Override
    public void cancel() {

    }

}
