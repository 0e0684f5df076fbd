/*
 * Retrieves the list of restricted areas from the cities API client and takes no parameters beyond
 * the subscriber. setData stores the subscriber, and execute calls getRestrictedAreasList with the
 * inherited baseSubscriber. As with the city list request, the only required order is that setData
 * runs first.
 */
package com.brilerel.domain.interactors.cities;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.CitiesApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.entities.api.area.RestrictedAreasList;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class GetRestrictedAreasInteractor extends BaseApiInteractor<RestrictedAreasList> {

    private CitiesApiClient apiClient;

    public GetRestrictedAreasInteractor(TokenManager tokenManager, CitiesApiClient apiClient) {
        super(tokenManager);
        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        apiClient.getRestrictedAreasList(baseSubscriber);
    }

    @Override
    public void cancel() {

    }

    public void setData(BaseSubscriber<RestrictedAreasList> subscriber){
        this.subscriber = subscriber;
    }

}
