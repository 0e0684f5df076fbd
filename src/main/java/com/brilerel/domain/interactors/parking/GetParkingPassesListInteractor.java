/*
 * Fetches the list of passes for one parking through the parking API client. setData sets the
 * subscriber and parking id before execute forwards the id.
 */
package com.brilerel.domain.interactors.parking;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.ParkingApiClient;
import com.brilerel.domain.entities.api.parking.ParkingPassesList;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class GetParkingPassesListInteractor extends BaseApiInteractor<ParkingPassesList> {

    private String parkingId;
    private ParkingApiClient apiClient;

    public GetParkingPassesListInteractor(ParkingApiClient apiClient) {
        // Passes null as the token manager, unlike the booking interactors, so this lookup is
        // built without one.
        super(null);

        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        this.apiClient.getParkingPassesList(baseSubscriber, parkingId);
    }

    public void setData(BaseSubscriber<ParkingPassesList> subscriber, String parkingId) {
        this.subscriber = subscriber;

        this.parkingId = parkingId;
    }

    @Override
    public void cancel() {
    }
}
