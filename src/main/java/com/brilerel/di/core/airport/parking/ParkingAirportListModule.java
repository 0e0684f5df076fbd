/*
 * Supplies the activity's view to the graph and builds ParkingAirportListPresenter from it and the
 * five collaborators passed in by the component.
 */
package com.brilerel.di.core.airport.parking;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.agreement.network.ParkingSocketApiClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.parking.GetParkingListInteractor;
import com.brilerel.domain.interactors.parking.GetgetMultipleParkingsBestPassListInteractor;
import com.brilerel.presentation.airport.parking.ParkingAirportListPresenter;
import com.brilerel.presentation.airport.parking.ParkingAirportListView;

import dagger.Module;
import dagger.Provides;

@Module
public class ParkingAirportListModule {

    /**
     * Set once by the constructor and handed out unchanged by provideView(). A null here is not
     * rejected until the view factory checks it.
     */
    private ParkingAirportListView view;

    public ParkingAirportListModule(ParkingAirportListView view) {
        this.view = view;
    }

    @Provides
    public ParkingAirportListView provideView() {
        return view;
    }

    /**
     * Each call constructs a new presenter, so with no caching in the component every injection
     * gets its own instance.
     */
    @Provides
    public ParkingAirportListPresenter providePresenter(ParkingAirportListView view, DBClient dbClient, ParkingSocketApiClient parkingSocketApiClient, InteractorExecutor interactorExecutor, GetParkingListInteractor getParkingListInteractor, GetgetMultipleParkingsBestPassListInteractor getParkingsBestPassesListInteractor) {
        return new ParkingAirportListPresenter(view, dbClient, parkingSocketApiClient, interactorExecutor, getParkingListInteractor, getParkingsBestPassesListInteractor);
    }

}
