/*
 * Fetches the home module list for a location: setData stores the caller's subscriber and the
 * coordinates, and execute forwards the coordinates with the inherited baseSubscriber to
 * HomeApiClient.getHomeModulesList.
 */
package com.brilerel.domain.interactors.home;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.HomeApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.entities.api.home.HomeModule;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

import java.util.List;

public class GetHomeModulesListInteractor extends BaseApiInteractor<List<HomeModule>> {

    private HomeApiClient apiClient;

    /**
     * Boxed Double, so a missing position reaches the client as null; nothing here unboxes it.
     */
    private Double latitude;
    private Double longitude;

    public GetHomeModulesListInteractor(TokenManager tokenManager, HomeApiClient homeApiClient) {
        super(tokenManager);
        apiClient = homeApiClient;
    }

    @Override
    protected void execute() {
        apiClient.getHomeModulesList(baseSubscriber, latitude, longitude);
    }

    public void setData(BaseSubscriber<List<HomeModule>> subscriber, Double latitude, Double longitude){
        this.subscriber = subscriber;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Empty body, so calling it never reaches the client.
     */
    @Override
    public void cancel() {

    }

}
