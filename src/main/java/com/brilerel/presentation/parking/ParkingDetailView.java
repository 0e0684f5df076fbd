/*
 * Screen callbacks for parking detail; showParkingBestPassError receives either the server's field
 * error text or null when no specific message applies.
 */
package com.brilerel.presentation.parking;

import com.brilerel.domain.entities.api.parking.ParkingListDetail;
import com.brilerel.domain.entities.api.parking.pass.ParkingPass;
import com.brilerel.presentation.base.BaseView;

import java.util.List;

public interface ParkingDetailView extends BaseView{

    void updateParking(ParkingListDetail parking);

    void updateParkingBestPassList(List<ParkingPass> bestPassList);

    void showParkingDetailError();

    void showParkingBestPassError(String specificError);

}
