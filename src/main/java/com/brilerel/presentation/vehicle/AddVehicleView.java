/*
 * Callbacks through which the add-vehicle presenter reports the new vehicle id or a failure.
 */
package com.brilerel.presentation.vehicle;

import com.brilerel.domain.entities.api.error.DefaultApiError;
import com.brilerel.presentation.base.BaseView;

public interface AddVehicleView extends BaseView {

    void vehicleAdded(String vehicleId);
    void vehicleError(DefaultApiError defaultApiError);

}
