/*
 * Drives the penalty search screen: it supplies the cities list, searches penalties by plate or by
 * expedient, creates penalties, and loads the user's vehicles, reporting every outcome to
 * PenaltiesSearchView. Cities and vehicles are cached in dbClient. Cities are read from the cache
 * first and fetched only when it is empty. Vehicles are always fetched, and the cache serves only
 * as the fallback on error. Each request sets a subscriber and its arguments on an interactor and
 * then hands it to the InteractorExecutor. Several public methods share one interactor or
 * subscriber, so the view gets the same callback whichever variant ran.
 */
package com.brilerel.presentation.penalties.search;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.entities.api.error.DefaultApiError;
import com.brilerel.domain.entities.api.penalties.PenaltiesList;
import com.brilerel.domain.entities.api.penalties.Penalty;
import com.brilerel.domain.entities.api.vehicle.VehicleList;
import com.brilerel.domain.entities.api.zone.CitiesList;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.cities.GetOnstreetCitiesInteractor;
import com.brilerel.domain.interactors.onstreet.CreateOnstreetPenaltyInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetPenaltiesListInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetPenaltyByExpedientInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetPenaltyByLicensePlateInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetVehiclesListInteractor;
import com.brilerel.presentation.BasePresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;

public class PenaltiesSearchPresenter extends BasePresenter {

    private PenaltiesSearchView view;
    private DBClient dbClient;
    private InteractorExecutor interactorExecutor;
    private GetOnstreetCitiesInteractor getOnstreetCitiesInteractor;
    private GetOnstreetPenaltiesListInteractor getOnstreetPenaltiesListInteractor;
    private GetOnstreetPenaltyByLicensePlateInteractor getOnstreetPenaltyByLicensePlateInteractor;
    private GetOnstreetPenaltyByExpedientInteractor getOnstreetPenaltyByExpedientInteractor;
    private CreateOnstreetPenaltyInteractor createOnstreetPenaltyInteractor;
    private GetOnstreetVehiclesListInteractor getOnstreetVehiclesListInteractor;

    public PenaltiesSearchPresenter(PenaltiesSearchView penaltiesSearchView,
                                    DBClient dbClient,
                                    InteractorExecutor interactorExecutor,
                                    GetOnstreetCitiesInteractor getOnstreetCitiesInteractor,
                                    GetOnstreetPenaltiesListInteractor getOnstreetPenaltiesListInteractor,
                                    GetOnstreetPenaltyByLicensePlateInteractor getOnstreetPenaltyByLicensePlateInteractor,
                                    GetOnstreetPenaltyByExpedientInteractor getOnstreetPenaltyByExpedientInteractor,
                                    CreateOnstreetPenaltyInteractor createOnstreetPenaltyInteractor,
                                    GetOnstreetVehiclesListInteractor getOnstreetVehiclesListInteractor) {
        this.view = penaltiesSearchView;
        this.dbClient = dbClient;
        this.interactorExecutor = interactorExecutor;
        this.getOnstreetCitiesInteractor = getOnstreetCitiesInteractor;
        this.getOnstreetPenaltiesListInteractor = getOnstreetPenaltiesListInteractor;
        this.getOnstreetPenaltyByLicensePlateInteractor = getOnstreetPenaltyByLicensePlateInteractor;
        this.getOnstreetPenaltyByExpedientInteractor = getOnstreetPenaltyByExpedientInteractor;
        this.createOnstreetPenaltyInteractor = createOnstreetPenaltyInteractor;
        this.getOnstreetVehiclesListInteractor = getOnstreetVehiclesListInteractor;
    }

    @Override
    public void onViewCreated() {
        view.initView();
    }

    public CitiesList getSavedCitiesList() {
        return dbClient.getOnstreetCitiesList();
    }

    private void saveCitiesList(CitiesList citiesList) {
        dbClient.saveOnstreetCitiesList(citiesList);
    }

    /**
     * Cache-first: the network is used only when there is no saved list, the list has no items, or
     * it has zero items. For example, a saved list with 3 items goes straight to
     * updateCitiesSuccess with no request. One with 0 items triggers the fetch, and its subscriber
     * saves the result before showing it.
     */
    public void getCities() {
        if(getSavedCitiesList() == null
                || getSavedCitiesList().getItems() == null
                || getSavedCitiesList().getItems().size() <= 0) {
            getOnstreetCitiesInteractor.setData(getCitiesSubscriber);
            interactorExecutor.execute(getOnstreetCitiesInteractor);
        }else{
            view.updateCitiesSuccess(getSavedCitiesList());
        }
    }

    /**
     * Reuses the penalties-list interactor with null in the slot between licensePlate and zoneId;
     * the result arrives through getPenaltiesSubscriber as a list, unlike the two single-penalty
     * lookups below.
     */
    public void getPenaltiesByLicensePlate(String discriminator, String licensePlate, String zoneId) {
        getOnstreetPenaltiesListInteractor.setData(getPenaltiesSubscriber, discriminator, licensePlate, null, zoneId);
        interactorExecutor.execute(getOnstreetPenaltiesListInteractor);
    }

    /**
     * This method and getPenaltyByExpedient share getPenaltySubscriber, so updatePenaltySuccess
     * does not say which lookup produced the penalty.
     */
    public void getPenaltyByLicensePlate(String discriminator, String licensePlate) {
        getOnstreetPenaltyByLicensePlateInteractor.setData(getPenaltySubscriber, discriminator, licensePlate);
        interactorExecutor.execute(getOnstreetPenaltyByLicensePlateInteractor);
    }

    public void getPenaltyByExpedient(String discriminator, String expedient) {
        getOnstreetPenaltyByExpedientInteractor.setData(getPenaltySubscriber, discriminator, expedient);
        interactorExecutor.execute(getOnstreetPenaltyByExpedientInteractor);
    }

    /**
     * Both create variants read the saved user id at call time and share createPenaltySubscriber,
     * whose success delivers the new penalty id.
     */
    public void createPenaltyWithLicensePlate(String discriminator, String licensePlate, String expedient, String zoneId) {
        createOnstreetPenaltyInteractor.setData(createPenaltySubscriber, discriminator, BaseActivityPresenter.getSavedUserId(dbClient), licensePlate, expedient, zoneId);
        interactorExecutor.execute(createOnstreetPenaltyInteractor);
    }

    /**
     * Same interactor as the plate variant, but the plate is null.
     */
    public void createPenaltyWithExpedient(String discriminator, String expedient, String zoneId) {
        createOnstreetPenaltyInteractor.setData(createPenaltySubscriber, discriminator, BaseActivityPresenter.getSavedUserId(dbClient), null, expedient, zoneId);
        interactorExecutor.execute(createOnstreetPenaltyInteractor);
    }

    /**
     * Always goes to the network, unlike getCities; the cached list is used only on the
     * subscriber's error path.
     */
    public void getVehiclesList() {
        getOnstreetVehiclesListInteractor.setData(vehiclesSubscriber, BaseActivityPresenter.getSavedUserId(dbClient));
        interactorExecutor.execute(getOnstreetVehiclesListInteractor);
    }

    /**
     * Package-private cache accessors used by vehiclesSubscriber; they read and write through the
     * same dbClient vehicle-list calls as the other presenters' getSavedVehiclesList.
     */
    VehicleList getSavedVehicleList() {
        return dbClient.getVehicleList();
    }

    void saveVehicleList(VehicleList vehicleList) {
        dbClient.saveVehicleList(vehicleList);
    }

    // Data
    private BaseSubscriber<CitiesList> getCitiesSubscriber = new BaseSubscriber<CitiesList>() {
        @Override
        public void onNext(CitiesList response) {
            // Saved before the view is updated, so a later getCities call can answer from the
            // cache instead of repeating the request.
            saveCitiesList(response);
            view.updateCitiesSuccess(response);
        }

        @Override
        public void onError(Throwable e) {
            view.updateCitiesFailed();
        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }

        @Override
        public void onComplete() {}
    };

    private BaseSubscriber<PenaltiesList> getPenaltiesSubscriber = new BaseSubscriber<PenaltiesList>() {
        @Override
        public void onNext(PenaltiesList response) {
            view.updatePenaltiesSuccess(response);
        }

        // The plain error path passes null, so updatePenaltiesFailed must accept a missing error
        // body; the overload below forwards the parsed API error instead.
        @Override
        public void onError(Throwable e) {
            view.updatePenaltiesFailed(null);
        }

        @Override
        public void onError(int errorCode, DefaultApiError defaulApiError, Throwable e) {
            view.updatePenaltiesFailed(defaulApiError);
        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }

        @Override
        public void onComplete() {

        }
    };

    private BaseSubscriber<Penalty> getPenaltySubscriber = new BaseSubscriber<Penalty>() {
        @Override
        public void onNext(Penalty response) {
            view.updatePenaltySuccess(response);
        }

        // Only the plain onError is overridden here, so single-penalty lookups never hand an API
        // error body to the view.
        @Override
        public void onError(Throwable e) {
            view.updatePenaltyFailed();
        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }

        @Override
        public void onComplete() {

        }
    };

    private BaseSubscriber<String> createPenaltySubscriber = new BaseSubscriber<String>() {
        @Override
        public void onNext(String penaltyId) {
            view.createPenaltySuccess(penaltyId);
        }

        @Override
        public void onError(Throwable e) {
            // Same split as getPenaltiesSubscriber: null here, the parsed API error in the
            // overload below.
            view.createPenaltyFailed(null);
        }

        @Override
        public void onError(int errorCode, DefaultApiError defaulApiError, Throwable e) {
            view.createPenaltyFailed(defaulApiError);
        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }

        @Override
        public void onComplete() {

        }
    };

    private BaseSubscriber<VehicleList> vehiclesSubscriber = new BaseSubscriber<VehicleList>() {
        @Override
        public void onNext(VehicleList response) {
            // A null response is not saved, so the cache keeps its previous list, but the view is
            // still told, with null.
            if(response != null) saveVehicleList(response);
            view.updateVehiclesList(response);
        }

        @Override
        public void onError(Throwable e) {
            // On failure the view falls back to the last list saved by onNext, so it may show
            // stale vehicles instead of an error.
            view.updateVehiclesList(getSavedVehicleList());
        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }

        @Override
        public void onComplete() {

        }
    };
}
