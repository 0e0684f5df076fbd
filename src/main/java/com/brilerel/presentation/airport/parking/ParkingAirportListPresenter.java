/*
 * Presenter for a list of parkings near an airport. Two interactors, run by InteractorExecutor,
 * load the parking list and the best passes for a set of parkings. ParkingSocketApiClient
 * exchanges best-pass and parking-info messages over a socket. Results reach
 * ParkingAirportListView through two shared subscribers, while failures to build socket messages
 * are reported to the view directly. The caller supplies the socket listeners:
 * connectParkingSocket registers them before connecting, and stopParkingSocket disconnects.
 */
package com.brilerel.presentation.airport.parking;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.brilerel.domain.NetworkUtils;
import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.ParkingSocketApiClient;
import com.brilerel.domain.entities.api.parking.ParkingList;
import com.brilerel.domain.entities.api.parking.ParkingPass;
import com.brilerel.domain.entities.api.parking.SocketBestPassSentObject;
import com.brilerel.domain.entities.api.parking.SocketParkingInfoSentObject;
import com.brilerel.domain.entities.business.filters.MapFilters;
import com.brilerel.domain.entities.business.parking.ParkingListCallSetup;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.parking.GetParkingListInteractor;
import com.brilerel.domain.interactors.parking.GetgetMultipleParkingsBestPassListInteractor;
import com.brilerel.presentation.BasePresenter;

import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ParkingAirportListPresenter extends BasePresenter {

    private ParkingAirportListView view;
    private DBClient dbClient;
    private ParkingSocketApiClient parkingSocketApiClient;
    private InteractorExecutor interactorExecutor;
    private GetParkingListInteractor getParkingListInteractor;
    /**
     * Fetches best passes for several parkings in one request; its results go to
     * indigoPassesSubscriber.
     */
    private GetgetMultipleParkingsBestPassListInteractor getParkingsBestPassesListInteractor;

    private BaseSubscriber<ParkingList> getParkingListSubscriber = new BaseSubscriber<ParkingList>() {
        @Override
        public void onNext(ParkingList parkingList) {
            view.setParkingList(parkingList);
        }

        @Override
        public void onError(Throwable t) {
            // Errors are sorted in order: a cancellation shows nothing, a network error shows the
            // network message, and any other error shows the generic list error. Without braces,
            // the else binds to the inner if, which is what produces this three-way split.
            if (!NetworkUtils.isCancelError(t))
                if (NetworkUtils.isNetworkError(t))
                    view.showParkingListNetworkError();
                else
                    view.showParkingListError();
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
     * Receives best passes for the parkings passed to updateIndigoParkings. An onError call leaves
     * the view unchanged; only a token refresh failure reaches it.
     */
    private BaseSubscriber<List<ParkingPass>> indigoPassesSubscriber = new BaseSubscriber<List<ParkingPass>>() {
        @Override
        public void onNext(List<ParkingPass> indigoPasses) {
            view.updateIndigoParkings(indigoPasses);
        }

        @Override
        public void onError(Throwable t) {

        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }

        @Override
        public void onComplete() {

        }
    };

    public ParkingAirportListPresenter(ParkingAirportListView view,
                                       DBClient dbClient,
                                       ParkingSocketApiClient parkingSocketApiClient,
                                       InteractorExecutor interactorExecutor,
                                       GetParkingListInteractor getParkingListInteractor,
                                       GetgetMultipleParkingsBestPassListInteractor getParkingsBestPassesListInteractor) {
        super();
        this.view = view;
        this.dbClient = dbClient;
        this.parkingSocketApiClient = parkingSocketApiClient;
        this.interactorExecutor = interactorExecutor;
        this.getParkingListInteractor = getParkingListInteractor;
        this.getParkingsBestPassesListInteractor = getParkingsBestPassesListInteractor;
    }

    @Override
    public void onViewCreated() {
        view.initView();
    }

    //GET LISTS
    public void getParkingList(ParkingListCallSetup parkingListCallSetup) {
        // The interactor and subscriber are shared, so each call replaces the previous setup, and
        // every result arrives through the same setParkingList callback.
        getParkingListInteractor.setData(getParkingListSubscriber, parkingListCallSetup);
        interactorExecutor.execute(getParkingListInteractor);
    }

    /******************************************************* FILTERS ***********************************************************************/

    public MapFilters getSavedMapFilters() {
        // Unlike AirportsListPresenter, this reads dbClient.getMapFilters directly instead of
        // building filters from the parking search filters.
        return dbClient.getMapFilters();
    }

    /*****************************************************  BEST PASSES   ******************************************************************/

    public void updateIndigoParkings(List<String> parkingIds, String startUTCDate, String endUTCDate) {
        // The ids and both date strings are passed on unchanged, with no checks made here.
        getParkingsBestPassesListInteractor.setData(indigoPassesSubscriber, parkingIds, startUTCDate, endUTCDate);
        interactorExecutor.execute(getParkingsBestPassesListInteractor);
    }

    /*****************************************************  SOCKET    ******************************************************************/

    public void connectParkingSocket(Emitter.Listener onParkingListenerBestPassConnect, Emitter.Listener onParkingListenerParkingInfoConnect, Emitter.Listener onConnectError) {

        // Both event listeners are attached before connect is called, so they are in place once
        // the connection opens.
        parkingSocketApiClient.listenBestPassEvent(onParkingListenerBestPassConnect);
        parkingSocketApiClient.listenParkingInfoEvent(onParkingListenerParkingInfoConnect);

        // The same onConnectError listener is passed for both error arguments, so one callback
        // handles both failure kinds.
        parkingSocketApiClient.connect(onConnectError, onConnectError);
    }

    public void sendSocketBestPassIds(ArrayList<String> parkingIds, MapFilters mapFilters) {

        // Gson serialises the outgoing object to a string, and JSONObject parses it back, so the
        // socket receives org.json data.
        Gson gson = new Gson();
        try {

            SocketBestPassSentObject socketSentObject = new SocketBestPassSentObject(parkingIds, mapFilters);
            parkingSocketApiClient.sendBestPassEvent(new JSONObject(gson.toJson(socketSentObject)));

        } catch (JsonSyntaxException | JSONException e) {
            // If building the JSON fails, sendBestPassEvent is never reached. The exception is
            // printed and also passed to the view.
            e.printStackTrace();
            view.socketBestPassError(e);
        }
    }

    public void sendSocketParkingInfoId(String parkingId) {

        Gson gson = new Gson();
        try {

            SocketParkingInfoSentObject socketSentObject = new SocketParkingInfoSentObject(parkingId);
            // This uses the same Gson-to-JSONObject round trip as sendSocketBestPassIds, with a
            // single parking id. On failure nothing is sent, and socketParkingInfoError receives
            // the exception.
            parkingSocketApiClient.sendParkingInfoEvent(new JSONObject(gson.toJson(socketSentObject)));

        } catch (JsonSyntaxException | JSONException e) {
            e.printStackTrace();
            view.socketParkingInfoError(e);
        }
    }

    public void stopParkingSocket() {

        parkingSocketApiClient.disconnect();
    }
}
