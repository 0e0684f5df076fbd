/*
 * Loads the favourite parking list and shows it. getFavoriteList binds favoriteListSubscriber to
 * the interactor and hands the interactor to the executor, and the subscriber's callbacks then
 * drive the view. A received list is first written through DBClient and then passed to the view.
 * An error or a token-refresh failure calls the matching view method instead. onViewCreated just
 * asks the view to set itself up.
 */
package com.brilerel.presentation.parking.favorite;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.entities.api.parking.favorite.ParkingFavoriteList;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.parking.GetParkingFavoriteListInteractor;
import com.brilerel.presentation.BasePresenter;

public class ParkingFavoriteListPresenter extends BasePresenter {

    private ParkingFavoriteListView view;
    private DBClient dbClient;
    private InteractorExecutor interactorExecutor;
    private GetParkingFavoriteListInteractor getParkingFavoriteListInteractor;

    public ParkingFavoriteListPresenter(
            ParkingFavoriteListView view,
            DBClient dbClient,
            InteractorExecutor interactorExecutor,
            GetParkingFavoriteListInteractor getParkingFavoriteListInteractor
    ){
        this.view = view;
        this.dbClient = dbClient;
        this.interactorExecutor = interactorExecutor;
        this.getParkingFavoriteListInteractor = getParkingFavoriteListInteractor;
    }

    @Override
    public void onViewCreated() {
        view.initView();
    }

    /**
     * Held in a field, so every getFavoriteList call reuses this subscriber. It reads the view
     * field when a callback runs, and the constructor has set that field by then.
     */
    private BaseSubscriber<ParkingFavoriteList> favoriteListSubscriber = new BaseSubscriber<ParkingFavoriteList>() {
        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable e) {
            view.favoriteListError();
        }

        @Override
        public void onNext(ParkingFavoriteList favoriteList) {
            // The save comes before the view update, so the stored copy already holds this list
            // when the view receives it. An exception from the save propagates out of onNext
            // before the view is told.
            saveParkingFavoriteList(favoriteList);
            view.favoriteListSuccess(favoriteList);
        }

        @Override
        public void onRefreshTokenError(){
            view.refreshTokenError();
        }
    };

    public void getFavoriteList(){
        getParkingFavoriteListInteractor.setData(favoriteListSubscriber);
        interactorExecutor.execute(getParkingFavoriteListInteractor);
    }

    /**
     * Package-private pass-through to DBClient, used by onNext.
     */
    void saveParkingFavoriteList(ParkingFavoriteList favoriteList){
        dbClient.saveParkingFavoriteList(favoriteList);
    }
}
