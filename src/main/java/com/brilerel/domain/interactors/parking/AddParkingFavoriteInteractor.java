/*
 * Saves a parking as a favorite under a given name through ParkingApiClient.addParkingFavorite,
 * with a Boolean result. setData stores the subscriber, the parking ID and the name, and execute
 * sends them with the inherited baseSubscriber.
 */
package com.brilerel.domain.interactors.parking;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.ParkingApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class AddParkingFavoriteInteractor extends BaseApiInteractor<Boolean> {

    private ParkingApiClient apiClient;
    private String parkingId;
    private String favoriteName;

    /**
     * Takes a TokenManager for the base class, as the other favorite and on-street interactors do.
     */
    public AddParkingFavoriteInteractor(TokenManager tokenManager, ParkingApiClient apiClient) {
        super(tokenManager);
        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        apiClient.addParkingFavorite(baseSubscriber, parkingId, favoriteName);
    }

    public void setData(BaseSubscriber<Boolean> baseSubscriber, String parkingId, String favoriteName) {
        this.subscriber = baseSubscriber;
        this.parkingId = parkingId;
        this.favoriteName = favoriteName;
    }

    /**
     * Empty body that does not call the base cancel.
     */
    @Override
    public void cancel() {

    }
}
