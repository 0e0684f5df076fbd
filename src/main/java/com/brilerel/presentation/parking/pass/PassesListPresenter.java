/*
 * Presenter for the passes list. It asks the view to set up once created and, on request, returns
 * the parking search filters stored through DBClient.
 */
package com.brilerel.presentation.parking.pass;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.entities.business.filters.ParkingSearchFilters;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.presentation.BasePresenter;

public class PassesListPresenter extends BasePresenter {

    private PassesListView view;
    private DBClient dbClient;
    private InteractorExecutor interactorExecutor;

    public PassesListPresenter(
            PassesListView view,
            DBClient dbClient,
            InteractorExecutor interactorExecutor
    ){
        this.view = view;
        this.dbClient = dbClient;
        this.interactorExecutor = interactorExecutor;
    }

    @Override
    public void onViewCreated() {
        view.initView();
    }

    /**
     * A synchronous read straight from DBClient on the caller's thread, with no subscriber
     * involved. What it returns when nothing was saved depends on DBClient.
     */
    public ParkingSearchFilters getSavedMapFilters(){
        return  dbClient.getParkingSearchFilters();
    }
}
