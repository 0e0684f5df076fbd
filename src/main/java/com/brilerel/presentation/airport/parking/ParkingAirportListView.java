/*
 * Callbacks through which ParkingAirportListPresenter shows the parking list, best passes and
 * errors.
 */
package com.brilerel.presentation.airport.parking;

import com.brilerel.domain.entities.api.parking.ParkingList;
import com.brilerel.domain.entities.api.parking.ParkingPass;
import com.brilerel.domain.entities.api.parking.SocketBestPassReceivedObject;
import com.brilerel.domain.entities.api.parking.SocketParkingInfoReceivedObject;
import com.brilerel.presentation.base.BaseView;

import java.util.List;

public interface ParkingAirportListView extends BaseView {
    void setParkingList(ParkingList parkings);

    void showParkingListError();

    void showParkingListNetworkError();

    void updateIndigoParkings(List<ParkingPass> indigoPasses);

    void socketBestPassError(Throwable e);

    void socketParkingInfoError(Throwable e);

    /**
     * ParkingAirportListPresenter does not call these two message callbacks itself. Socket
     * messages arrive through the Emitter listeners passed to connectParkingSocket.
     */
    void socketBestPassMessage(SocketBestPassReceivedObject parkingList);

    void socketParkingInfoMessage(SocketParkingInfoReceivedObject parkingInfo);
}
