/*
 * Fetches the parkings for one provider and passes them to the view. getParkingList gives the
 * provider id and getParkingListSubscriber to GetMultiparkingInteractor, then runs it on the
 * executor. The subscriber forwards a list to setParkingList, an error to showParkingListError and
 * a token-refresh failure to refreshTokenError. Unlike the favourite list, nothing received here
 * is written to DBClient.
 */
package com.brilerel.presentation.parking.multiparking;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.entities.api.parking.ParkingList;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.parking.GetMultiparkingInteractor;
import com.brilerel.presentation.BasePresenter;

public class MultiparkingPresenter extends BasePresenter {

    private MultiparkingView view;
    private DBClient dbClient;
    private InteractorExecutor interactorExecutor;
    private GetMultiparkingInteractor getMultiparkingInteractor;

    public MultiparkingPresenter(
            MultiparkingView view,
            DBClient dbClient,
            InteractorExecutor interactorExecutor,
            GetMultiparkingInteractor getMultiparkingInteractor){
        this.view = view;
        this.dbClient = dbClient;
        this.interactorExecutor = interactorExecutor;
        this.getMultiparkingInteractor = getMultiparkingInteractor;
    }

    @Override
    public void onViewCreated() {
        view.initView();
    }

    /**
     * One subscriber shared by every getParkingList call. Completion does nothing, so the view
     * reacts through onNext or the two error paths alone.
     */
    private BaseSubscriber<ParkingList> getParkingListSubscriber = new BaseSubscriber<ParkingList>() {
        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable e) {
            // The Throwable is dropped, so the view gets no details about the failure.
            view.showParkingListError();
        }

        @Override
        public void onNext(ParkingList parkingList) {
            view.setParkingList(parkingList);
        }

        @Override
        public void onRefreshTokenError(){
            view.refreshTokenError();
        }
    };

    public void getParkingList(String providerId){
        // providerId is passed through unchanged. setData must come before execute so the result
        // reaches this subscriber.
        getMultiparkingInteractor.setData(getParkingListSubscriber, providerId);
        interactorExecutor.execute(getMultiparkingInteractor);
    }

}
