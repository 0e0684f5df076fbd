/*
 * Interactor that fetches the rate list for a single on-street zone. setData keeps the caller's
 * subscriber and the zone id. execute hands the inherited baseSubscriber and that id to the API
 * client. Without a prior setData, the zone id is null.
 */
package com.brilerel.domain.interactors.onstreet;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.OnstreetApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.entities.api.rate.BaseRateList;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class GetOnstreetZoneInteractor extends BaseApiInteractor<BaseRateList> {
    private OnstreetApiClient apiClient;

    private String zoneId;

    public GetOnstreetZoneInteractor(TokenManager tokenManager, OnstreetApiClient apiClient) {
        super(tokenManager);
        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        apiClient.getZone(baseSubscriber, zoneId);
    }


    /**
     * The subscriber is written to the inherited field, and zoneId feeds the next execute. A
     * second call overwrites both.
     */
    public void setData(BaseSubscriber<BaseRateList> onstreetCitiesListSubscriber, String zoneId) {
        this.subscriber = onstreetCitiesListSubscriber;
        this.zoneId = zoneId;
    }

    @Override
    public void cancel() {

    }
}
