/*
 * Callbacks for the search screen. The two failure callbacks that take a DefaultApiError receive
 * null when the request failed without a parsed API error body. updateVehiclesList may receive a
 * fresh list, a null response, or the cached list after an error.
 */
package com.brilerel.presentation.penalties.search;

import com.brilerel.domain.entities.api.error.DefaultApiError;
import com.brilerel.domain.entities.api.penalties.PenaltiesList;
import com.brilerel.domain.entities.api.penalties.Penalty;
import com.brilerel.domain.entities.api.vehicle.VehicleList;
import com.brilerel.domain.entities.api.zone.CitiesList;
import com.brilerel.presentation.base.BaseView;

public interface PenaltiesSearchView extends BaseView {

    void updateCitiesSuccess(CitiesList citiesList);

    void updateCitiesFailed();

    void updatePenaltiesSuccess(PenaltiesList penaltyList);

    void updatePenaltiesFailed(DefaultApiError defaulApiError);

    void updatePenaltySuccess(Penalty penalty);

    void updatePenaltyFailed();

    void createPenaltySuccess(String penaltyId);

    void createPenaltyFailed(DefaultApiError defaulApiError);

    void updateVehiclesList(VehicleList vehicleList);
}
