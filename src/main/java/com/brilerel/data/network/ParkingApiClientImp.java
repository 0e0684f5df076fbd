/*
 * Wraps the Retrofit parking services so that each asynchronous response becomes one call on the
 * given BaseSubscriber. On a 2xx response the subscriber gets onNext with the body, on an HTTP
 * error it gets onError with the code and a generated error, and on a transport failure it gets
 * onError with the throwable. Search, multiparking and multi-parking passes go through
 * ParkingApiService; detail, single-parking passes and favorites go through ParkingNextApiService.
 * The instance keeps the latest search call so that a new search cancels it. It also keeps
 * favorite paging state (next page and accumulated list) across the chained page requests, so
 * favorite loads on one instance share that state.
 */
package com.brilerel.data.network;

import com.brilerel.data.agreement.api.ParkingApiService;
import com.brilerel.data.agreement.api.next.ParkingNextApiService;
import com.brilerel.data.utils.JSonUtils;
import com.brilerel.domain.AppConstants;
import com.brilerel.domain.LanguageUtils;
import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.ParkingApiClient;
import com.brilerel.domain.entities.api.parking.ParkingList;
import com.brilerel.domain.entities.api.parking.ParkingListDetail;
import com.brilerel.domain.entities.api.parking.favorite.ParkingFavoriteList;
import com.brilerel.domain.entities.api.parking.pass.ParkingPass;
import com.brilerel.domain.entities.api.parking.pass.ParkingPassesRoot;
import com.brilerel.domain.entities.business.parking.ParkingListCallSetup;
import com.brilerel.domain.entities.business.parking.ParkingPassCallSetup;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ParkingApiClientImp extends BaseApiClientImp implements ParkingApiClient {

    private ParkingApiService apiService;
    private ParkingNextApiService apiNextService;

    DBClient dbClient;
    /**
     * Latest search call, kept only so that the next getParkingList can cancel it.
     */
    Call<ParkingList> parkingListCall;
    /**
     * Latest favorites page call; it is cancelled only when a fresh load starts at page 1, never
     * between chained pages.
     */
    Call<ParkingFavoriteList> parkingFavoriteListCall;
    /**
     * Page counter for the chained favorites fetch; it is incremented before each follow-up
     * request and reset to 1 when page 1 is requested.
     */
    private int favoriteListPage = 1;
    /**
     * Accumulator for a multi-page favorites load; it is null when no chain has yet seen a full
     * page, and set back to null after delivery.
     */
    private ParkingFavoriteList tmpFavoriteList;

    public ParkingApiClientImp(DBClient dbClient, ParkingApiService apiService, ParkingNextApiService apiNextService) {
        this.dbClient = dbClient;
        this.apiService = apiService;
        this.apiNextService = apiNextService;
    }

    @Override
    public void getParkingList(BaseSubscriber<ParkingList> subscriber, ParkingListCallSetup parkingListCallSetup) {
        // isExecuted is true once the call has been enqueued, so the previous search is cancelled
        // whether it is pending or done. If it is still in flight, Retrofit reports the cancel
        // through onFailure, so the earlier subscriber receives onError rather than silence.
        if (parkingListCall != null && parkingListCall.isExecuted()){
            parkingListCall.cancel();
        }

        // The "search" literal fixes the request mode. getParkingSearchFilters() and its vehicle
        // type must be non-null, or this throws here before any request is made. Arguments are
        // positional and must stay in the service method's parameter order.
        parkingListCall = apiService.getParkingList(LanguageUtils.getLanguage(),
                "search", parkingListCallSetup.getLatitude(),
                parkingListCallSetup.getLongitude(),
                parkingListCallSetup.getParkingSearchFilters().getFromDate(),
                parkingListCallSetup.getParkingSearchFilters().getToDate(),
                parkingListCallSetup.getFreemium(),
                parkingListCallSetup.getParkingSearchFilters().getMaxDistanceInMObject(),
                parkingListCallSetup.getItemsLimit(),
                parkingListCallSetup.getParkingSearchFilters().getVehicleType().getId(),
                parkingListCallSetup.getAirportId(),
                parkingListCallSetup.getTerminalId(),
                parkingListCallSetup.getParkingSearchFilters().getContactless(),
                parkingListCallSetup.getParkingSearchFilters().getOpen24h(),
                parkingListCallSetup.getParkingSearchFilters().getCovered(),
                parkingListCallSetup.getParkingSearchFilters().getWashing(),
                parkingListCallSetup.getParkingSearchFilters().getElectricCharge(),
                parkingListCallSetup.getParkingSearchFilters().getNotGivingKeys(),
                parkingListCallSetup.getParkingSearchFilters().getSecurity(),
                parkingListCallSetup.getParkingSearchFilters().getHandicappedAccess(),
                parkingListCallSetup.getParkingSearchFilters().getElevator(),
                parkingListCallSetup.getParkingSearchFilters().getToilets(),
                parkingListCallSetup.getParkingSearchFilters().getMaxPriceObject()
        );

        parkingListCall.enqueue(new Callback<ParkingList>() {
            @Override
            public void onResponse(Call<ParkingList> call, Response<ParkingList> response) {
                // isSuccessful covers only 2xx codes; a null body on success is still passed to
                // onNext unchanged.
                if (response.isSuccessful()){
                    subscriber.onNext(response.body());
                } else {
                    // Non-2xx responses report both the raw code and an error built from the code
                    // and HTTP message, so callers can branch on status.
                    subscriber.onError(response.code(), generateError(response.code(), response.message()));
                }
            }

            @Override
            public void onFailure(Call<ParkingList> call, Throwable t) {
                // Reached on network errors and on cancellation, including cancellation by a newer
                // getParkingList call.
                subscriber.onError(t);
            }
        });
    }

    @Override
    public void getMultipleParkingsBestPassList(BaseSubscriber<List<ParkingPass>> subscriber, List<String> parkingIds, String fromDate, String toDate) {
        // The id list is flattened into a single request parameter by the base-class helper. This
        // call is not tracked, so repeated calls run side by side.
        apiService.getMultipleParkingsBestPassList(convertListToString(parkingIds), fromDate, toDate).enqueue(new Callback<List<ParkingPass>>() {
            @Override
            public void onResponse(Call<List<ParkingPass>> call, Response<List<ParkingPass>> response) {
                if (response.isSuccessful()){
                    subscriber.onNext(response.body());
                } else {
                    subscriber.onError(response.code(), generateError(response.code(), response.message()));
                }
            }

            @Override
            public void onFailure(Call<List<ParkingPass>> call, Throwable t) {
                subscriber.onError(t);
            }
        });
    }

    @Override
    public void getMultiparking(BaseSubscriber<ParkingList> subscriber, String providerId) {
        // Multiparking reuses the ParkingList response type with the fixed "multiparking" mode and
        // a provider id. Unlike search, it is never cancelled.
        apiService.getMultiparking(LanguageUtils.getLanguage(), "multiparking", providerId).enqueue(new Callback<ParkingList>() {
            @Override
            public void onResponse(Call<ParkingList> call, Response<ParkingList> response) {
                if (response.isSuccessful()){
                    subscriber.onNext(response.body());
                } else {
                    subscriber.onError(response.code(), generateError(response.code(), response.message()));
                }
            }

            @Override
            public void onFailure(Call<ParkingList> call, Throwable t) {
                subscriber.onError(t);
            }
        });
    }

    @Override
    public void getParkingDetail(BaseSubscriber<ParkingListDetail> subscriber, String parkingId) {
        apiNextService.getParkingDetail(parkingId, LanguageUtils.getLanguage()).enqueue(new Callback<ParkingListDetail>() {
            @Override
            public void onResponse(Call<ParkingListDetail> call, Response<ParkingListDetail> response) {
                if (response.isSuccessful()){
                    subscriber.onNext(response.body());
                } else {
                    subscriber.onError(response.code(), generateError(response.code(), response.message()));
                }
            }

            @Override
            public void onFailure(Call<ParkingListDetail> call, Throwable t) {
                subscriber.onError(t);
            }
        });
    }

    @Override
    public void getParkingBestPassList(BaseSubscriber<List<ParkingPass>> subscriber, ParkingPassCallSetup parkingPassCallSetup) {
        // "1" and "object" are fixed query values sent with every request. The response is a
        // ParkingPassesRoot, which is flattened below into one pass list.
        apiNextService.getParkingBestPassList(LanguageUtils.getLanguage(),
                                              parkingPassCallSetup.getFromDate(),
                                              parkingPassCallSetup.getToDate(),
                                              parkingPassCallSetup.getParkingId(),
                                              parkingPassCallSetup.getVehicleType(),
                                              "1",
                                              "object"
        ).enqueue(new Callback<ParkingPassesRoot>() {
            @Override
            public void onResponse(Call<ParkingPassesRoot> call, Response<ParkingPassesRoot> response) {
                if (response.isSuccessful()){

                    // A successful response with no body yields onNext(null), not an error, so
                    // subscribers must handle null.
                    if (response.body() != null){
                        List<ParkingPass> parkingPassList = new ArrayList<>();
                        // Standard passes are optional; when present, their onepass, multipass and
                        // netpass lists are appended in that order, followed by event passes. Each
                        // list must be non-null, since ArrayList.addAll rejects null. Example: 2
                        // onepass, 1 multipass, 0 netpass and 3 event passes give a 6-item list
                        // with the event passes last.
                        if ((response.body().getStandardPasses()!=null)) {
                            parkingPassList.addAll(response.body().getStandardPasses().getOnepass());
                            parkingPassList.addAll(response.body().getStandardPasses().getMultipass());
                            parkingPassList.addAll(response.body().getStandardPasses().getNetpass());
                        }
                        parkingPassList.addAll(response.body().getEventPasses());
                        subscriber.onNext(parkingPassList);
                    } else {
                        subscriber.onNext(null);
                    }

                } else {
                    // This error path also passes the base-class getApiError result, so the
                    // subscriber receives the server's error payload as well as the generic error.
                    subscriber.onError(response.code(), getApiError(response), generateError(response.code(), response.message()));
                }
            }

            @Override
            public void onFailure(Call<ParkingPassesRoot> call, Throwable t) {
                subscriber.onError(t);
            }
        });
    }

    @Override
    public void getFavoriteList(BaseSubscriber<ParkingFavoriteList> subscriber, int page) {
        // Only a page-1 request starts a new load: it cancels the previous chain's request and
        // clears the accumulator and counter. Pages above 1 are meant to come from the chained
        // call below.
        if (page == 1) {
            if (parkingFavoriteListCall != null && parkingFavoriteListCall.isExecuted()) {
                parkingFavoriteListCall.cancel();
            }

            tmpFavoriteList = null;
            favoriteListPage = 1;
        }

        // Every page asks for AppConstants.ITEM_LIMIT items; a page of exactly that size is what
        // signals that another page may follow.
        parkingFavoriteListCall = apiNextService.getFavoriteList(LanguageUtils.getLanguage(), page, AppConstants.ITEM_LIMIT);
        parkingFavoriteListCall.enqueue(new Callback<ParkingFavoriteList>() {
            @Override
            public void onResponse(Call<ParkingFavoriteList> call, Response<ParkingFavoriteList> response) {
                if (response.isSuccessful()){
                    // A full page means there may be more items: accumulate and fetch the next page
                    if (response.body() != null && response.body().getItems()!=null && response.body().getItems().size() == AppConstants.ITEM_LIMIT) {
                        // The first full page's body becomes the accumulator itself, so its item
                        // list must accept addAll for the later pages.
                        if (tmpFavoriteList == null) {
                            tmpFavoriteList = response.body();
                        } else {
                            tmpFavoriteList.getItems().addAll(response.body().getItems());
                        }

                        // The next page is requested by a new enqueue from inside this callback,
                        // not by blocking recursion. The same subscriber gets a single onNext at
                        // the end. With a limit of 20 and 45 favorites: page 1 gives 20, page 2
                        // gives 40, and page 3 adds 5 and delivers 45. With exactly 40 favorites,
                        // page 3 returns an empty page and the 40 accumulated items are delivered.
                        favoriteListPage++;
                        getFavoriteList(subscriber, favoriteListPage);

                    } else {
                        // A short or empty page ends the chain. If earlier full pages were
                        // gathered, this page is appended and the whole list is delivered;
                        // otherwise the single page is delivered as is.
                        if (tmpFavoriteList != null) {
                            if (response.body() != null && response.body().getItems() != null) {
                                tmpFavoriteList.getItems().addAll(response.body().getItems());
                            }
                            subscriber.onNext(tmpFavoriteList);
                            // The accumulator is cleared so that a later chain starts empty;
                            // favoriteListPage is left as is until the next page-1 request resets
                            // it.
                            tmpFavoriteList = null;
                        } else {
                            subscriber.onNext(response.body());
                        }
                    }
                } else {
                    // An error on any page ends the chain without delivering the items already
                    // gathered; they are discarded on the next page-1 request.
                    subscriber.onError(response.code(), generateError(response.code(), response.message()));
                }
            }

            @Override
            public void onFailure(Call<ParkingFavoriteList> call, Throwable t) {
                subscriber.onError(t);
            }
        });
    }

    @Override
    public void addParkingFavorite(BaseSubscriber<Boolean> subscriber, String parkingId, String name) {
        // The request body is a JSON object built from the key/value pairs parking_id and name.
        apiNextService.addParkingFavorite(JSonUtils.stringListToJsonFormat("parking_id", parkingId, "name", name)).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()){
                    // Only success is reported; the response body is ignored.
                    subscriber.onNext(true);
                } else {
                    subscriber.onError(response.code(), generateError(response.code(), response.message()));
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                subscriber.onError(t);
            }
        });
    }

    @Override
    public void deleteParkingFavorite(BaseSubscriber<Boolean> subscriber, String favoriteId) {
        apiNextService.deleteParkingFavorite(favoriteId).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()){
                    // As with adding, the deleted state is reported as true on any 2xx code,
                    // regardless of body.
                    subscriber.onNext(true);
                } else {
                    subscriber.onError(response.code(), generateError(response.code(), response.message()));
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                subscriber.onError(t);
            }
        });
    }
}
