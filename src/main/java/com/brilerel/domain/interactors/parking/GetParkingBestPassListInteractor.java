/*
 * Asks ParkingApiClient for a list of ParkingPass results, with all query parameters packed into
 * one ParkingPassCallSetup rather than held in separate fields. setData stores the subscriber and
 * the setup object, and execute hands both to getParkingBestPassList.
 */
package com.brilerel.domain.interactors.parking;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.ParkingApiClient;
import com.brilerel.domain.entities.api.parking.pass.ParkingPass;
import com.brilerel.domain.entities.business.parking.ParkingPassCallSetup;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

import java.util.List;

public class GetParkingBestPassListInteractor extends BaseApiInteractor<List<ParkingPass>> {

    private ParkingApiClient apiClient;
    /**
     * Held by reference, so changes made to the setup after setData and before execute reach the
     * call.
     */
    private ParkingPassCallSetup parkingPassCallSetup;

    public GetParkingBestPassListInteractor(ParkingApiClient apiClient) {
        // Passes null where the favorite and on-street interactors pass a TokenManager.
        super(null);
        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        apiClient.getParkingBestPassList(baseSubscriber, parkingPassCallSetup);
    }

    public void setData(BaseSubscriber<List<ParkingPass>> baseSubscriber, ParkingPassCallSetup parkingPassCallSetup) {
        this.subscriber = baseSubscriber;
        this.parkingPassCallSetup = parkingPassCallSetup;
    }

    @Override
    public void cancel() {

    }
}
