/*
 * Sends an edit of one vehicle's details to the on-street client: setData stores the subscriber
 * with the vehicle id, brand, model, alias and favorite flag, and execute forwards all five
 * values, in that order, with the inherited baseSubscriber to changeVehicleInfo.
 */
package com.brilerel.domain.interactors.onstreet;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.OnstreetApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class ChangeOnstreetVehicleInfoInteractor extends BaseApiInteractor<Boolean> {

    private OnstreetApiClient apiClient;

    private String vehicleId;
    private String brand;
    private String model;
    private String alias;
    /**
     * Primitive boolean, so it is false until setData runs, unlike the String fields, which start
     * null.
     */
    private boolean isFavorite;

    public ChangeOnstreetVehicleInfoInteractor(TokenManager tokenManager, OnstreetApiClient onstreetApiClient) {
        super(tokenManager);
        apiClient = onstreetApiClient;
    }

    @Override
    protected void execute() {
        apiClient.changeVehicleInfo(baseSubscriber, vehicleId, brand, model, alias, isFavorite);
    }

    public void setData(BaseSubscriber<Boolean> subscriber, String vehicleId, String brand, String model, String alias, boolean isFavorite){
        this.subscriber = subscriber;
        this.vehicleId = vehicleId;
        this.brand = brand;
        this.model = model;
        this.alias = alias;
        this.isFavorite = isFavorite;
    }

    @Override
    public void cancel() {

    }

}
