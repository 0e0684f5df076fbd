/*
 * Presenter for a vehicles grid screen that sets up its view on creation and hands out the
 * ParkingSearchFilters stored in DBClient. The read is synchronous and does not use the interactor
 * executor.
 */
package com.brilerel.presentation.main.vehicle;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.entities.business.filters.ParkingSearchFilters;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.presentation.BasePresenter;

public class VehiclesGridPresenter extends BasePresenter {

    private VehiclesGridView view;
    private DBClient dbClient;
    private InteractorExecutor interactorExecutor;

    public VehiclesGridPresenter(VehiclesGridView view, DBClient dbClient, InteractorExecutor interactorExecutor) {
        this.view = view;
        this.dbClient = dbClient;
        this.interactorExecutor = interactorExecutor;
    }

    @Override
    public void onViewCreated() {
        view.initView();
    }

    /**
     * Returns the same stored filters that MapCalendarPresenter reads, since both call
     * getParkingSearchFilters.
     */
    public ParkingSearchFilters getSavedMapFilters() {
        return dbClient.getParkingSearchFilters();
    }

}
