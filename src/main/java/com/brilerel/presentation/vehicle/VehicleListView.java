/*
 * Callbacks through which the vehicle list presenter delivers the list, possibly a cached copy,
 * and the boolean outcomes of favourite, edit and delete requests.
 */
package com.brilerel.presentation.vehicle;

import com.brilerel.domain.entities.api.vehicle.VehicleList;
import com.brilerel.presentation.base.BaseView;

public interface VehicleListView extends BaseView {

    void updateVehiclesList(VehicleList vehicleList);
    void vehiclesError();
    void vehicleFavoriteResponse(boolean success);
    void vehicleInfoResponse(boolean success);
    void vehicleDeleteResponse(boolean success);

}
