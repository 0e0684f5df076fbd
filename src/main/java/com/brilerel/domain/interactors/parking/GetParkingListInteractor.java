/*
 * Fetches a ParkingList through ParkingApiClient.getParkingList, with the query described by a
 * ParkingListCallSetup. The constructor passes null to the base in place of a token manager.
 * setData stores the subscriber and the setup, and execute forwards the setup with the inherited
 * baseSubscriber.
 */
package com.brilerel.domain.interactors.parking;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.ParkingApiClient;
import com.brilerel.domain.entities.api.parking.ParkingList;
import com.brilerel.domain.entities.business.parking.ParkingListCallSetup;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class GetParkingListInteractor extends BaseApiInteractor<ParkingList> {

    private ParkingApiClient apiClient;
    /**
     * Stored by reference, so the object's state at execute time is what gets sent; it stays null
     * until setData is called.
     */
    private ParkingListCallSetup parkingListCallSetup;

    public GetParkingListInteractor(ParkingApiClient apiClient) {
        super(null);
        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        apiClient.getParkingList(baseSubscriber, parkingListCallSetup);
    }

    public void setData(BaseSubscriber<ParkingList> baseSubscriber, ParkingListCallSetup parkingListCallSetup) {
        this.subscriber = baseSubscriber;
        this.parkingListCallSetup = parkingListCallSetup;
    }

    @Override
    public void cancel() {

    }
}
