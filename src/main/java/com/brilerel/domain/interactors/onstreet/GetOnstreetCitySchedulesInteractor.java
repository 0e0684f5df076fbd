/*
 * Loads the schedules of one city: setData stores the subscriber and city id, and execute passes
 * the id with the inherited baseSubscriber to getCitySchedules, typed for a CityScheduleRoot
 * result.
 */
package com.brilerel.domain.interactors.onstreet;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.OnstreetApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.entities.api.zone.schedule.CityScheduleRoot;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class GetOnstreetCitySchedulesInteractor extends BaseApiInteractor<CityScheduleRoot> {

    private OnstreetApiClient apiClient;

    private String cityId;

    public GetOnstreetCitySchedulesInteractor(TokenManager tokenManager, OnstreetApiClient onstreetApiClient) {
        super(tokenManager);
        apiClient = onstreetApiClient;
    }

    @Override
    protected void execute() {
        apiClient.getCitySchedules(baseSubscriber, cityId);
    }

    /**
     * Replaces both values on each call, so one instance can be reused for another city by calling
     * setData again before the next execute.
     */
    public void setData(BaseSubscriber<CityScheduleRoot> subscriber, String cityId){
        this.subscriber = subscriber;
        this.cityId = cityId;
    }

    @Override
    public void cancel() {

    }

}
