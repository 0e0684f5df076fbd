/*
 * Reports a search statistic, made of a position and the search text, to the parking API client
 * and gets back a Boolean. setData stores the subscriber and the values; execute, which must run
 * after it, forwards latitude, longitude and text in that order.
 */
package com.brilerel.domain.interactors.parking;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.ParkingApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class SendSIASearchStatInteractor extends BaseApiInteractor<Boolean> {

    /**
     * These are boxed Doubles, so a missing coordinate can be stored as null and is forwarded as
     * is.
     */
    private Double latitude;
    private Double longitude;
    private String searchText;

    private ParkingApiClient apiClient;

    public SendSIASearchStatInteractor(TokenManager tokenManager, ParkingApiClient apiClient) {
        super(tokenManager);
        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        this.apiClient.sendSIASearchStat(baseSubscriber, latitude, longitude, searchText);
    }

    public void setData(BaseSubscriber<Boolean> subscriber,
                        Double latitude, Double longitude, String searchText) {
        this.subscriber = subscriber;

        this.latitude = latitude;
        this.longitude = longitude;
        this.searchText = searchText;
    }

    @Override
    public void cancel() {
    }
}
