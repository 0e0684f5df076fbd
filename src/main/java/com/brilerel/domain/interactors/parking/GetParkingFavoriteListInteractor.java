/*
 * Retrieves a ParkingFavoriteList via ParkingApiClient.getFavoriteList. Only the subscriber comes
 * from setData, so the request carries no other caller input.
 */
package com.brilerel.domain.interactors.parking;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.ParkingApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.entities.api.parking.favorite.ParkingFavoriteList;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class GetParkingFavoriteListInteractor extends BaseApiInteractor<ParkingFavoriteList> {

    private ParkingApiClient apiClient;

    public GetParkingFavoriteListInteractor(TokenManager tokenManager, ParkingApiClient apiClient) {
        // Needs a TokenManager, like the add and delete favorite interactors.
        super(tokenManager);
        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        // The second argument is the fixed literal 1 on every call, and setData offers no way to
        // change it.
        apiClient.getFavoriteList(baseSubscriber, 1);
    }

    public void setData(BaseSubscriber<ParkingFavoriteList> baseSubscriber) {
        this.subscriber = baseSubscriber;
    }

    @Override
    public void cancel() {

    }
}
