/*
 * View contract for parking filters: one callback for the best pass list and one for its failure,
 * plus the methods of BaseView.
 */
package com.brilerel.presentation.parking.filters;

import com.brilerel.domain.entities.api.parking.ParkingPass;
import com.brilerel.presentation.base.BaseView;

import java.util.List;

public interface ParkingFiltersView extends BaseView {

    void showParkingBestPassError();
    void updateParkingBestPassList(List<ParkingPass> parkingPassList);
}
