/*
 * Presenter for an airport list screen. It loads airports near a position through
 * GetAirportsListInteractor and routes results and failures to AirportsListView. It also reads and
 * writes map filters through DBClient. getAirportsListSubscriber is shared by every request, so
 * all answers reach the same view callbacks.
 */
package com.brilerel.presentation.airport;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.entities.api.airport.AirportListDetail;
import com.brilerel.domain.entities.business.filters.MapFilters;
import com.brilerel.domain.interactors.airport.GetAirportsListInteractor;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.presentation.BasePresenter;

import java.util.List;

public class AirportsListPresenter extends BasePresenter {

    private AirportsListView view;
    private DBClient dbClient;
    private GetAirportsListInteractor getAirportsListInteractor;
    private InteractorExecutor interactorExecutor;

    /**
     * onComplete does nothing here. The view learns the outcome only from onNext, onError or
     * onRefreshTokenError.
     */
    private BaseSubscriber<List<AirportListDetail>> getAirportsListSubscriber = new BaseSubscriber<List<AirportListDetail>>() {
        @Override
        public void onNext(List<AirportListDetail> airports) {
            view.updateAirportsList(airports);
        }

        @Override
        public void onError(Throwable t) {
            view.airportsListError();
        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }

        @Override
        public void onComplete() {

        }
    };

    public AirportsListPresenter(AirportsListView view,
                                 DBClient dbClient,
                                 GetAirportsListInteractor getAirportsListInteractor,
                                 InteractorExecutor interactorExecutor) {
        super();
        this.view = view;
        this.dbClient = dbClient;
        this.getAirportsListInteractor = getAirportsListInteractor;
        this.interactorExecutor = interactorExecutor;
    }

    @Override
    public void onViewCreated() {
        view.initView();
    }

    public void saveMapFilters(MapFilters mapFilters) {
        // Saving merges rather than replaces: the current parking search filters are read from
        // dbClient, mapFilters.applyTo is applied to them, and the result is passed to
        // saveMapFilters.
        dbClient.saveMapFilters(mapFilters.applyTo(dbClient.getParkingSearchFilters()));
    }

    /**
     * Reads the parking search filters, which are the same source saveMapFilters starts from, and
     * wraps them in a new MapFilters.
     */
    public MapFilters getSavedMapFilters() {
        return new MapFilters(dbClient.getParkingSearchFilters());
    }

    /**
     * setData must come before execute. The interactor instance is shared, so each call overwrites
     * the coordinates set by the previous one.
     */
    public void getAirportsList(Double latitude, Double longitude) {
        getAirportsListInteractor.setData(getAirportsListSubscriber, latitude, longitude);
        interactorExecutor.execute(getAirportsListInteractor);
    }
}
