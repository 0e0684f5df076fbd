/*
 * Looks up a single penalty by expedient: setData stores the subscriber, discriminator and
 * expedient, and execute forwards the two strings with the inherited baseSubscriber to
 * getPenaltyByExpedient, typed for a Penalty result.
 */
package com.brilerel.domain.interactors.onstreet;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.OnstreetApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.entities.api.penalties.Penalty;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class GetOnstreetPenaltyByExpedientInteractor extends BaseApiInteractor<Penalty> {

    private OnstreetApiClient apiClient;

    private String discriminator;
    private String expedient;

    public GetOnstreetPenaltyByExpedientInteractor(TokenManager tokenManager, OnstreetApiClient onstreetApiClient) {
        super(tokenManager);
        apiClient = onstreetApiClient;
    }

    @Override
    protected void execute() {
        apiClient.getPenaltyByExpedient(baseSubscriber, discriminator, expedient);
    }

    /**
     * Both strings are passed on unchecked; until this method runs they are null, and execute
     * would send those nulls to the client.
     */
    public void setData(BaseSubscriber<Penalty> subscriber, String discriminator, String expedient){
        this.subscriber = subscriber;
        this.discriminator = discriminator;
        this.expedient = expedient;
    }

    @Override
    public void cancel() {

    }

}
