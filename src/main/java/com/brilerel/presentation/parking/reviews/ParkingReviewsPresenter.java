/*
 * Presenter for the parking reviews screen. Its single action is asking the view to initialise; it
 * starts no interactor of its own.
 */
package com.brilerel.presentation.parking.reviews;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.presentation.BasePresenter;

public class ParkingReviewsPresenter extends BasePresenter {

    private ParkingReviewsView view;
    private DBClient dbClient;
    private InteractorExecutor interactorExecutor;

    public ParkingReviewsPresenter(
            ParkingReviewsView view,
            DBClient dbClient,
            InteractorExecutor interactorExecutor
    ){
        this.view = view;
        this.dbClient = dbClient;
        this.interactorExecutor = interactorExecutor;
    }

    /**
     * Overrides the BasePresenter hook and forwards straight to the view's setup.
     */
    @Override
    public void onViewCreated() {
        view.initView();
    }
}
