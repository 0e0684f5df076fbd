/*
 * Presenter for the parking filters screen: it reads and saves MapFilters through DBClient
 * synchronously and requests the best parking passes for a ParkingPassCallSetup through an
 * interactor. The request path is getParkingBestPass, then setData with the subscriber, then the
 * executor. The resulting list or error is pushed to the view by getParkingBestPassSubscriber.
 */
package com.brilerel.presentation.parking.filters;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.entities.api.parking.ParkingPass;
import com.brilerel.domain.entities.business.filters.MapFilters;
import com.brilerel.domain.entities.business.parking.ParkingPassCallSetup;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.parking.GetParkingBestPassListInteractor;
import com.brilerel.presentation.BasePresenter;

import java.util.List;

public class ParkingFiltersPresenter extends BasePresenter {

    private ParkingFiltersView view;
    private DBClient dbClient;
    private InteractorExecutor interactorExecutor;

    private GetParkingBestPassListInteractor getParkingBestPassInteractor;

    public ParkingFiltersPresenter(ParkingFiltersView view, DBClient dbClient, InteractorExecutor interactorExecutor,
                                   GetParkingBestPassListInteractor getParkingBestPassInteractor){
        this.view = view;
        this.dbClient = dbClient;
        this.interactorExecutor = interactorExecutor;
        this.getParkingBestPassInteractor = getParkingBestPassInteractor;
    }

    @Override
    public void onViewCreated(){
        view.initView();
    }

    public MapFilters getSavedMapFilters() { return dbClient.getMapFilters(); }

    public void saveMapFilters(MapFilters mapFilters) { dbClient.saveMapFilters(mapFilters); }

    /**
     * Declared below the constructor, but as a field initialiser it is assigned before the
     * constructor body runs, so it is ready by the first getParkingBestPass call. The list is
     * forwarded as given, even when empty; only onError leads to the error view.
     */
    private BaseSubscriber<List<ParkingPass>> getParkingBestPassSubscriber = new BaseSubscriber<List<ParkingPass>>() {

        @Override
        public void onError(Throwable e) {
            view.showParkingBestPassError();
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onNext(List<ParkingPass> parkingPasses) {
            view.updateParkingBestPassList(parkingPasses);
        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }

    };

    public void getParkingBestPass(ParkingPassCallSetup parkingPassCallSetup) {
        getParkingBestPassInteractor.setData(getParkingBestPassSubscriber, parkingPassCallSetup);
        interactorExecutor.execute(getParkingBestPassInteractor);
    }
}
