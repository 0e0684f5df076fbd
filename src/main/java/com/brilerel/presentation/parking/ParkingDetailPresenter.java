/*
 * Drives a parking detail screen: it fetches one parking's details and its best passes through
 * interactors run by the executor, and records each successfully loaded parking in a recently
 * viewed list stored in dbClient. A detail result goes to the view first and is then written to
 * that list. Best pass failures reach the view either as a generic error (null message) or as the
 * server's first field error text. The presenter also reads and writes the saved map search
 * filters.
 */
package com.brilerel.presentation.parking;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.entities.api.error.DefaultApiError;
import com.brilerel.domain.entities.api.home.HomeModuleParking;
import com.brilerel.domain.entities.api.home.HomeModuleRecentlyViewParkingsList;
import com.brilerel.domain.entities.api.parking.ParkingListDetail;
import com.brilerel.domain.entities.api.parking.pass.ParkingPass;
import com.brilerel.domain.entities.business.filters.ParkingSearchFilters;
import com.brilerel.domain.entities.business.parking.ParkingPassCallSetup;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.parking.GetParkingBestPassListInteractor;
import com.brilerel.domain.interactors.parking.GetParkingDetailInteractor;
import com.brilerel.presentation.BasePresenter;

import java.util.List;

public class ParkingDetailPresenter extends BasePresenter {

    private ParkingDetailView view;

    private DBClient dbClient;
    private InteractorExecutor interactorExecutor;

    private GetParkingBestPassListInteractor getParkingBestPassInteractor;
    private GetParkingDetailInteractor getParkingDetailInteractor;

    public ParkingDetailPresenter(ParkingDetailView view, DBClient dbClient, InteractorExecutor interactorExecutor,
                           GetParkingDetailInteractor getParkingDetailInteractor,
                           GetParkingBestPassListInteractor getParkingBestPassInteractor) {
        this.view = view;
        this.dbClient = dbClient;
        this.interactorExecutor = interactorExecutor;
        this.getParkingDetailInteractor = getParkingDetailInteractor;
        this.getParkingBestPassInteractor = getParkingBestPassInteractor;
    }

    @Override
    public void onViewCreated() {
        view.initView();
    }

    /**
     * Moves the parking to the front of the stored recently viewed list, capped at six entries.
     * Example: with [A,B,C,D,E,F] stored, viewing A removes it and reinserts it first, giving
     * [A,B,C,D,E,F] again; viewing a new G gives seven entries [G,A,B,C,D,E,F], and F, the last,
     * is dropped.
     */
    public void saveRecentlyViewParking(ParkingListDetail parking) {

        HomeModuleRecentlyViewParkingsList recentlyViewParkingsList =
                dbClient.getRecentlyViewParkingsList();

        if (recentlyViewParkingsList == null) {
            recentlyViewParkingsList = new HomeModuleRecentlyViewParkingsList();
        } else {
            // Removing an existing entry with the same id first keeps a revisited parking from
            // appearing twice and moves it to the front instead.
            if (recentlyViewParkingsList.containsParking(parking.getId())) {
                recentlyViewParkingsList.removeParking(parking.getId());
            }
        }

        HomeModuleParking parkingDB = new HomeModuleParking();
        parkingDB.setId(parking.getId());
        parkingDB.setImage(parking.getImageUrl());
        parkingDB.setName(parking.getName());
        // The rating stays unset when the parking has no reviews summary.
        if (parking.getReviewsSummary() != null) {
            parkingDB.setRating(parking.getReviewsSummary().getTotalScore());
        }

        recentlyViewParkingsList.getParkings().add(0, parkingDB);

        // Keep at most 6 recently viewed parkings, dropping the oldest
        if (recentlyViewParkingsList.getParkings().size() > 6) {
            // One removal is enough when the stored list held at most six entries before this
            // insert, because each call adds exactly one.
            recentlyViewParkingsList.getParkings().remove(recentlyViewParkingsList.getParkings().size() - 1);
        }

        dbClient.saveRecentlyViewParkingsList(recentlyViewParkingsList);
    }

    public ParkingSearchFilters getSavedMapFilters() {
        return dbClient.getParkingSearchFilters();
    }

    public void saveMapFilters(ParkingSearchFilters parkingSearchFilters) {
        dbClient.saveMapFilters(parkingSearchFilters);
    }

    public void getParkingDetail(String parkingId) {

        getParkingDetailInteractor.setData(getParkingDetailSubscriber, parkingId);
        interactorExecutor.execute(getParkingDetailInteractor);
    }

    public void getParkingBestPass(ParkingPassCallSetup setup) {

        getParkingBestPassInteractor.setData(getParkingBestPassSubscriber, setup);
        interactorExecutor.execute(getParkingBestPassInteractor);
    }

    private BaseSubscriber<ParkingListDetail> getParkingDetailSubscriber = new BaseSubscriber<ParkingListDetail>() {

        @Override
        public void onError(Throwable error) {
            view.showParkingDetailError();
        }

        @Override
        public void onNext(ParkingListDetail parking) {
            // The view gets the parking before it is written to the recently viewed list.
            view.updateParking(parking);
            saveRecentlyViewParking(parking);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }

    };

    private BaseSubscriber<List<ParkingPass>> getParkingBestPassSubscriber = new BaseSubscriber<List<ParkingPass>>() {

        @Override
        public void onError(Throwable error) {
            // Null means there is no specific message to show.
            view.showParkingBestPassError(null);
        }

        @Override
        public void onError(int errorCode, DefaultApiError defaultApiError, Throwable error) {
            // Uses the generic error for status 500 or when the first field error is missing or
            // empty, and otherwise shows the server's text. Example: code 400 with message X shows
            // X, but code 500 with the same message shows the generic error.
            if (errorCode == 500 || defaultApiError.getFirstFieldErrorNext() == null || defaultApiError.getFirstFieldErrorNext().length() <= 0) {
                onError(error);
            } else {
                view.showParkingBestPassError(defaultApiError.getFirstFieldErrorNext());
            }
        }

        @Override
        public void onNext(List<ParkingPass> bestPassList) {
            view.updateParkingBestPassList(bestPassList);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }

    };

}
