/*
 * Acts as the presenter for the main screen, linking MainView to the request interactors and to
 * the local DBClient store. Each request method passes a subscriber and its arguments to a reused
 * interactor through setData, then hands that interactor to the shared InteractorExecutor. Results
 * come back to the subscriber fields. These forward them to the view and sometimes cache them
 * through dbClient first. Many public methods only read or write DBClient values such as filters,
 * map type, cities metadata, session id and night mode. Some requests are chained through shared
 * fields: paymentTokensList links the payment methods request to the wallet balance request, and
 * citiesList with cityIndex drives a city-by-city zones load. The parking socket must be connected
 * before best-pass ids are sent, and it is disconnected with stopParkingSocket.
 */
package com.brilerel.presentation.main;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.brilerel.domain.NetworkUtils;
import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.agreement.network.ApiClient;
import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.ParkingSocketApiClient;
import com.brilerel.domain.entities.api.airport.AirportListDetail;
import com.brilerel.domain.entities.api.area.RestrictedAreasList;
import com.brilerel.domain.entities.api.booking.BookingList;
import com.brilerel.domain.entities.api.booking.BookingListDetail;
import com.brilerel.domain.entities.api.error.DefaultApiError;
import com.brilerel.domain.entities.api.google.route.RidePath;
import com.brilerel.domain.entities.api.google.route.Routes;
import com.brilerel.domain.entities.api.home.HomeModule;
import com.brilerel.domain.entities.api.home.HomeModuleRecentlyViewParkingsList;
import com.brilerel.domain.entities.api.parking.ParkingList;
import com.brilerel.domain.entities.api.parking.SocketBestPassSentObject;
import com.brilerel.domain.entities.api.parking.favorite.ParkingFavoriteList;
import com.brilerel.domain.entities.api.parking.pass.ParkingPass;
import com.brilerel.domain.entities.api.payment.PaymentMethodsList;
import com.brilerel.domain.entities.api.payment.wallet.WalletBalance;
import com.brilerel.domain.entities.api.penalties.PenaltiesList;
import com.brilerel.domain.entities.api.promotion.ActivePromotionsList;
import com.brilerel.domain.entities.api.rate.BaseRateList;
import com.brilerel.domain.entities.api.rate.SegmentRateList;
import com.brilerel.domain.entities.api.ticket.TicketList;
import com.brilerel.domain.entities.api.user.AffiliateInfo;
import com.brilerel.domain.entities.api.user.AffiliateVisit;
import com.brilerel.domain.entities.api.user.User;
import com.brilerel.domain.entities.api.user.UserTokens;
import com.brilerel.domain.entities.api.vehicle.VehicleList;
import com.brilerel.domain.entities.api.zone.CitiesList;
import com.brilerel.domain.entities.api.zone.CityListDetail;
import com.brilerel.domain.entities.api.zone.ZonesList;
import com.brilerel.domain.entities.api.zone.schedule.CityScheduleRoot;
import com.brilerel.domain.entities.business.filters.ParkingSearchFilters;
import com.brilerel.domain.entities.business.parking.ParkingListCallSetup;
import com.brilerel.domain.entities.domain.LocationPoint;
import com.brilerel.domain.interactors.airport.GetAirportsListInteractor;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.booking.GetBookingListInteractor;
import com.brilerel.domain.interactors.cities.GetOnstreetCitiesInteractor;
import com.brilerel.domain.interactors.cities.GetOnstreetCityDetailInteractor;
import com.brilerel.domain.interactors.cities.GetOnstreetCityZonesListInteractor;
import com.brilerel.domain.interactors.cities.GetOnstreetZoneInteractor;
import com.brilerel.domain.interactors.cities.GetRestrictedAreasInteractor;
import com.brilerel.domain.interactors.google.GetRidePathInteractor;
import com.brilerel.domain.interactors.home.GetHomeModulesListInteractor;
import com.brilerel.domain.interactors.onstreet.CreateOnstreetTicketInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetCitySchedulesInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetTicketListInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetUserPenaltiesListInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetVehiclesListInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetZoneSegmentsInteractor;
import com.brilerel.domain.interactors.parking.GetParkingFavoriteListInteractor;
import com.brilerel.domain.interactors.parking.GetParkingListInteractor;
import com.brilerel.domain.interactors.parking.GetgetMultipleParkingsBestPassListInteractor;
import com.brilerel.domain.interactors.payment.CheckActivePromotionInteractor;
import com.brilerel.domain.interactors.payment.GetPaymentMethodsListInteractor;
import com.brilerel.domain.interactors.payment.GetWalletBalanceInteractor;
import com.brilerel.domain.interactors.user.AffiliatesVisitInteractor;
import com.brilerel.domain.interactors.user.FacebookLoginInteractor;
import com.brilerel.domain.interactors.user.GetUserAccountInteractor;
import com.brilerel.domain.interactors.user.GoogleLoginInteractor;
import com.brilerel.domain.interactors.user.RefreshTokenInteractor;
import com.brilerel.presentation.BasePresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;

import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MainPresenter extends BasePresenter {

    /**
     * Receives every result and error forwarded by the subscribers below. It is read when each
     * callback runs, not when the callback is created.
     */
    private MainView mainView;

    /**
     * Local store for the user, tokens, preferences and cached lists. The request methods also use
     * it to check for a saved user and to read that user's id.
     */
    private DBClient dbClient;

    /**
     * Runs every interactor after its setData call. The same interactor instance and subscriber
     * are reused for every call of a given request.
     */
    private InteractorExecutor interactorExecutor;
    private GetRidePathInteractor getRidePathInteractor;
    private GetParkingListInteractor getParkingListInteractor;
    private GetBookingListInteractor getBookingListInteractor;
    private GetParkingFavoriteListInteractor getParkingFavoriteListInteractor;
    /**
     * Used by updateIndigoParkings, and its results go to indigoPassesSubscriber.
     */
    private GetgetMultipleParkingsBestPassListInteractor getParkingsBestPassesListInteractor;
    private GetOnstreetTicketListInteractor getOnstreetTicketListInteractor;
    private GetOnstreetCitiesInteractor getOnstreetCitiesInteractor;
    private GetOnstreetCityDetailInteractor getOnstreetCityDetailInteractor;
    private GetOnstreetZoneInteractor getOnstreetZoneInteractor;
    private GetRestrictedAreasInteractor getRestrictedAreasInteractor;
    private GetOnstreetZoneSegmentsInteractor getOnstreetZoneSegmentsInteractor;
    /**
     * Never executed directly. getCityZones only borrows its token manager and API client to build
     * a fresh interactor for each city.
     */
    private GetOnstreetCityZonesListInteractor getOnstreetCityZonesListInteractor;
    private GetOnstreetVehiclesListInteractor getOnstreetVehiclesListInteractor;
    /**
     * Used by getPaymentTokensList, whose result starts the optional wallet balance request.
     */
    private GetPaymentMethodsListInteractor getPaymentTokensListInteractor;
    private GetUserAccountInteractor getUserAccountInteractor;
    private CreateOnstreetTicketInteractor createOnstreetTicketInteractor;
    private GetWalletBalanceInteractor getWalletBalanceInteractor;
    /**
     * Used by checkActivePromo with a city discriminator.
     */
    private CheckActivePromotionInteractor checkPromotionZoneInteractor;
    private GetOnstreetUserPenaltiesListInteractor getOnstreetPenaltiesListInteractor;
    private FacebookLoginInteractor facebookLoginInteractor;
    private GoogleLoginInteractor googleLoginInteractor;
    private GetOnstreetCitySchedulesInteractor getOnstreetCitySchedulesInteractor;
    private GetAirportsListInteractor getAirportsListInteractor;

    private RefreshTokenInteractor refreshTokenInteractor;
    private AffiliatesVisitInteractor affiliatesVisitInteractor;
    private GetHomeModulesListInteractor getHomeModulesListInteractor;

    /**
     * Socket connection that receives best-pass events and sends the requested parking ids.
     */
    private ParkingSocketApiClient parkingSocketApiClient;

    /**
     * Only stores the collaborators and makes no calls. The subscriber fields are created by their
     * initializers when the instance is built, and they reach mainView and dbClient only when a
     * result arrives.
     */
    public MainPresenter(MainView mainView, DBClient dbClient, ParkingSocketApiClient parkingSocketApiClient, InteractorExecutor interactorExecutor, GetRidePathInteractor getRidePathInteractor, GetParkingListInteractor getParkingListInteractor, GetBookingListInteractor getBookingListInteractor, GetParkingFavoriteListInteractor getParkingFavoriteListInteractor, GetgetMultipleParkingsBestPassListInteractor getParkingsBestPassesListInteractor, GetOnstreetTicketListInteractor getOnstreetTicketListInteractor, GetOnstreetCitiesInteractor getOnstreetCitiesInteractor, GetOnstreetCityDetailInteractor getOnstreetCityDetailInteractor, GetOnstreetZoneInteractor getOnstreetZoneInteractor, GetRestrictedAreasInteractor getRestrictedAreasInteractor, GetOnstreetZoneSegmentsInteractor getOnstreetZoneSegmentsInteractor, GetOnstreetCityZonesListInteractor getOnstreetCityZonesListInteractor, GetOnstreetVehiclesListInteractor getOnstreetVehiclesListInteractor, GetPaymentMethodsListInteractor getPaymentTokensListInteractor, GetUserAccountInteractor getUserAccountInteractor, CreateOnstreetTicketInteractor createOnstreetTicketInteractor, GetWalletBalanceInteractor getWalletBalanceInteractor, CheckActivePromotionInteractor checkPromotionZoneInteractor, GetOnstreetUserPenaltiesListInteractor getOnstreetPenaltiesListInteractor, FacebookLoginInteractor facebookLoginInteractor, GoogleLoginInteractor googleLoginInteractor, GetOnstreetCitySchedulesInteractor getOnstreetCitySchedulesInteractor, GetAirportsListInteractor getAirportsListInteractor, RefreshTokenInteractor refreshTokenInteractor, AffiliatesVisitInteractor affiliatesVisitInteractor, GetHomeModulesListInteractor getHomeModulesListInteractor) {
        this.mainView = mainView;
        this.dbClient = dbClient;
        this.parkingSocketApiClient = parkingSocketApiClient;
        this.interactorExecutor = interactorExecutor;
        this.getRidePathInteractor = getRidePathInteractor;
        this.getParkingListInteractor = getParkingListInteractor;
        this.getBookingListInteractor = getBookingListInteractor;
        this.getParkingFavoriteListInteractor = getParkingFavoriteListInteractor;
        this.getParkingsBestPassesListInteractor = getParkingsBestPassesListInteractor;
        this.getOnstreetTicketListInteractor = getOnstreetTicketListInteractor;
        this.getOnstreetCitiesInteractor = getOnstreetCitiesInteractor;
        this.getOnstreetCityDetailInteractor = getOnstreetCityDetailInteractor;
        this.getOnstreetZoneInteractor = getOnstreetZoneInteractor;
        this.getRestrictedAreasInteractor = getRestrictedAreasInteractor;
        this.getOnstreetZoneSegmentsInteractor = getOnstreetZoneSegmentsInteractor;
        this.getOnstreetCityZonesListInteractor = getOnstreetCityZonesListInteractor;
        this.getOnstreetVehiclesListInteractor = getOnstreetVehiclesListInteractor;
        this.getPaymentTokensListInteractor = getPaymentTokensListInteractor;
        this.getUserAccountInteractor = getUserAccountInteractor;
        this.createOnstreetTicketInteractor = createOnstreetTicketInteractor;
        this.getWalletBalanceInteractor = getWalletBalanceInteractor;
        this.checkPromotionZoneInteractor = checkPromotionZoneInteractor;
        this.getOnstreetPenaltiesListInteractor = getOnstreetPenaltiesListInteractor;
        this.facebookLoginInteractor = facebookLoginInteractor;
        this.googleLoginInteractor = googleLoginInteractor;
        this.getOnstreetCitySchedulesInteractor = getOnstreetCitySchedulesInteractor;
        this.getAirportsListInteractor = getAirportsListInteractor;

        this.refreshTokenInteractor = refreshTokenInteractor;
        this.affiliatesVisitInteractor = affiliatesVisitInteractor;
        this.getHomeModulesListInteractor = getHomeModulesListInteractor;
    }

    /**
     * Lets the view build itself once the presenter exists.
     */
    public void onViewCreated() {
        mainView.initView();
    }

    /**
     * Package-private helper used by vehiclesSubscriber to cache a non-null vehicle list.
     */
    void saveVehicleList(VehicleList vehicles) {
        dbClient.saveVehicleList(vehicles);
    }

    /**
     * The route result goes to getRidePathSubscriber, which draws only the first route returned.
     */
    public void getRoute(LocationPoint origin, LocationPoint dest) {
        getRidePathInteractor.setData(getRidePathSubscriber, origin, dest);
        interactorExecutor.execute(getRidePathInteractor);
    }

    /**
     * The parking list result goes to getParkingListSubscriber, which tells cancelled, network and
     * other failures apart.
     */
    public void getParkingList(ParkingListCallSetup parkingListCallSetup) {
        getParkingListInteractor.setData(getParkingListSubscriber, parkingListCallSetup);
        interactorExecutor.execute(getParkingListInteractor);
    }

    /**
     * Runs only when a user is saved. Otherwise nothing happens and the view gets no callback. The
     * saved user id and the "unpaid" status filter are sent, and failures are dropped silently by
     * the subscriber.
     */
    public void getUnpaidPenaltiesList() {
        if(isUserSaved()) {
            getOnstreetPenaltiesListInteractor.setData(getUnpaidPenaltiesSubscriber, BaseActivityPresenter.getSavedUserId(dbClient), "unpaid");
            interactorExecutor.execute(getOnstreetPenaltiesListInteractor);
        }
    }

    /**
     * Starts a chain. When the returned list holds a wallet method, paymentTokensListSubscriber
     * fetches the wallet balance before reporting success to the view.
     */
    public void getPaymentTokensList() {
        if(isUserSaved()) {
            getPaymentTokensListInteractor.setData(paymentTokensListSubscriber);
            interactorExecutor.execute(getPaymentTokensListInteractor);
        }
    }

    /**
     * Runs only for a saved user. A successful list is cached before the view is updated.
     */
    public void getVehiclesList() {
        if(isUserSaved()) {
            getOnstreetVehiclesListInteractor.setData(vehiclesSubscriber, BaseActivityPresenter.getSavedUserId(dbClient));
            interactorExecutor.execute(getOnstreetVehiclesListInteractor);
        }
    }

    /**
     * Delegates the reset entirely to dbClient. The presenter keeps no filter state of its own.
     */
    public void resetMapFilters() {
        dbClient.resetMapFilters();
    }

    /**
     * Returns the stored filters, which callers also pass to sendSocketBestPassIds.
     */
    public ParkingSearchFilters getSavedMapFilters() {
        return dbClient.getParkingSearchFilters();
    }
    public void saveMapFilters(ParkingSearchFilters parkingSearchFilters) {
        dbClient.saveMapFilters(parkingSearchFilters);
    }

    /**
     * Reads the stored legal-conditions flag straight from dbClient.
     */
    public boolean getLegalConditionsState() {
        return dbClient.getLegalConditionsState();
    }

    /**
     * Guards every user-specific request here, such as bookings, tickets, favorites, vehicles,
     * payment methods, penalties and the user account.
     */
    public boolean isUserSaved() { return dbClient.isUserSaved(); }

    /**
     * Stores the chosen ApiClient environment. getApiEnvironment reads back the same value.
     */
    public void saveApiEnvironment(ApiClient.EnvironmentType environment) {
        dbClient.saveApiEnvironment(environment);
    }
    public ApiClient.EnvironmentType getApiEnvironment() {
        return dbClient.getApiEnvironment();
    }

    /**
     * Asks for the saved user's bookings filtered to the "confirmed" status, with null as the last
     * argument. On failure the view gets the cached list instead.
     */
    public void getBookingList() {
        if(isUserSaved()) {
            getBookingListInteractor.setData(bookingListSubscriber, BaseActivityPresenter.getSavedUserId(dbClient),new String[]{"confirmed"},null);
            interactorExecutor.execute(getBookingListInteractor);
        }
    }

    /**
     * Runs only for a saved user. On success the favorites are cached, and the view is only told
     * that loading succeeded, without the data.
     */
    public void getParkingFavoriteList() {
        if(isUserSaved()) {
            getParkingFavoriteListInteractor.setData(parkingFavoriteListSubscriber);
            interactorExecutor.execute(getParkingFavoriteListInteractor);
        }
    }

    /**
     * Returns the stored user object. saveUser below changes it and writes it back.
     */
    public User getUser() {
        return dbClient.getUser();
    }

    /**
     * Reads a stored version code used for the new-feature check. The presenter itself does not
     * compare it with anything.
     */
    public int getLastNewFeatureVersionCode() {
        return dbClient.getLastNewFeatureVersionCode();
    }

    /**
     * Used by bookingListSubscriber so the cache always holds the last list the view was given on
     * success.
     */
    private void saveBookingsList(BookingList bookings) {
        dbClient.saveBookingsList(bookings);
    }
    private void saveTicketsList(TicketList ticketList) {
        dbClient.saveTicketsList(ticketList);
    }
    /**
     * Public, unlike the other save helpers, so callers can store a single booking detail
     * directly.
     */
    public void saveBookingDetail(BookingListDetail booking) {
        dbClient.saveBookingDetail(booking);
    }
    private void saveParkingFavoriteList(ParkingFavoriteList favorites) {
        dbClient.saveParkingFavoriteList(favorites);
    }

    /**
     * This cached list is what bookingListSubscriber falls back to when the request fails.
     */
    public BookingList getSavedBookingsList() {
        return dbClient.getBookingsList();
    }
    /**
     * The cached tickets are what ticketsListSubscriber shows when the request fails.
     */
    public TicketList getSavedTicketsList() {
        return dbClient.getTicketsList();
    }
    /**
     * Cached areas are only written by getRestrictedAreasSubscriber, and only when the response
     * has at least one item.
     */
    public RestrictedAreasList getSavedRestrictedAreas() {
        return dbClient.getRestrictedAreas();
    }
    /**
     * Clears the cache by storing an empty RestrictedAreasList rather than deleting the entry, so
     * later reads get that empty object.
     */
    public void deleteSavedRestrictedAreas() {
        dbClient.saveRestrictedAreas(new RestrictedAreasList());
    }
    private void saveRestrictedAreas(RestrictedAreasList restrictedAreasList) {
        dbClient.saveRestrictedAreas(restrictedAreasList);
    }

    public CitiesList getSavedCitiesList() {
        return dbClient.getOnstreetCitiesList();
    }
    /**
     * Clears the cities cache by storing an empty CitiesList, the same way restricted areas are
     * cleared.
     */
    public void deleteSavedCitiesList() {
        dbClient.saveOnstreetCitiesList(new CitiesList());
    }
    /**
     * Called only at the end of the zones chain, after every city has its zones attached.
     */
    private void saveCitiesList(CitiesList citiesList) {
        dbClient.saveOnstreetCitiesList(citiesList);
    }

    /**
     * The stored cities version number, the last app version code and the date in millis are only
     * read and written through these methods. The presenter never consults them, so callers decide
     * when getCities should run.
     */
    public int getSavedCitiesFirebaseVersion() {
        return dbClient.getOnstreetCitiesVersion();
    }
    public void saveCitiesFirebaseVersion(int citiesVersion) {
        dbClient.saveOnstreetCitiesVersion(citiesVersion);
    }

    public int getSavedCitiesAppVersionCode() {
        return dbClient.getLastOnstreetCitiesVersionCode();
    }
    public void saveCitiesAppVersionCode(int cityVersionCode) {
        dbClient.saveLastOnstreetCitiesVersionCode(cityVersionCode);
    }

    public long getSavedCitiesDate() {
        return dbClient.getOnstreetCitiesDateInMillis();
    }
    /**
     * Expects epoch milliseconds, matching the long returned by getSavedCitiesDate.
     */
    public void saveCitiesDate(long citiesDateInMilis) {
        dbClient.saveOnstreetCitiesDateInMillis(citiesDateInMilis);
    }

    /**
     * Stores and returns the map type as a plain int chosen by the caller.
     */
    public int getSavedMapType() {
        return dbClient.getMapType();
    }
    public void saveMapType(int mapType) {
        dbClient.saveMapType(mapType);
    }

    /**
     * Stored flag for whether on-street parkings are shown on the map.
     */
    public boolean getShowOnstreetParkings() {
        return dbClient.getShowOnstreetParkings();
    }
    public void saveShowOnstreetParkings(boolean showOnstreetParking) {
        dbClient.saveShowOnstreetParkings(showOnstreetParking);
    }

    /**
     * Runs only for a saved user. A success is cached before display, and on failure the view gets
     * the cached tickets.
     */
    public void getTicketsList() {
        if(isUserSaved()) {
            getOnstreetTicketListInteractor.setData(ticketsListSubscriber, BaseActivityPresenter.getSavedUserId(dbClient));
            interactorExecutor.execute(getOnstreetTicketListInteractor);
        }
    }
    /**
     * Starts the cities load. getCitiesSubscriber then requests zones for each city in turn before
     * anything is saved.
     */
    public void getCities() {
        getOnstreetCitiesInteractor.setData(getCitiesSubscriber);
        interactorExecutor.execute(getOnstreetCitiesInteractor);
    }
    /**
     * Builds a new interactor for each city from the injected one's token manager and API client.
     * All these interactors report to getCityZonesListSubscriber. Only one zones request runs at a
     * time, because the next city is requested only from the previous result, so cityIndex always
     * names the city being answered.
     */
    private void getCityZones(String cityId) {
        GetOnstreetCityZonesListInteractor getCityZones = new GetOnstreetCityZonesListInteractor(getOnstreetCityZonesListInteractor.getTokenManager(), getOnstreetCityZonesListInteractor.getApiClient());
        getCityZones.setData(getCityZonesListSubscriber, cityId);
        interactorExecutor.execute(getCityZones);
    }
    /**
     * On failure cityStatusSubscriber passes true to the view instead of reporting an error.
     */
    public void getCityServiceStatus(String cityId) {
        getOnstreetCityDetailInteractor.setData(cityStatusSubscriber, cityId);
        interactorExecutor.execute(getOnstreetCityDetailInteractor);
    }
    /**
     * Despite the method name, the result is a BaseRateList that is forwarded to updateBaseRates.
     */
    public void getZone(String zoneId) {
        getOnstreetZoneInteractor.setData(zoneSubscriber, zoneId);
        interactorExecutor.execute(getOnstreetZoneInteractor);
    }
    public void getRestrictedAreas() {
        getRestrictedAreasInteractor.setData(getRestrictedAreasSubscriber);
        interactorExecutor.execute(getRestrictedAreasInteractor);
    }
    /**
     * Sends the discriminator, coordinates and zone id. API errors that carry a parsed
     * DefaultApiError reach the view with that body.
     */
    public void getZoneSegments(String discriminator, Double latitude, Double longitude, String zoneId) {
        getOnstreetZoneSegmentsInteractor.setData(zoneSegmentsSubscriber, discriminator, latitude, longitude, zoneId);
        interactorExecutor.execute(getOnstreetZoneSegmentsInteractor);
    }

    /**
     * Runs only for a saved user. Failures and refresh-token errors are dropped by
     * getUserAccountSubscriber.
     */
    public void getUserAccount() {
        if(isUserSaved()) {
            getUserAccountInteractor.setData(getUserAccountSubscriber, BaseActivityPresenter.getSavedUserId(dbClient));
            interactorExecutor.execute(getUserAccountInteractor);
        }
    }
    /**
     * Adds the saved user id to the caller's values. Unlike the list requests, this method is not
     * gated by isUserSaved.
     */
    public void createTicket(String discriminator, String rateBaseId, String zoneId, String vehicleId, Double latitude, Double longitude, String segmentId, String configurationId) {
        createOnstreetTicketInteractor.setData(createTicketSubscriber, discriminator, rateBaseId, zoneId, vehicleId, BaseActivityPresenter.getSavedUserId(dbClient), latitude, longitude, segmentId, configurationId);
        interactorExecutor.execute(createOnstreetTicketInteractor);
    }

    /**
     * Sends the service token and its expiry. The returned tokens go to the view and are not
     * stored here, because saveTokens is a separate call.
     */
    public void facebookLogin(String facebookToken, String expires) {
        facebookLoginInteractor.setData(facebookLoginSubscriber, facebookToken, expires);
        interactorExecutor.execute(facebookLoginInteractor);
    }

    /**
     * Like facebookLogin, but only the token is sent. Both failure paths end in googleLoginFailed.
     */
    public void googleLogin(String googleToken) {
        googleLoginInteractor.setData(googleLoginSubscriber, googleToken);
        interactorExecutor.execute(googleLoginInteractor);
    }

    /**
     * Normally reached from paymentTokensListSubscriber with the wallet method's customer id. The
     * balance is then paired with the stored paymentTokensList.
     */
    public void getWalletBalance(String customerId) {
        getWalletBalanceInteractor.setData(walletBalanceSubscriber, customerId);
        interactorExecutor.execute(getWalletBalanceInteractor);
    }

    /**
     * Requests best passes for the given parking ids and date range. Failures are ignored, so the
     * view is only called on success.
     */
    public void updateIndigoParkings(List<String> indigoParkings, String startDate, String endDate) {
        getParkingsBestPassesListInteractor.setData(indigoPassesSubscriber, indigoParkings, startDate, endDate);
        interactorExecutor.execute(getParkingsBestPassesListInteractor);
    }

    /**
     * The discriminator selects the city, and the result or error goes straight to the view.
     */
    public void checkActivePromo(String cityDiscriminator) {
        checkPromotionZoneInteractor.setData(activePromotionSubscriber, cityDiscriminator);
        interactorExecutor.execute(checkPromotionZoneInteractor);
    }

    /**
     * Handles the first step of the payment chain. It stores the list before branching so
     * walletBalanceSubscriber can pair it with the balance later. Example: if a wallet method is
     * present, its customer id is passed to getWalletBalance and the view later gets (list,
     * balance). If none is present, the view gets (list, null) immediately.
     */
    private BaseSubscriber<PaymentMethodsList> paymentTokensListSubscriber = new BaseSubscriber<PaymentMethodsList>() {
        @Override
        public void onError(Throwable e) {
            mainView.paymentTokensListError();
        }

        @Override
        public void onNext(PaymentMethodsList paymentTokensList) {
            // Must be set before getWalletBalance runs, because walletBalanceSubscriber reads this
            // field when the balance arrives.
            MainPresenter.this.paymentTokensList = paymentTokensList;
            if(paymentTokensList.getWalletPaymentMethod() != null)
                getWalletBalance(paymentTokensList.getWalletPaymentMethod().getCustomer());
            else
                mainView.paymentTokensListSuccess(paymentTokensList, null);
        }

        @Override
        public void onComplete() { }

        @Override
        public void onRefreshTokenError() {
            mainView.refreshTokenError();
        }
    };

    /**
     * A failed balance is reported as a failure of the whole payment list, even though the methods
     * themselves loaded.
     */
    private BaseSubscriber<WalletBalance> walletBalanceSubscriber = new BaseSubscriber<WalletBalance>() {
        @Override
        public void onError(Throwable e) {
            mainView.paymentTokensListError();
        }

        @Override
        public void onNext(WalletBalance walletBalance) {
            // Uses the list saved by the previous step. A direct getWalletBalance call with no
            // prior payment request would pass whatever that field holds, possibly null.
            mainView.paymentTokensListSuccess(paymentTokensList, walletBalance);
        }

        @Override
        public void onComplete() { }

        @Override
        public void onRefreshTokenError() {
            mainView.refreshTokenError();
        }
    };

    /**
     * The listener is registered before connecting so best-pass events are delivered to it from
     * the start of the connection.
     */
    public void connectParkingSocket(Emitter.Listener listener) {
        parkingSocketApiClient.listenBestPassEvent(listener);
        parkingSocketApiClient.connect();
    }

    /**
     * Converts the ids and filters into an org.json JSONObject for the socket client. It first
     * serializes them to a JSON string with Gson, through the instrumentation wrapper, then parses
     * that string. If either step throws, nothing is sent and the view gets socketBestPassError
     * with the exception.
     */
    public void sendSocketBestPassIds(ArrayList<String> parkings, ParkingSearchFilters filters) {
        Gson gson = new Gson();
        try {
            SocketBestPassSentObject bestPassParam = new SocketBestPassSentObject(parkings, filters);
            parkingSocketApiClient.sendBestPassEvent(new JSONObject(GsonInstrumentation.toJson(gson, bestPassParam)));
        } catch (JsonSyntaxException | JSONException e) {
            e.printStackTrace();
            mainView.socketBestPassError(e);
        }
    }

    /**
     * Closes the connection opened by connectParkingSocket.
     */
    public void stopParkingSocket() {
        parkingSocketApiClient.disconnect();
    }

    /**
     * Cancellation errors are ignored so a dropped or superseded request shows no message. Other
     * failures are split into network errors and all other errors.
     */
    private BaseSubscriber<ParkingList> getParkingListSubscriber = new BaseSubscriber<ParkingList>() {
        @Override
        public void onError(Throwable e) {
            if(!NetworkUtils.isCancelError(e)) {
                if(NetworkUtils.isNetworkError(e))
                    mainView.showParkingListNetworkError();
                else
                    mainView.showParkingListError();
            }
        }

        @Override
        public void onNext(ParkingList parkings) {
            mainView.setParkingList(parkings);
        }

        @Override
        public void onComplete() { }

        @Override
        public void onRefreshTokenError() {
            mainView.refreshTokenError();
        }
    };

    /**
     * Failures are ignored. Only the first route is drawn, and an empty routes list draws nothing.
     */
    private BaseSubscriber<RidePath> getRidePathSubscriber = new BaseSubscriber<RidePath>() {
        @Override
        public void onError(Throwable e) { }

        @Override
        public void onNext(RidePath ridePath) {
            if(ridePath.getRoutes().size() > 0) {
                Routes route = ridePath.getRoutes().get(0);
                mainView.drawRoutePath(route);
            }
        }

        @Override
        public void onComplete() { }

        @Override
        public void onRefreshTokenError() {
            mainView.refreshTokenError();
        }
    };

    /**
     * Forwards the passes as received. Errors are dropped, so the view keeps whatever it showed
     * before.
     */
    private BaseSubscriber<List<ParkingPass>> indigoPassesSubscriber = new BaseSubscriber<List<ParkingPass>>() {
        @Override
        public void onError(Throwable e) { }

        @Override
        public void onNext(List<ParkingPass> parkingPasses) {
            mainView.updateIndigoParkings(parkingPasses);
        }

        @Override
        public void onComplete() { }

        @Override
        public void onRefreshTokenError() {
            mainView.refreshTokenError();
        }
    };

    /**
     * On failure the view still gets a list, the cached one. On success the list is saved first,
     * so the cache matches what is displayed.
     */
    private BaseSubscriber<BookingList> bookingListSubscriber = new BaseSubscriber<BookingList>() {
        @Override
        public void onError(Throwable e) {
            mainView.updateActiveBookings(getSavedBookingsList());
        }

        @Override
        public void onNext(BookingList bookingList) {
            saveBookingsList(bookingList);
            mainView.updateActiveBookings(bookingList);
        }

        @Override
        public void onComplete() { }

        @Override
        public void onRefreshTokenError() {
            mainView.refreshTokenError();
        }
    };

    /**
     * Favorites are cached before the view is told of success, so the view can read them from
     * storage in that callback.
     */
    private BaseSubscriber<ParkingFavoriteList> parkingFavoriteListSubscriber = new BaseSubscriber<ParkingFavoriteList>() {
        @Override
        public void onError(Throwable e) {
            mainView.getParkingFavoriteListError();
        }

        @Override
        public void onNext(ParkingFavoriteList parkingFavoriteList) {
            saveParkingFavoriteList(parkingFavoriteList);
            mainView.getParkingFavoriteListSuccess();
        }

        @Override
        public void onComplete() { }

        @Override
        public void onRefreshTokenError() {
            mainView.refreshTokenError();
        }
    };

    /**
     * Uses the same fallback pattern as bookings. The cached tickets are shown on error, and fresh
     * tickets are saved before display.
     */
    private BaseSubscriber<TicketList> ticketsListSubscriber = new BaseSubscriber<TicketList>() {
        @Override
        public void onError(Throwable e) {
            mainView.updateActiveTickets(getSavedTicketsList());
        }

        @Override
        public void onNext(TicketList ticketList) {
            saveTicketsList(ticketList);
            mainView.updateActiveTickets(ticketList);
        }

        @Override
        public void onComplete() { }

        @Override
        public void onRefreshTokenError() {
            mainView.refreshTokenError();
        }
    };

    /**
     * Only a non-empty list is cached and shown. A null list, null items or zero items sends null
     * to the view and leaves the previous cache untouched, and an error does the same.
     */
    private BaseSubscriber<RestrictedAreasList> getRestrictedAreasSubscriber = new BaseSubscriber<RestrictedAreasList>() {
        @Override
        public void onError(Throwable e) {
            mainView.updateRestrictedAreas(null);
        }

        @Override
        public void onNext(RestrictedAreasList restrictedAreasList) {
            if(restrictedAreasList != null && restrictedAreasList.getItems() != null && restrictedAreasList.getItems().size() > 0) {
                saveRestrictedAreas(restrictedAreasList);
                mainView.updateRestrictedAreas(restrictedAreasList);
            } else {
                mainView.updateRestrictedAreas(null);
            }
        }

        @Override
        public void onComplete() { }

        @Override
        public void onRefreshTokenError() {
            mainView.refreshTokenError();
        }
    };

    /**
     * Holds the cities being filled with zones. getCitiesSubscriber sets it and
     * getCityZonesListSubscriber changes and saves it.
     */
    CitiesList citiesList;
    /**
     * The last payment methods list, kept so walletBalanceSubscriber can report it with the
     * balance.
     */
    PaymentMethodsList paymentTokensList;
    /**
     * A null list, null items or an empty list fails the whole load. Otherwise the list is kept
     * and the zones chain starts at the first city.
     */
    private BaseSubscriber<CitiesList> getCitiesSubscriber = new BaseSubscriber<CitiesList>() {
        @Override
        public void onError(Throwable e) {
            mainView.updateCitiesFailed();
        }

        @Override
        public void onNext(CitiesList citiesList0) {
            if(citiesList0 != null && citiesList0.getItems() != null && citiesList0.getItems().size() > 0) {
                citiesList = citiesList0;

                if(citiesList.getItems().size() > 0) {
                    // Resetting to 0 here lets a new getCities call restart the chain even after
                    // an earlier run stopped partway.
                    cityIndex = 0;
                    getCityZones(citiesList.getItems().get(cityIndex).getId());
                } else {
                    mainView.updateCitiesFailed();
                }
            } else {
                mainView.updateCitiesFailed();
            }
        }

        @Override
        public void onComplete() { }

        @Override
        public void onRefreshTokenError() {
            mainView.refreshTokenError();
        }
    };

    /**
     * Index in citiesList of the city whose zones are being requested. getCitiesSubscriber sets it
     * to 0, and the zones subscriber advances it.
     */
    int cityIndex = 0;
    // Zones are loaded city by city; the cities list is saved once the last city has its zones.
    private BaseSubscriber<ZonesList> getCityZonesListSubscriber = new BaseSubscriber<ZonesList>() {
        @Override
        public void onError(Throwable e) {
            // Any failed zones request ends the chain. Nothing is saved, and the view is told the
            // cities update failed.
            mainView.updateCitiesFailed();
        }

        @Override
        public void onNext(ZonesList zonesList) {
            if(zonesList != null) {

                // If the index is already past the last city, the current list is reported as is,
                // without attaching zones or saving it.
                if(cityIndex >= citiesList.getItems().size()) {
                    mainView.updateCitiesSuccess(citiesList);

                } else {
                    // Attaches the returned zones to the city at cityIndex, which is the city that
                    // was just requested.
                    citiesList.getItems().get(cityIndex).setZones(zonesList.getItems());

                    // Example with 3 cities: index 0 gets its zones, the index moves to 1 and city
                    // 1 is requested, then the same for 2. At index 2, which is size minus 1, the
                    // list is saved and reported as a success.
                    if(cityIndex < (citiesList.getItems().size()-1)) {
                        cityIndex++;

                        getCityZones(citiesList.getItems().get(cityIndex).getId());
                    } else {
                        saveCitiesList(citiesList);
                        mainView.updateCitiesSuccess(citiesList);
                    }
                }
            } else {
                // A null zones result stops the chain. Cities handled earlier keep their zones in
                // memory, but the list is not saved.
                mainView.updateCitiesFailed();
            }
        }

        @Override
        public void onComplete() {}

        @Override
        public void onRefreshTokenError() {
            mainView.refreshTokenError();
        }
    };

    /**
     * On failure the view gets true rather than an error callback. On success it gets the city's
     * own service status.
     */
    private BaseSubscriber<CityListDetail> cityStatusSubscriber = new BaseSubscriber<CityListDetail>() {
        @Override
        public void onError(Throwable e) {
            mainView.updateCityServiceStatus(true);
        }

        @Override
        public void onNext(CityListDetail singleCity) {
            mainView.updateCityServiceStatus(singleCity.getServiceStatus());
        }

        @Override
        public void onComplete() { }

        @Override
        public void onRefreshTokenError() {
            mainView.refreshTokenError();
        }
    };

    /**
     * Forwards the base rates returned for the zone to the view, or calls baseRatesError if the
     * request fails.
     */
    private BaseSubscriber<BaseRateList> zoneSubscriber = new BaseSubscriber<BaseRateList>() {
        @Override
        public void onError(Throwable e) {
            mainView.baseRatesError();
        }

        @Override
        public void onNext(BaseRateList zone) {
            mainView.updateBaseRates(zone);
        }

        @Override
        public void onComplete() { }

        @Override
        public void onRefreshTokenError() {
            mainView.refreshTokenError();
        }
    };

    /**
     * The overload carrying a DefaultApiError forwards that error body to the view. The plain
     * overload sends null, so the view must handle both cases.
     */
    private BaseSubscriber<SegmentRateList> zoneSegmentsSubscriber = new BaseSubscriber<SegmentRateList>() {
        @Override
        public void onError(Throwable e) {
            mainView.segmentRatesError(null);
        }

        @Override
        public void onError(int code, DefaultApiError defaultApiError, Throwable e) {
            mainView.segmentRatesError(defaultApiError);
        }

        @Override
        public void onNext(SegmentRateList zone) {
            mainView.updateSegmentRates(zone);
        }

        @Override
        public void onComplete() { }

        @Override
        public void onRefreshTokenError() {
            mainView.refreshTokenError();
        }
    };

    /**
     * Failures and refresh-token errors are ignored on purpose of this subscriber's empty bodies.
     * A non-null user is saved before the view is updated, so the stored and displayed user match.
     */
    private BaseSubscriber<User> getUserAccountSubscriber = new BaseSubscriber<User>() {
        @Override
        public void onError(Throwable e) { }

        @Override
        public void onNext(User user) {
            if(user != null) {
                dbClient.saveUser(user);
                mainView.updateUser(user);
            }
        }

        @Override
        public void onComplete() { }

        @Override
        public void onRefreshTokenError() { }
    };

    /**
     * A null list is not cached but is still passed to updateVehicles, so the view must accept
     * null.
     */
    private BaseSubscriber<VehicleList> vehiclesSubscriber = new BaseSubscriber<VehicleList>() {
        @Override
        public void onError(Throwable e) {
            mainView.vehiclesError();
        }

        @Override
        public void onNext(VehicleList vehicles) {
            if(vehicles != null)
                saveVehicleList(vehicles);

            mainView.updateVehicles(vehicles);
        }

        @Override
        public void onComplete() { }

        @Override
        public void onRefreshTokenError() {
            mainView.refreshTokenError();
        }
    };

    /**
     * Mirrors zoneSegmentsSubscriber's error handling. The parsed API error is forwarded when it
     * is present, and null otherwise. On success the view gets the new ticket id.
     */
    private BaseSubscriber<String> createTicketSubscriber = new BaseSubscriber<String>() {
        @Override
        public void onError(Throwable e) {
            mainView.ticketError(null);
        }

        @Override
        public void onError(int code, DefaultApiError defaultApiError, Throwable e) {
            mainView.ticketError(defaultApiError);
        }

        @Override
        public void onNext(String ticketId) {
            mainView.ticketCreated(ticketId);
        }

        @Override
        public void onComplete() { }

        @Override
        public void onRefreshTokenError() {
            mainView.refreshTokenError();
        }
    };

    /**
     * Passes the active promotions, or an error callback, straight to the view.
     */
    private BaseSubscriber<ActivePromotionsList> activePromotionSubscriber = new BaseSubscriber<ActivePromotionsList>() {
        @Override
        public void onError(Throwable e) {
            mainView.checkActivePromoError();
        }

        @Override
        public void onNext(ActivePromotionsList activePromotionsList) {
            mainView.checkActivePromoSuccess(activePromotionsList);
        }

        @Override
        public void onComplete() { }

        @Override
        public void onRefreshTokenError() {
            mainView.refreshTokenError();
        }
    };

    /**
     * Errors are dropped. Only successful penalty lists reach the view.
     */
    private BaseSubscriber<PenaltiesList> getUnpaidPenaltiesSubscriber = new BaseSubscriber<PenaltiesList>() {
        @Override
        public void onError(Throwable e) { }

        @Override
        public void onNext(PenaltiesList penaltiesList) {
            mainView.updateUnpaidPenaltiesSuccess(penaltiesList);
        }

        @Override
        public void onComplete() { }

        @Override
        public void onRefreshTokenError() {
            mainView.refreshTokenError();
        }
    };

    /**
     * A refresh-token error here counts as a failed login, not as the general refreshTokenError.
     */
    private BaseSubscriber<UserTokens> facebookLoginSubscriber = new BaseSubscriber<UserTokens>() {
        @Override
        public void onError(Throwable e) {
            mainView.facebookLoginFailed();
        }

        @Override
        public void onNext(UserTokens userTokens) {
            mainView.facebookLoginSuccess(userTokens);
        }

        @Override
        public void onComplete() { }

        @Override
        public void onRefreshTokenError() {
            mainView.facebookLoginFailed();
        }
    };

    private BaseSubscriber<UserTokens> googleLoginSubscriber = new BaseSubscriber<UserTokens>() {
        @Override
        public void onError(Throwable e) {
            mainView.googleLoginFailed();
        }

        @Override
        public void onNext(UserTokens userTokens) {
            mainView.googleLoginSuccess(userTokens);
        }

        @Override
        public void onComplete() { }

        @Override
        public void onRefreshTokenError() {
            mainView.googleLoginFailed();
        }
    };

    /**
     * The city slug selects the schedules. cityScheduleSubscriber sends null to the view on
     * failure.
     */
    public void getCitySchedules(String citySlug){
        getOnstreetCitySchedulesInteractor.setData(cityScheduleSubscriber, citySlug);
        interactorExecutor.execute(getOnstreetCitySchedulesInteractor);
    }

    /**
     * The coordinates are passed through unchanged, and the airport list or airportsListError goes
     * to the view.
     */
    public void getAirportsList(Double latitude, Double longitude) {
        getAirportsListInteractor.setData(getAirportsListSubscriber, latitude, longitude);
        interactorExecutor.execute(getAirportsListInteractor);
    }

    /**
     * Sends the coordinates for the home modules. The result goes to updateHomeInfo, and a failure
     * goes to homeInfoError.
     */
    public void getHomeModulesList(Double latitude, Double longitude) {
        getHomeModulesListInteractor.setData(getHomeModulesSubscriber, latitude, longitude);
        interactorExecutor.execute(getHomeModulesListInteractor);
    }

    /**
     * A failure is reported as null schedules through the same view method as a success.
     */
    private BaseSubscriber<CityScheduleRoot> cityScheduleSubscriber = new BaseSubscriber<CityScheduleRoot>() {
        @Override
        public void onError(Throwable e) {
            mainView.updateCitySchedules(null);
        }

        @Override
        public void onNext(CityScheduleRoot citySchedules) {
            mainView.updateCitySchedules(citySchedules);
        }

        @Override
        public void onComplete() { }

        @Override
        public void onRefreshTokenError() {
            mainView.refreshTokenError();
        }
    };

    private BaseSubscriber<List<AirportListDetail>> getAirportsListSubscriber = new BaseSubscriber<List<AirportListDetail>>() {
        @Override
        public void onError(Throwable e) {
            mainView.airportsListError();
        }

        @Override
        public void onNext(List<AirportListDetail> airportsInfo) {
            mainView.updateAirportsList(airportsInfo);
        }

        @Override
        public void onComplete() { }

        @Override
        public void onRefreshTokenError() {
            mainView.refreshTokenError();
        }
    };

    /**
     * Forwards the module list as received. Any failure calls homeInfoError.
     */
    private BaseSubscriber<List<HomeModule>> getHomeModulesSubscriber = new BaseSubscriber<List<HomeModule>>() {
        @Override
        public void onError(Throwable e) {
            mainView.homeInfoError();
        }

        @Override
        public void onNext(List<HomeModule> modules) {
            mainView.updateHomeInfo(modules);
        }

        @Override
        public void onComplete() { }

        @Override
        public void onRefreshTokenError() {
            mainView.refreshTokenError();
        }
    };

    /**
     * Changes the stored user in place and writes it back. dbClient.getUser() must return a user
     * here, because it is dereferenced without a check.
     */
    public void saveUser(String email, String id) {
        User user = dbClient.getUser();
        user.setUsername(email);
        user.setId(id);
        dbClient.saveUser(user);
    }

    /**
     * Token responses from login or refresh are only persisted through this call.
     */
    public void saveTokens(UserTokens userTokens) {
        dbClient.saveTokens(userTokens);
    }

    /**
     * A missing or empty stored refresh token reports initialRefreshTokenError at once, without a
     * request. dbClient.getTokens() must not return null here.
     */
    public void refreshToken() {
        String refreshToken = dbClient.getTokens().getRefreshToken();
        if(refreshToken != null && refreshToken.length() > 0) {
            refreshTokenInteractor.setData(refreshTokenSubscriber, refreshToken);
            interactorExecutor.execute(refreshTokenInteractor);
        } else {
            mainView.initialRefreshTokenError();
        }
    }

    /**
     * Sends a visit only while stored affiliate info still has an affiliate id. A successful visit
     * clears that id, so later calls send nothing.
     */
    public void callAffiliateVisit() {
        AffiliateInfo affiliateInfo = dbClient.getAffiliateInfo();
        if(affiliateInfo != null && affiliateInfo.getAffiliateId() != null)  {
            affiliatesVisitInteractor.setData(affiliateVisitSubscriber, affiliateInfo.getAffiliateId(), affiliateInfo.getExternalUserId());
            interactorExecutor.execute(affiliatesVisitInteractor);
        }
    }

    /**
     * Every failure path ends in initialRefreshTokenError, including both onError overloads and a
     * refresh-token error. The new tokens go to the view and are not saved here.
     */
    private BaseSubscriber<UserTokens> refreshTokenSubscriber = new BaseSubscriber<UserTokens>() {
        @Override
        public void onError(Throwable e) {
            mainView.initialRefreshTokenError();
        }

        @Override
        public void onError(int code, Throwable e) {
            mainView.initialRefreshTokenError();
        }

        @Override
        public void onNext(UserTokens userTokens) {
            mainView.initialRefreshTokenSuccess(userTokens);
        }

        @Override
        public void onComplete() { }

        @Override
        public void onRefreshTokenError() {
            mainView.initialRefreshTokenError();
        }
    };

    /**
     * Calls the base handling first. For HTTP code 422 it also removes the stored affiliate info.
     * Other codes leave the info in place, so a later callAffiliateVisit sends it again.
     */
    private BaseSubscriber<AffiliateVisit> affiliateVisitSubscriber = new BaseSubscriber<AffiliateVisit>() {
        @Override
        public void onError(int code, Throwable e) {
            super.onError(code, e);
            if(code == 422) {
                dbClient.removeAffiliateInfo();
            }
        }

        // Records the visit id and sets the affiliate id to null before saving. This makes the
        // null check in callAffiliateVisit skip any further visits.
        @Override
        public void onNext(AffiliateVisit affiliateVisit) {
            AffiliateInfo affiliateInfo = dbClient.getAffiliateInfo();
            affiliateInfo.setAffiliateVisitId(affiliateVisit.getId());
            affiliateInfo.setAffiliateId(null);

            dbClient.saveAffiliateInfo(affiliateInfo);
        }

        @Override
        public void onComplete() { }

        @Override
        public void onRefreshTokenError() {
            mainView.initialRefreshTokenError();
        }
    };

    /**
     * Returns the stored recently viewed parkings straight from dbClient.
     */
    public HomeModuleRecentlyViewParkingsList getRecentlyViewParkings(){
        return dbClient.getRecentlyViewParkingsList();
    }

    /**
     * The session id and its saved date are stored separately. Callers compare the date to decide
     * whether to replace the id.
     */
    public String getSavedSessionId(){
        return dbClient.getUniqueSessionId();
    }

    public void saveSessionId(String sessionId){
        dbClient.saveUniqueSessionId(sessionId);
    }

    public long getSessionIdSavedDateInMillis(){
        return dbClient.getUniqueSessionIdSavedDateInMillis();
    }

    /**
     * Night mode is stored as an int and passed through unchanged in both directions.
     */
    public int getSavedNightMode(){
        return dbClient.getNightMode();
    }

    public void saveNightMode(int nightMode){
        dbClient.saveNightMode(nightMode);
    }

}
