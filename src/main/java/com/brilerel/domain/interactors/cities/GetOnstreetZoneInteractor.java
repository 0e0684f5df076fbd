/*
 * Fetches a single on-street zone by id from the cities API client. The result reaches the
 * subscriber typed as a BaseRateList. setData supplies the subscriber and zone id, and execute
 * forwards the id to getZone with the inherited baseSubscriber.
 */
package com.brilerel.domain.interactors.cities;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.CitiesApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.entities.api.rate.BaseRateList;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class GetOnstreetZoneInteractor extends BaseApiInteractor<BaseRateList> {

    private CitiesApiClient apiClient;

    private String zoneId;

    public GetOnstreetZoneInteractor(TokenManager tokenManager, CitiesApiClient apiClient) {
        super(tokenManager);
        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        apiClient.getZone(baseSubscriber, zoneId);
    }

    @Override
    public void cancel() {

    }

    /**
     * Must run before execute, or getZone receives a null zone id.
     */
    public void setData(BaseSubscriber<BaseRateList> subscriber, String zoneId){
        this.subscriber = subscriber;
        this.zoneId = zoneId;
    }

}
