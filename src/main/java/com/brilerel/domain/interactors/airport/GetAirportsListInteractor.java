/*
 * Fetches airports near a latitude and longitude and passes the list to the subscriber given to
 * setData, which must be called before the job runs.
 */
package com.brilerel.domain.interactors.airport;

import com.brilerel.domain.agreement.network.AirportApiClient;
import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.entities.api.airport.AirportListDetail;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

import java.util.List;

public class GetAirportsListInteractor extends BaseApiInteractor<List<AirportListDetail>> {

    private AirportApiClient apiClient;

    private Double latitude;
    private Double longitude;

    public GetAirportsListInteractor(AirportApiClient apiClient) {
        // With no TokenManager, a 401 or 403 response goes straight to the subscriber as an error
        // and no token refresh starts.
        super(null);
        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        apiClient.getAirportsList(baseSubscriber, latitude, longitude);
    }

    /**
     * This empty override neither disposes the request nor signals completion.
     */
    @Override
    public void cancel() {

    }

    public void setData (BaseSubscriber<List<AirportListDetail>> subscriber, Double latitude, Double longitude) {
        this.subscriber = subscriber;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
