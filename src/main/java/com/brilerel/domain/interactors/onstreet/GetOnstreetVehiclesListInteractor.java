/*
 * Lists the vehicles of one user: setData stores the subscriber and userId, and execute passes the
 * id with the inherited baseSubscriber to getVehiclesList, typed for a VehicleList result.
 */
package com.brilerel.domain.interactors.onstreet;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.OnstreetApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.entities.api.vehicle.VehicleList;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class GetOnstreetVehiclesListInteractor extends BaseApiInteractor<VehicleList> {

    private OnstreetApiClient apiClient;

    private String userId;

    public GetOnstreetVehiclesListInteractor(TokenManager tokenManager, OnstreetApiClient onstreetApiClient) {
        super(tokenManager);
        apiClient = onstreetApiClient;
    }

    @Override
    protected void execute() {
        apiClient.getVehiclesList(baseSubscriber, userId);
    }

    /**
     * Replaces both values, so one instance can load another user's list after a new setData call.
     */
    public void setData(BaseSubscriber<VehicleList> subscriber, String userId){
        this.subscriber = subscriber;
        this.userId = userId;
    }

    @Override
    public void cancel() {

    }

}
