/*
 * Registers a vehicle through the on-street client: setData stores the subscriber, a
 * VehicleListDetail, a user id and a favorite flag, and execute forwards those three values with
 * the inherited baseSubscriber to createVehicle, typed for a String result.
 */
package com.brilerel.domain.interactors.onstreet;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.OnstreetApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.entities.api.vehicle.VehicleListDetail;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class CreateOnstreetVehicleInteractor extends BaseApiInteractor<String> {

    private OnstreetApiClient apiClient;

    /**
     * Holds the caller's object by reference; setData does not copy it, so changes the caller
     * makes before execute runs reach the request.
     */
    private VehicleListDetail vehicle;
    private String userId;
    private boolean isFavorite;

    public CreateOnstreetVehicleInteractor(TokenManager tokenManager, OnstreetApiClient onstreetApiClient) {
        super(tokenManager);
        apiClient = onstreetApiClient;
    }

    @Override
    protected void execute() {
        apiClient.createVehicle(baseSubscriber, vehicle, userId, isFavorite);
    }

    public void setData(BaseSubscriber<String> subscriber, VehicleListDetail vehicle, String userId, boolean isFavorite){
        this.subscriber = subscriber;
        this.vehicle = vehicle;
        this.userId = userId;
        this.isFavorite = isFavorite;
    }

    @Override
    public void cancel() {

    }

}
