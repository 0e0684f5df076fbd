/*
 * Presenter for the on-street cities list that sets up its view on creation and hands out the
 * CitiesList stored in DBClient. The read happens synchronously on the caller's thread without the
 * interactor executor.
 */
package com.brilerel.presentation.onstreet;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.entities.api.zone.CitiesList;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.presentation.BasePresenter;

public class OnstreetCitiesListPresenter extends BasePresenter {

    private OnstreetCitiesListView view;
    private DBClient dbClient;
    private InteractorExecutor interactorExecutor;

    public OnstreetCitiesListPresenter(OnstreetCitiesListView view, DBClient dbClient, InteractorExecutor interactorExecutor) {
        this.view = view;
        this.dbClient = dbClient;
        this.interactorExecutor = interactorExecutor;
    }

    @Override
    public void onViewCreated() {
        view.initView();
    }

    /**
     * Returns the stored on-street cities list directly instead of sending it through the view.
     */
    public CitiesList getSavedCitiesList() {
        return dbClient.getOnstreetCitiesList();
    }
}
