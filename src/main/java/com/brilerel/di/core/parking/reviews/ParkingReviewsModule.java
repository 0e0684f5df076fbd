/*
 * Supplies the parking reviews view and presenter to the component. The view is fixed when the
 * module is constructed, so each module instance serves one view. providePresenter builds a new
 * presenter on each call from that view plus a DBClient and an InteractorExecutor that the graph
 * supplies.
 */
package com.brilerel.di.core.parking.reviews;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.presentation.parking.reviews.ParkingReviewsPresenter;
import com.brilerel.presentation.parking.reviews.ParkingReviewsView;

import dagger.Module;
import dagger.Provides;

@Module
public class ParkingReviewsModule {

    private ParkingReviewsView view;

    /**
     * A null view is accepted here but later makes provideView fail in its factory's null check.
     */
    public ParkingReviewsModule(ParkingReviewsView view) {
        this.view = view;
    }

    @Provides
    public ParkingReviewsView provideView(){
        return view;
    }

    @Provides
    public ParkingReviewsPresenter providePresenter(ParkingReviewsView view, DBClient dbClient, InteractorExecutor interactorExecutor){
        return new ParkingReviewsPresenter(view, dbClient, interactorExecutor);
    }

}
