/*
 * Callbacks that AirportsListPresenter uses to deliver a loaded airport list or to report that
 * loading it failed.
 */
package com.brilerel.presentation.airport;

import com.brilerel.domain.entities.api.airport.AirportListDetail;
import com.brilerel.presentation.base.BaseView;

import java.util.List;

public interface AirportsListView extends BaseView {
    void updateAirportsList(List<AirportListDetail> airports);

    void airportsListError();
}
