/*
 * Loads the signed-in user's on-street ticket list and vehicle list through interactors run by the
 * executor, and reports the results to the view. Each fetch method binds a subscriber and the user
 * id saved in dbClient to its interactor, then executes it. The subscribers store successful
 * results in dbClient before notifying the view. A ticket failure is split into a network error
 * and any other error, while a vehicle failure falls back to the vehicles already stored in
 * dbClient. The getSaved methods read those stored lists, plus a cities list that this presenter
 * never writes.
 */
package com.brilerel.presentation.onstreet.ticket.list;

import com.brilerel.domain.NetworkUtils;
import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.entities.api.ticket.TicketList;
import com.brilerel.domain.entities.api.vehicle.VehicleList;
import com.brilerel.domain.entities.api.zone.CitiesList;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetTicketListInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetVehiclesListInteractor;
import com.brilerel.presentation.BasePresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;

public class TicketTabsPresenter extends BasePresenter {

    private TicketTabsView view;

    private DBClient dbClient;
    private InteractorExecutor interactorExecutor;

    private GetOnstreetTicketListInteractor getOnstreetTicketListInteractor;
    private GetOnstreetVehiclesListInteractor getOnstreetVehiclesListInteractor;

    public TicketTabsPresenter(TicketTabsView view, DBClient dbClient, InteractorExecutor interactorExecutor,
                               GetOnstreetTicketListInteractor getOnstreetTicketListInteractor,
                               GetOnstreetVehiclesListInteractor getOnstreetVehiclesListInteractor) {
        this.view = view;
        this.dbClient = dbClient;
        this.interactorExecutor = interactorExecutor;
        this.getOnstreetTicketListInteractor = getOnstreetTicketListInteractor;
        this.getOnstreetVehiclesListInteractor = getOnstreetVehiclesListInteractor;
    }

    @Override
    public void onViewCreated() {
        view.initView();
    }

    private void saveTicketsList(TicketList ticketList) {
        dbClient.saveTicketsList(ticketList);
    }

    private void saveVehicleList(VehicleList vehicleList) {
        dbClient.saveVehicleList(vehicleList);
    }

    public VehicleList getSavedVehicleList() {
        return dbClient.getVehicleList();
    }

    public TicketList getSavedTicketsList() {
        return dbClient.getTicketsList();
    }

    public CitiesList getSavedCitiesList() { return dbClient.getOnstreetCitiesList(); }

    public void getTicketList() {

        // setData must come before execute because it binds the subscriber and user id the
        // interactor will use; the id is re-read from dbClient on every call.
        getOnstreetTicketListInteractor.setData(ticketsListSubscriber, BaseActivityPresenter.getSavedUserId(dbClient));
        interactorExecutor.execute(getOnstreetTicketListInteractor);
    }

    public void getVehicleList() {

        getOnstreetVehiclesListInteractor.setData(vehiclesSubscriber, BaseActivityPresenter.getSavedUserId(dbClient));
        interactorExecutor.execute(getOnstreetVehiclesListInteractor);
    }

    /**
     * Subscriber fields are created once with the presenter and reused by every fetch, so repeated
     * requests all report to the same callbacks.
     */
    private BaseSubscriber<TicketList> ticketsListSubscriber = new BaseSubscriber<TicketList>() {

        @Override
        public void onError(Throwable error) {
            // Network failures get their own view state, separate from every other kind of
            // failure.
            if(NetworkUtils.isNetworkError(error)) {
                view.ticketListNetworkError();
            }else{
                view.ticketListError();
            }
        }

        @Override
        public void onNext(TicketList ticketList) {
            // The list is cached before the view is told, so getSavedTicketsList already returns
            // it when the view reacts.
            saveTicketsList(ticketList);
            view.ticketListSuccess(ticketList);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }

    };

    private BaseSubscriber<VehicleList> vehiclesSubscriber = new BaseSubscriber<VehicleList>() {

        @Override
        public void onError(Throwable error) {
            // Fall back to the locally cached vehicles
            view.updateVehiclesList(getSavedVehicleList());
        }

        @Override
        public void onNext(VehicleList vehicleList) {
            // A null result still reaches the view but is not saved, so the previously cached
            // vehicles stay in dbClient.
            if(vehicleList != null) {
                saveVehicleList(vehicleList);
            }
            view.updateVehiclesList(vehicleList);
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
