/*
 * Presenter for a restricted-zone detail screen that sets up its view on creation and exposes the
 * VehicleList stored in DBClient. The read is synchronous on the caller's thread and does not use
 * the interactor executor.
 */
package com.brilerel.presentation.main.restricted;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.entities.api.vehicle.VehicleList;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.presentation.BasePresenter;

public class RestrictedZoneDetailPresenter extends BasePresenter {

    private RestrictedZoneDetailView view;
    private DBClient dbClient;
    private InteractorExecutor interactorExecutor;

    public RestrictedZoneDetailPresenter(RestrictedZoneDetailView view, DBClient dbClient, InteractorExecutor interactorExecutor) {
        this.view = view;
        this.dbClient = dbClient;
        this.interactorExecutor = interactorExecutor;
    }

    @Override
    public void onViewCreated() {
        view.initView();
    }

    /**
     * Hands the stored list back to the caller directly instead of sending it through the view.
     */
    public VehicleList getSavedVehicleList() {
        return dbClient.getVehicleList();
    }
}
