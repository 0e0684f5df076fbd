/*
 * Fetches a ParkingList for one provider ID through ParkingApiClient.getMultiparking. The
 * constructor takes no TokenManager and passes null to the base. setData then stores the
 * subscriber and the provider ID, which execute forwards with the inherited baseSubscriber.
 */
package com.brilerel.domain.interactors.parking;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.ParkingApiClient;
import com.brilerel.domain.entities.api.parking.ParkingList;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class GetMultiparkingInteractor extends BaseApiInteractor<ParkingList> {

    private ParkingApiClient apiClient;
    private String providerId;

    public GetMultiparkingInteractor(ParkingApiClient apiClient) {
        // No token manager is given here, unlike the favorite and on-street interactors.
        super(null);
        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        apiClient.getMultiparking(baseSubscriber, providerId);
    }

    public void setData(BaseSubscriber<ParkingList> baseSubscriber, String providerId) {
        this.subscriber = baseSubscriber;
        this.providerId = providerId;
    }

    @Override
    public void cancel() {

    }
}
