/*
 * Backs the user's penalty list screen: it fetches the saved user's penalties and creates a new
 * penalty, both through interactors run by the InteractorExecutor, and reports results to
 * PenaltiesListView through two subscribers. The user id for both requests is read from dbClient
 * through BaseActivityPresenter.getSavedUserId at call time and is not kept in a field. Cities and
 * vehicles are only read from local storage here.
 */
package com.brilerel.presentation.penalties.list;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.entities.api.penalties.PenaltiesList;
import com.brilerel.domain.entities.api.vehicle.VehicleList;
import com.brilerel.domain.entities.api.zone.CitiesList;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.onstreet.CreateOnstreetPenaltyInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetUserPenaltiesListInteractor;
import com.brilerel.presentation.BasePresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;

public class PenaltiesListPresenter extends BasePresenter {

    private PenaltiesListView view;
    private DBClient dbClient;
    private InteractorExecutor interactorExecutor;
    private GetOnstreetUserPenaltiesListInteractor getOnstreetUserPenaltiesListInteractor;
    private CreateOnstreetPenaltyInteractor createOnstreetPenaltyInteractor;

    public PenaltiesListPresenter(PenaltiesListView penaltiesListView,
                                  DBClient dbClient,
                                  InteractorExecutor interactorExecutor,
                                  GetOnstreetUserPenaltiesListInteractor getOnstreetUserPenaltiesListInteractor,
                                  CreateOnstreetPenaltyInteractor createOnstreetPenaltyInteractor) {
        this.view = penaltiesListView;
        this.dbClient = dbClient;
        this.interactorExecutor = interactorExecutor;
        this.getOnstreetUserPenaltiesListInteractor = getOnstreetUserPenaltiesListInteractor;
        this.createOnstreetPenaltyInteractor = createOnstreetPenaltyInteractor;
    }

    @Override
    public void onViewCreated() {
        view.initView();
    }


    /**
     * Local reads only; nothing in this presenter writes these lists.
     */
    public CitiesList getSavedCitiesList() {
        return dbClient.getOnstreetCitiesList();
    }

    public VehicleList getSavedVehiclesList() {
        return dbClient.getVehicleList();
    }

    /**
     * Passes the saved user id and the fixed string "paid" as the second and third arguments; the
     * result goes to getPenaltiesSubscriber.
     */
    public void getUserPenalties() {
        getOnstreetUserPenaltiesListInteractor.setData(getPenaltiesSubscriber, BaseActivityPresenter.getSavedUserId(dbClient), "paid");
        interactorExecutor.execute(getOnstreetUserPenaltiesListInteractor);
    }

    /**
     * Argument order matters: the saved user id goes between discriminator and licensePlate, the
     * same order the search presenter uses with this interactor.
     */
    public void createPenalty(String discriminator, String licensePlate, String expedient, String zoneId) {
        createOnstreetPenaltyInteractor.setData(createPenaltySubscriber, discriminator, BaseActivityPresenter.getSavedUserId(dbClient), licensePlate, expedient, zoneId);
        interactorExecutor.execute(createOnstreetPenaltyInteractor);
    }

    // Data
    private BaseSubscriber<PenaltiesList> getPenaltiesSubscriber = new BaseSubscriber<PenaltiesList>() {
        @Override
        public void onNext(PenaltiesList response) {
            view.updatePenaltiesSuccess(response);
        }

        // Only the plain onError is overridden, so the view gets no error details;
        // updatePenaltiesFailed takes no arguments.
        @Override
        public void onError(Throwable e) {
            view.updatePenaltiesFailed();
        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }

        @Override
        public void onComplete() {

        }
    };

    /**
     * On success the view gets the id of the created penalty.
     */
    private BaseSubscriber<String> createPenaltySubscriber = new BaseSubscriber<String>() {
        @Override
        public void onNext(String penaltyId) {
            view.createPenaltySuccess(penaltyId);
        }

        // As with the list request, a failure passes no error body to the view.
        @Override
        public void onError(Throwable e) {
            view.createPenaltyFailed();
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
