/*
 * Lets the parking filter screen read and save its search filters by passing straight through to
 * the database client, with no interactor or background step involved.
 */
package com.brilerel.presentation.filters;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.entities.business.filters.ParkingSearchFilters;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.presentation.BasePresenter;

public class ParkingFiltersPresenter extends BasePresenter {

    private ParkingFiltersView parkingFiltersView;
    private DBClient dbClient;
    private InteractorExecutor interactorExecutor;

    public ParkingFiltersPresenter(ParkingFiltersView parkingFiltersView, DBClient dbClient, InteractorExecutor interactorExecutor) {
        this.parkingFiltersView = parkingFiltersView;
        this.dbClient = dbClient;
        this.interactorExecutor = interactorExecutor;
    }

    @Override
    public void onViewCreated() {
        parkingFiltersView.initView();
    }

    /**
     * Returns the filters exactly as DBClient gives them, with no default applied here when
     * nothing has been saved.
     */
    public ParkingSearchFilters getSavedMapFilters() {
        return dbClient.getParkingSearchFilters();
    }

    /**
     * Hands the filters object directly to DBClient for storage.
     */
    public void saveMapFilters(ParkingSearchFilters parkingSearchFilters) {
        dbClient.saveMapFilters(parkingSearchFilters);
    }
}
