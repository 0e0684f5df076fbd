/*
 * Interactor that fetches the on-street cities list through the injected API client. The token
 * manager is handed to the base interactor, and the caller supplies its subscriber through
 * setData. When execute runs, it passes the inherited baseSubscriber to the client call.
 */
package com.brilerel.domain.interactors.onstreet;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.OnstreetApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.entities.api.zone.CitiesList;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class GetOnstreetCitiesInteractor extends BaseApiInteractor<CitiesList> {
    private OnstreetApiClient apiClient;

    public GetOnstreetCitiesInteractor(TokenManager tokenManager, OnstreetApiClient apiClient) {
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
     * This stores the caller's subscriber in the inherited subscriber field. It has no other
     * inputs to collect.
     */
    public void setData(BaseSubscriber<CitiesList> onstreetCitiesListSubscriber) {
        this.subscriber = onstreetCitiesListSubscriber;
    }
}
