/*
 * Loads the zones of an on-street city from the cities API client as a ZonesList. setData sets the
 * subscriber and the city id, and execute calls getZonesList with the id and the inherited
 * baseSubscriber.
 */
package com.brilerel.domain.interactors.cities;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.CitiesApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.entities.api.zone.ZonesList;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class GetOnstreetCityZonesListInteractor extends BaseApiInteractor<ZonesList> {

    private CitiesApiClient apiClient;

    private String cityId;

    public GetOnstreetCityZonesListInteractor(TokenManager tokenManager, CitiesApiClient apiClient) {
        super(tokenManager);
        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        // The third argument is fixed at 1 on every call, so callers cannot choose a different
        // value through setData.
        apiClient.getZonesList(baseSubscriber, cityId, 1);
    }

    @Override
    public void cancel() {

    }

    public void setData(BaseSubscriber<ZonesList> subscriber, String cityId){
        this.subscriber = subscriber;
        this.cityId = cityId;
    }

    /**
     * Returns the injected client, so callers can reach the same CitiesApiClient instance this
     * interactor uses.
     */
    public CitiesApiClient getApiClient() {
        return apiClient;
    }

}
