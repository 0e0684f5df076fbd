/*
 * Callbacks for the multiparking presenter: a received list or an error without details. initView
 * and refreshTokenError come from BaseView.
 */
package com.brilerel.presentation.parking.multiparking;

import com.brilerel.domain.entities.api.parking.ParkingList;
import com.brilerel.presentation.base.BaseView;

public interface MultiparkingView extends BaseView {

    void setParkingList(ParkingList parkingList);

    void showParkingListError();
}
