/*
 * Interactor that fetches one on-street city's detail. setData stores the caller's subscriber and
 * the city id, and execute then passes the inherited baseSubscriber and that id to the API client.
 * setData must run before execute, or a null city id is sent.
 */
package com.brilerel.domain.interactors.onstreet;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.OnstreetApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.entities.api.zone.CityListDetail;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class GetOnstreetCityDetailInteractor extends BaseApiInteractor<CityListDetail> {
    private OnstreetApiClient apiClient;

    private String cityId;

    public GetOnstreetCityDetailInteractor(TokenManager tokenManager, OnstreetApiClient apiClient) {
        super(tokenManager);
        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        apiClient.getCityDetail(baseSubscriber, cityId);
    }

    @Override
    public void cancel() {

    }

    /**
     * The subscriber goes into the inherited field, and the id is kept for the next execute.
     * Calling this again replaces both values.
     */
    public void setData(BaseSubscriber<CityListDetail> onstreetCitiesListSubscriber, String cityId) {
        this.subscriber = onstreetCitiesListSubscriber;
        this.cityId = cityId;
    }
}
