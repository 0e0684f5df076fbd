/*
 * Starts the creation of an on-street vehicle and reports the result back to the add-vehicle view.
 * createVehicle loads the interactor with the shared subscriber, the vehicle details, the saved
 * user id and the favourite flag, then hands it to the executor. The subscriber later delivers the
 * new vehicle id, an error or a refresh-token failure to the view.
 */
package com.brilerel.presentation.vehicle;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.entities.api.error.DefaultApiError;
import com.brilerel.domain.entities.api.vehicle.VehicleListDetail;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.onstreet.CreateOnstreetVehicleInteractor;
import com.brilerel.presentation.BasePresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;

public class AddVehiclePresenter extends BasePresenter {

    private AddVehicleView view;

    private DBClient dbClient;
    private InteractorExecutor interactorExecutor;
    private CreateOnstreetVehicleInteractor createOnstreetVehicleInteractor;


    public AddVehiclePresenter(AddVehicleView view, DBClient dbClient,
                               InteractorExecutor interactorExecutor,
                               CreateOnstreetVehicleInteractor createOnstreetVehicleInteractor) {
        this.view = view;
        this.dbClient = dbClient;
        this.interactorExecutor = interactorExecutor;
        this.createOnstreetVehicleInteractor = createOnstreetVehicleInteractor;
    }

    @Override
    public void onViewCreated() {
        view.initView();
    }


    public void createVehicle(VehicleListDetail vehicleListDetail, boolean setFav) {
        // setData has to come before execute, since the executor runs the interactor with whatever
        // data was last set; the user id is looked up from the database client on every call.
        createOnstreetVehicleInteractor.setData(addVehicleSubscriber, vehicleListDetail, BaseActivityPresenter.getSavedUserId(dbClient), setFav);
        interactorExecutor.execute(createOnstreetVehicleInteractor);
    }

    private BaseSubscriber<String> addVehicleSubscriber = new BaseSubscriber<String>() {
        @Override
        public void onNext(String vehicleId) {
            view.vehicleAdded(vehicleId);
        }

        @Override
        public void onError(Throwable e) {
            // A plain Throwable carries no API error body, so the view receives null and must cope
            // with it; API failures go through the overload below with their parsed error.
            view.vehicleError(null);
        }

        @Override
        public void onError(int code, DefaultApiError defaultApiError, Throwable error) {
            view.vehicleError(defaultApiError);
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
