/*
 * Interactor that fetches the zone list of an on-street city. setData records the subscriber and
 * the city id. execute then asks the API client for that city's zones, so setData must come first.
 * The client is also exposed through a getter.
 */
package com.brilerel.domain.interactors.onstreet;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.OnstreetApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.entities.api.zone.ZonesList;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class GetOnstreetCityZonesListInteractor extends BaseApiInteractor<ZonesList> {
    private OnstreetApiClient apiClient;

    private String cityId;

    public GetOnstreetCityZonesListInteractor(TokenManager tokenManager, OnstreetApiClient apiClient) {
        super(tokenManager);
        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        // The third argument is always 1 and is not affected by setData.
        apiClient.getZonesList(baseSubscriber, cityId, 1);
    }

    @Override
    public void cancel() {

    }

    public void setData(BaseSubscriber<ZonesList> onstreetCitiesListSubscriber, String cityId) {
        this.subscriber = onstreetCitiesListSubscriber;
        this.cityId = cityId;
    }

    /**
     * This returns the same client that was injected in the constructor. Other code can use it
     * directly.
     */
    public OnstreetApiClient getApiClient() {
        return apiClient;
    }
}
