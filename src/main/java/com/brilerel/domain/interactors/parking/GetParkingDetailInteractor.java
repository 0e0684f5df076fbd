/*
 * Loads a ParkingListDetail for one parking ID through ParkingApiClient.getParkingDetail. The base
 * receives null for its token manager. setData stores the subscriber and the parking ID, and
 * execute forwards that ID with the inherited baseSubscriber.
 */
package com.brilerel.domain.interactors.parking;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.ParkingApiClient;
import com.brilerel.domain.entities.api.parking.ParkingListDetail;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class GetParkingDetailInteractor extends BaseApiInteractor<ParkingListDetail> {

    private ParkingApiClient apiClient;
    private String parkingId;

    public GetParkingDetailInteractor(ParkingApiClient apiClient) {
        super(null);
        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        apiClient.getParkingDetail(baseSubscriber, parkingId);
    }

    /**
     * A repeated call replaces the previous ID.
     */
    public void setData(BaseSubscriber<ParkingListDetail> baseSubscriber, String parkingId) {
        this.subscriber = baseSubscriber;
        this.parkingId = parkingId;
    }

    @Override
    public void cancel() {

    }
}
