/*
 * Supplies the parking detail screen's view and presenter to Dagger. The view is fixed when the
 * module is constructed. The presenter is built from that view, a DBClient, an InteractorExecutor
 * and the detail and best-pass interactors resolved elsewhere in the graph.
 */
package com.brilerel.di.core.parking;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.parking.GetParkingBestPassListInteractor;
import com.brilerel.domain.interactors.parking.GetParkingDetailInteractor;
import com.brilerel.presentation.parking.ParkingDetailPresenter;
import com.brilerel.presentation.parking.ParkingDetailView;

import dagger.Module;
import dagger.Provides;

@Module
public class ParkingDetailModule {

    /**
     * Returned unchanged by provideView; a null here only fails when the view factory null-checks
     * it.
     */
    private ParkingDetailView view;

    public ParkingDetailModule(ParkingDetailView view) {
        this.view = view;
    }

    @Provides
    public ParkingDetailView provideView() {
        return view;
    }

    /**
     * Builds a new presenter on each call; DaggerParkingDetailComponent reaches it through the
     * static helper in ParkingDetailModule_ProvidePresenterFactory, which rejects a null result.
     */
    @Provides
    public ParkingDetailPresenter providePresenter(ParkingDetailView view, DBClient dbClient, InteractorExecutor interactorExecutor, GetParkingDetailInteractor getParkingDetailInteractor, GetParkingBestPassListInteractor getParkingBestPassListInteractor) {
        return new ParkingDetailPresenter(view, dbClient, interactorExecutor, getParkingDetailInteractor, getParkingBestPassListInteractor);
    }
}
