/*
 * Requests ParkingPass results for several parkings at once through
 * ParkingApiClient.getMultipleParkingsBestPassList, bounded by a from date and a to date given as
 * strings. setData stores the subscriber, the ID list and both dates, and execute forwards them
 * unchanged. The base is given null in place of a token manager.
 */
package com.brilerel.domain.interactors.parking;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.ParkingApiClient;
import com.brilerel.domain.entities.api.parking.pass.ParkingPass;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

import java.util.List;

public class GetgetMultipleParkingsBestPassListInteractor extends BaseApiInteractor<List<ParkingPass>> {

    private ParkingApiClient apiClient;
    /**
     * The caller's list is kept by reference, so edits to it before execute alter the IDs sent.
     */
    private List<String> parkingIds;
    private String fromDate;
    /**
     * Both dates are passed through as given, with no parsing or ordering check here.
     */
    private String toDate;

    public GetgetMultipleParkingsBestPassListInteractor(ParkingApiClient apiClient) {
        super(null);
        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        apiClient.getMultipleParkingsBestPassList(baseSubscriber, parkingIds, fromDate, toDate);
    }

    public void setData(BaseSubscriber<List<ParkingPass>> baseSubscriber, List<String> parkingIds, String fromDate, String toDate) {
        this.subscriber = baseSubscriber;
        this.parkingIds = parkingIds;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    @Override
    public void cancel() {

    }
}
