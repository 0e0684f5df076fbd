/*
 * Forwards one vehicle id to the on-street client: setData stores the subscriber and id, and
 * execute passes them with the inherited baseSubscriber, typed for a Boolean result.
 */
package com.brilerel.domain.interactors.onstreet;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.OnstreetApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class DeleteOnstreetVehicleFavoriteInteractor extends BaseApiInteractor<Boolean> {

    private OnstreetApiClient apiClient;

    private String vehicleId;

    public DeleteOnstreetVehicleFavoriteInteractor(TokenManager tokenManager, OnstreetApiClient onstreetApiClient) {
        super(tokenManager);
        apiClient = onstreetApiClient;
    }

    @Override
    protected void execute() {
        // Calls deleteVehicle, not a favorite-specific method, so the id is handed to the client's
        // vehicle deletion call.
        apiClient.deleteVehicle(baseSubscriber, vehicleId);
    }

    public void setData(BaseSubscriber<Boolean> subscriber, String vehicleId){
        this.subscriber = subscriber;
        this.vehicleId = vehicleId;
    }

    @Override
    public void cancel() {

    }

}
