/*
 * Loads the user's on-street vehicles and sends favourite, edit and delete requests for single
 * vehicles, reporting each outcome to the list view. Each public request fills its own interactor
 * with a dedicated subscriber and passes it to the executor. The list subscriber saves each
 * non-null list through the database client; when the request fails, it shows the last saved list
 * instead, so the database copy serves as a fallback. The favourite, info and delete subscribers
 * reduce every result to a boolean for the view, with errors reported as false.
 */
package com.brilerel.presentation.vehicle;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.entities.api.user.User;
import com.brilerel.domain.entities.api.vehicle.VehicleList;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.onstreet.ChangeOnstreetVehicleFavoriteInteractor;
import com.brilerel.domain.interactors.onstreet.ChangeOnstreetVehicleInfoInteractor;
import com.brilerel.domain.interactors.onstreet.DeleteOnstreetVehicleFavoriteInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetVehiclesListInteractor;
import com.brilerel.presentation.BasePresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;

public class VehicleListPresenter extends BasePresenter {

    private VehicleListView view;

    private DBClient dbClient;
    private InteractorExecutor interactorExecutor;
    private GetOnstreetVehiclesListInteractor getOnstreetVehiclesListInteractor;
    private ChangeOnstreetVehicleFavoriteInteractor changeOnstreetVehicleFavoriteInteractor;
    private DeleteOnstreetVehicleFavoriteInteractor deleteOnstreetVehicleFavoriteInteractor;
    private ChangeOnstreetVehicleInfoInteractor changeOnstreetVehicleInfoInteractor;

    public VehicleListPresenter(VehicleListView view, DBClient dbClient,
                                InteractorExecutor interactorExecutor,
                                GetOnstreetVehiclesListInteractor getOnstreetVehiclesListInteractor,
                                ChangeOnstreetVehicleFavoriteInteractor changeOnstreetVehicleFavoriteInteractor,
                                DeleteOnstreetVehicleFavoriteInteractor deleteOnstreetVehicleFavoriteInteractor,
                                ChangeOnstreetVehicleInfoInteractor changeOnstreetVehicleInfoInteractor) {

        this.view = view;
        this.dbClient = dbClient;
        this.interactorExecutor = interactorExecutor;
        this.getOnstreetVehiclesListInteractor = getOnstreetVehiclesListInteractor;
        this.changeOnstreetVehicleFavoriteInteractor = changeOnstreetVehicleFavoriteInteractor;
        this.deleteOnstreetVehicleFavoriteInteractor = deleteOnstreetVehicleFavoriteInteractor;
        this.changeOnstreetVehicleInfoInteractor = changeOnstreetVehicleInfoInteractor;
    }

    @Override
    public void onViewCreated() {
        view.initView();
    }

    public boolean isUserSaved() {
        return dbClient.isUserSaved();
    }

    public User getUser() {
        return dbClient.getUser();
    }


    /**
     * Package-private so the list subscriber can fall back to it; it returns whatever list was
     * last saved through saveVehicleList, which may be older than the server's data.
     */
    VehicleList getSavedVehicleList() {
        return dbClient.getVehicleList();
    }

    void saveVehicleList(VehicleList vehicleList) {
        dbClient.saveVehicleList(vehicleList);
    }


    public void getVehiclesList(){
        // The list is requested for the user id saved in the database client, read fresh on each
        // call.
        getOnstreetVehiclesListInteractor.setData(vehiclesSubscriber, BaseActivityPresenter.getSavedUserId(dbClient));
        interactorExecutor.execute(getOnstreetVehiclesListInteractor);
    }

    public void changeVehicleFavorite(String vehicleId){
        changeOnstreetVehicleFavoriteInteractor.setData(vehicleFavoriteSubscriber, vehicleId);
        interactorExecutor.execute(changeOnstreetVehicleFavoriteInteractor);
    }

    public void deleteVehicle(String vehicleId){
        deleteOnstreetVehicleFavoriteInteractor.setData(vehicleDeleteSubscriber, vehicleId);
        interactorExecutor.execute(deleteOnstreetVehicleFavoriteInteractor);
    }

    public void changeVehicleInfo(String vehicleId, String brand, String model, String alias, boolean setFav){
        changeOnstreetVehicleInfoInteractor.setData(vehicleInfoSubscriber, vehicleId, brand, model, alias, setFav);
        interactorExecutor.execute(changeOnstreetVehicleInfoInteractor);
    }


    private BaseSubscriber<VehicleList> vehiclesSubscriber = new BaseSubscriber<VehicleList>() {
        @Override
        public void onNext(VehicleList vehicleList) {
            // A null list is not saved, so the previously cached copy survives, but the view is
            // still handed the null.
            if(vehicleList != null) {
                saveVehicleList(vehicleList);
            }
            view.updateVehiclesList(vehicleList);
        }

        @Override
        public void onError(Throwable e) {
            // On failure the view receives the cached list from the database client rather than an
            // error callback.
            view.updateVehiclesList(getSavedVehicleList());
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onRefreshTokenError() {
            // A refresh-token failure bypasses the list result and goes to the view's shared
            // handler.
            view.refreshTokenError();
        }
    };

    /**
     * Shared by every changeVehicleFavorite call; the view gets the boolean the interactor emits,
     * or false on error.
     */
    private BaseSubscriber<Boolean> vehicleFavoriteSubscriber = new BaseSubscriber<Boolean>() {
        @Override
        public void onNext(Boolean success) {
            // The Boolean result must not be null, because it is unboxed for the view's boolean
            // parameter.
            view.vehicleFavoriteResponse(success);
        }

        @Override
        public void onError(Throwable e) {
            view.vehicleFavoriteResponse(false);
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }
    };

    private BaseSubscriber<Boolean> vehicleInfoSubscriber = new BaseSubscriber<Boolean>() {
        @Override
        public void onNext(Boolean success) {
            // As with the favourite callback, the Boolean is unboxed into the view's boolean
            // parameter, so it must not be null.
            view.vehicleInfoResponse(success);
        }

        @Override
        public void onError(Throwable e) {
            view.vehicleInfoResponse(false);
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }
    };

    private BaseSubscriber<Boolean> vehicleDeleteSubscriber = new BaseSubscriber<Boolean>() {
        @Override
        public void onNext(Boolean success) {
            // The same unboxing rule applies: a null result would fail here before the view is
            // reached.
            view.vehicleDeleteResponse(success);
        }

        @Override
        public void onError(Throwable e) {
            // Errors are reported as false, so the view cannot tell a failed delete request from
            // one that returned false.
            view.vehicleDeleteResponse(false);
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
