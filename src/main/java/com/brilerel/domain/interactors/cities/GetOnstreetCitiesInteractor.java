/*
 * Loads the list of on-street cities from the cities API client with no request parameters.
 * setData supplies only the subscriber, and execute calls getCities with the inherited
 * baseSubscriber.
 */
package com.brilerel.domain.interactors.cities;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.CitiesApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.entities.api.zone.CitiesList;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class GetOnstreetCitiesInteractor extends BaseApiInteractor<CitiesList> {

    private CitiesApiClient apiClient;

    public GetOnstreetCitiesInteractor(TokenManager tokenManager, CitiesApiClient apiClient) {
        super(tokenManager);
        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        apiClient.getCities(baseSubscriber);
    }

    @Override
    public void cancel() {

    }

    /**
     * Must be called before execute, and it replaces any subscriber set earlier on the same
     * instance.
     */
    public void setData(BaseSubscriber<CitiesList> subscriber){
        this.subscriber = subscriber;
    }

}
