/*
 * Asks the on-street client to change the favorite mark of one vehicle: setData stores the
 * subscriber and vehicle id, then execute forwards the id with the inherited baseSubscriber to
 * changeVehicleFavorite, typed for a Boolean result.
 */
package com.brilerel.domain.interactors.onstreet;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.OnstreetApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class ChangeOnstreetVehicleFavoriteInteractor extends BaseApiInteractor<Boolean> {

    private OnstreetApiClient apiClient;

    private String vehicleId;

    public ChangeOnstreetVehicleFavoriteInteractor(TokenManager tokenManager, OnstreetApiClient onstreetApiClient) {
        super(tokenManager);
        apiClient = onstreetApiClient;
    }

    @Override
    protected void execute() {
        apiClient.changeVehicleFavorite(baseSubscriber, vehicleId);
    }

    /**
     * Each call replaces both values; until the first call vehicleId is null and execute would
     * pass that null.
     */
    public void setData(BaseSubscriber<Boolean> subscriber, String vehicleId){
        this.subscriber = subscriber;
        this.vehicleId = vehicleId;
    }

    @Override
    public void cancel() {

    }

}
