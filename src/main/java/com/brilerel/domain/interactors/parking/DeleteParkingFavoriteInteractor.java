/*
 * Removes a saved parking favorite by ID via ParkingApiClient.deleteParkingFavorite, with a
 * Boolean result. setData must supply the subscriber and the favorite ID before execute, which
 * forwards the ID with the inherited baseSubscriber.
 */
package com.brilerel.domain.interactors.parking;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.ParkingApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class DeleteParkingFavoriteInteractor extends BaseApiInteractor<Boolean> {

    private ParkingApiClient apiClient;
    private String favoriteId;

    public DeleteParkingFavoriteInteractor(TokenManager tokenManager, ParkingApiClient apiClient) {
        super(tokenManager);
        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        apiClient.deleteParkingFavorite(baseSubscriber, favoriteId);
    }

    /**
     * Takes favoriteId, a different field from the parkingId that the add interactor sends.
     */
    public void setData(BaseSubscriber<Boolean> baseSubscriber, String favoriteId) {
        this.subscriber = baseSubscriber;
        this.favoriteId = favoriteId;
    }

    @Override
    public void cancel() {

    }
}
