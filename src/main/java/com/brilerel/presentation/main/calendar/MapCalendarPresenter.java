/*
 * Presenter for a map calendar screen that sets up its view on creation and reads or writes the
 * ParkingSearchFilters kept by DBClient. Both calls go straight to DBClient on the caller's thread
 * without the interactor executor.
 */
package com.brilerel.presentation.main.calendar;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.entities.business.filters.ParkingSearchFilters;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.presentation.BasePresenter;

public class MapCalendarPresenter extends BasePresenter {

    private DBClient dbClient;
    private InteractorExecutor interactorExecutor;
    private MapCalendarView mapFiltersView;

    public MapCalendarPresenter(MapCalendarView view, DBClient dbClient, InteractorExecutor interactorExecutor) {
        this.mapFiltersView = view;
        this.dbClient = dbClient;
        this.interactorExecutor = interactorExecutor;
    }

    @Override
    public void onViewCreated() {
        mapFiltersView.initView();
    }

    /**
     * Returns whatever DBClient holds for the search filters, read through
     * getParkingSearchFilters.
     */
    public ParkingSearchFilters getSavedMapFilters() {
        return dbClient.getParkingSearchFilters();
    }

    /**
     * Stores the filters through DBClient's saveMapFilters and sends nothing back to the view.
     */
    public void saveMapFilters(ParkingSearchFilters mapFilters) {
        dbClient.saveMapFilters(mapFilters);
    }
}
