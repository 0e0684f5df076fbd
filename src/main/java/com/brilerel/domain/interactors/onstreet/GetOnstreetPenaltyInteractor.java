/*
 * Fetches one penalty by id: setData stores the subscriber and penaltyId, and execute passes the
 * id with the inherited baseSubscriber to getPenalty, typed for a Penalty result.
 */
package com.brilerel.domain.interactors.onstreet;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.OnstreetApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.entities.api.penalties.Penalty;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class GetOnstreetPenaltyInteractor extends BaseApiInteractor<Penalty> {

    private OnstreetApiClient apiClient;

    private String penaltyId;

    public GetOnstreetPenaltyInteractor(TokenManager tokenManager, OnstreetApiClient onstreetApiClient) {
        super(tokenManager);
        apiClient = onstreetApiClient;
    }

    @Override
    protected void execute() {
        apiClient.getPenalty(baseSubscriber, penaltyId);
    }

    /**
     * Overwrites both fields on each call, so a later call replaces the previous id before the
     * next execute.
     */
    public void setData(BaseSubscriber<Penalty> subscriber, String penaltyId){
        this.subscriber = subscriber;
        this.penaltyId = penaltyId;
    }

    @Override
    public void cancel() {

    }

}
