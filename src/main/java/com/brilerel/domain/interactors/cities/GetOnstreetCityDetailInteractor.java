/*
 * Fetches the details of one on-street city by id from the cities API client and delivers a
 * CityListDetail to the subscriber. setData stores the subscriber and the city id. execute then
 * passes the id to getCityDetail with the inherited baseSubscriber.
 */
package com.brilerel.domain.interactors.cities;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.CitiesApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.entities.api.zone.CityListDetail;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class GetOnstreetCityDetailInteractor extends BaseApiInteractor<CityListDetail> {

    private CitiesApiClient apiClient;

    private String cityId;

    public GetOnstreetCityDetailInteractor(TokenManager tokenManager, CitiesApiClient apiClient) {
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
     * cityId is passed through exactly as given, so a null here reaches the client unchanged.
     */
    public void setData(BaseSubscriber<CityListDetail> subscriber, String cityId){
        this.subscriber = subscriber;
        this.cityId = cityId;
    }

}
