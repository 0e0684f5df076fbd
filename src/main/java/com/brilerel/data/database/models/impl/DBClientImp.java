/*
 * Stores the user's account data, cached API lists and app settings through the shared-preferences
 * helper passed to BaseDAOImpl, and keeps an in-memory copy of many of them. Object values such as
 * the user, tokens, bookings, favorites, tickets, vehicles and cities go through the secured
 * object accessors. Each of these getters loads the stored value into its field when the field is
 * null, then returns a new object built from that field; each saver ignores null, replaces the
 * field and writes to storage. Most simple settings are kept as strings and parsed again on each
 * read, with a fixed default when the key is missing or empty. removeUserSavedData clears user
 * data in storage and resets most cached fields so the next getter reloads them.
 */
package com.brilerel.data.database.models.impl;

import android.text.TextUtils;

import com.brilerel.data.database.models.impl.base.BaseDAOImpl;
import com.brilerel.data.utils.SharedPreferencesUtils;
import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.agreement.network.ApiClient;
import com.brilerel.domain.entities.api.area.RestrictedAreasList;
import com.brilerel.domain.entities.api.booking.BookingList;
import com.brilerel.domain.entities.api.booking.BookingListDetail;
import com.brilerel.domain.entities.api.google.places.GooglePlacesList;
import com.brilerel.domain.entities.api.home.HomeModuleRecentlyViewParkingsList;
import com.brilerel.domain.entities.api.parking.favorite.ParkingFavoriteList;
import com.brilerel.domain.entities.api.ticket.TicketList;
import com.brilerel.domain.entities.api.user.AffiliateInfo;
import com.brilerel.domain.entities.api.user.OldUser;
import com.brilerel.domain.entities.api.user.User;
import com.brilerel.domain.entities.api.user.UserTokens;
import com.brilerel.domain.entities.api.vehicle.VehicleList;
import com.brilerel.domain.entities.api.zone.CitiesList;
import com.brilerel.domain.entities.business.filters.ParkingSearchFilters;
import com.brilerel.domain.entities.business.notifications.LocalNotificationsList;

import java.util.HashMap;
import java.util.Map;

public class DBClientImp extends BaseDAOImpl implements DBClient {

    //Key preferences
    private static final String KEY_USER_PREFERENCES = "user";
    /**
     * Keys for data read and written with the secured accessors; renaming a key string leaves
     * anything stored under the old name unreachable from this class.
     */
    private static final String KEY_TOKENS_PREFERENCES = "tokens";
    private static final String KEY_PLACES_SEARCHED_PREFERENCES = "searched_places";
    private static final String KEY_BOOKINGS_LIST_PREFERENCES = "bookings_list_next";
    private static final String KEY_PARKING_FAVORITE_LIST_PREFERENCES = "parking_favorite_list";
    private static final String KEY_LOCAL_NOTIFICATIONS = "local_notifications";
    private static final String KEY_LOCAL_NOTIFICATIONS_EXCLUDE_MAP = "ln_exclude_map";
    private static final String KEY_TICKETS_LIST_PREFERENCES = "tickets_list";
    private static final String KEY_VEHICLE_LIST_PREFERENCES = "vehicle_list";
    private static final String KEY_RESTRICTED_AREAS_PREFERENCES = "restricted_areas";

    /**
     * Keys for the on-street city version, fetch time and app version code bookkeeping, plus the
     * session id and the time it was saved.
     */
    private static final String KEY_ONSTREET_CITIES_LIST_PREFERENCES = "onstreet_cities_list";
    private static final String KEY_ONSTREET_CITIES_VERSION_PREFERENCES = "onstreet_cities_version";
    private static final String KEY_ONSTREET_CITIES_DATE_PREFERENCES = "onstreet_cities_date";
    private static final String KEY_ONSTREET_CITIES_APP_VERSION_CODE_PREFERENCES = "onstreet_cities_app_version_code";
    private static final String KEY_SESSION_ID_PREFERENCES = "session_id";
    private static final String KEY_SESSION_ID_SAVED_DATE_PREFERENCES = "session_id_saved_date";

    /**
     * In-memory caches filled lazily by the matching getters; null means not loaded yet or
     * cleared, so the next getter reads storage again.
     */
    private User user;
    private VehicleList vehicleList;
    private TicketList ticketList;
    private UserTokens tokens;
    private GooglePlacesList placesSearched;
    private BookingList bookingList;
    private ParkingFavoriteList parkingFavoriteList;
    private LocalNotificationsList localNotificationsList;
    private Map<String, Boolean> lnExcludeMap;
    private RestrictedAreasList restrictedAreasList;
    private CitiesList citiesList;
    /**
     * Returned by getLastOnstreetCitiesVersionCode as -1 while no version code is stored.
     */
    private int lastOnstreetCitiesVersionCode = -1;

    /**
     * Setting keys kept as strings in secured storage; the boolean settings are encoded as empty
     * versus non-empty text.
     */
    private static final String KEY_MAP_TYPE_PREFERENCES = "map_type";
    private static final String KEY_MAP_TYPE_DIALOG_PREFERENCES = "map_type_dialog";
    private static final String KEY_OFFSTREET_MODE_PREFERENCES = "offstreet_mode";
    private static final String KEY_SHOW_ONSTREET_PARKINGS_PREFERENCES = "show_onstreet_parkings";
    private static final String KEY_GOOGLE_PAY_REMINDER = "google_pay_reminder";
    private static final String KEY_ONSTREET_CITY_DOMAIN_PREFERENCES = "onstreet_citiy_domain";

    private static final String KEY_RECENTLY_VIEW_PARKINGS = "recently_view_parking";

    private HomeModuleRecentlyViewParkingsList recentlyViewParkingsList;

    /**
     * Cached session id; stays null until saved or found in storage.
     */
    private String sessionId = null;

    /**
     * Cached search filters; resetMapFilters drops only this field, so the stored copy is read
     * again on the next call.
     */
    private ParkingSearchFilters parkingSearchFilters;
    /**
     * Set only by saveLastCityDomain; while it is null, getLastCityDomain reads storage on every
     * call.
     */
    private String lastCityDomain = null;

    //Key preferences app
    private static final String KEY_APP_LAUNCHED_PREFERENCES = "appLaunched";
    /**
     * Keys for the unsecured accessors, used for launch and legal flags, environment, filters,
     * rating prompt, tooltips and small settings.
     */
    private static final String KEY_LEGAL_CONDITIONS_PREFERENCES = "legalConditions";
    private static final String KEY_API_ENVIRONMENT_PREFERENCES = "api_environment";
    private static final String KEY_SEARCH_FILTERS_PREFERENCES = "searchFilters";
    private static final String KEY_RATER_PREFERENCES = "rater";
    private static final String KEY_RATER_DATE_PREFERENCES = "rater_date";
    /**
     * Marker written by saveRaterVoted; once the rater key holds it, getRaterState returns false
     * and saveRaterState stops overwriting that key.
     */
    private static final String RATER_VOTED = "voted";
    /**
     * Prefix joined with a tooltip id, so tooltip 3 is stored under tooltip_3.
     */
    private static final String KEY_TOOLTIP_PREFERENCES = "tooltip_";
    private static final String KEY_NEW_FEATURE = "new_feature";
    private static final String KEY_AFFILIATE_INFO = "affiliate_info";
    private static final String KEY_SNAKE_SCORE = "snake_score";
    private static final String KEY_NIGHT_MODE_PREFERENCES = "night_mode";

    /**
     * Returned by getApiEnvironment until an environment name has been stored.
     */
    private ApiClient.EnvironmentType apiEnvironment = ApiClient.EnvironmentType.PRODUCTION;
    /**
     * Stays -1 until a new-feature version code is found in storage.
     */
    private int lastNewFeatureVersionCode = -1;

    public DBClientImp(SharedPreferencesUtils sharedPreferencesUtils){
        super(sharedPreferencesUtils);
        init();
    }

    @Override
    public void removeUserSavedData() {
        // What storage loses is decided by clearUserData on the helper; the assignments below
        // reset the in-memory side.
        sharedPreferencesUtils.clearUserData();
        user = null;
        tokens = null;
        placesSearched = null;
        bookingList = null;
        parkingFavoriteList = null;
        recentlyViewParkingsList = null;
        localNotificationsList = null;
        lnExcludeMap = null;
        ticketList = null;
        vehicleList = null;
        citiesList = null;
        // The version-code field returns to -1; restrictedAreasList, sessionId,
        // parkingSearchFilters and apiEnvironment are not touched here and keep any cached value.
        lastOnstreetCitiesVersionCode = -1;
        lastCityDomain = null;
    }

    @Override
    public User getUser() {
        // Storage is read only when the cache is null, that is on the first call or after
        // removeUserSavedData.
        if (user == null) user = getSecuredDataObject(KEY_USER_PREFERENCES, User.class);

        //Users saved in the old format have no commercial communication; read them as OldUser
        if (user != null && user.getCommercialCommunication() == null) {
            // The same stored entry is read a second time as OldUser and attached to the cached
            // user; this repeats on every call while commercial communication stays null.
            OldUser oldUser = getSecuredDataObject(KEY_USER_PREFERENCES, OldUser.class);
            if (oldUser != null) {
                //Save old user in the parameter of the new
                this.user.setOldUser(oldUser);
            }
        }

        // Callers get an object built from the cache, so edits to it reach the cache or storage
        // only through saveUser.
        return new User(user);
    }

    @Override
    public void saveUser(User user) {
        // A null user, or one with a null or empty id, is ignored and neither cache nor storage
        // changes.
        if (user != null && user.getId() != null && user.getId().length() > 0) {
            this.user = user;
            saveSecuredDataObject(KEY_USER_PREFERENCES, user);
        }
    }

    @Override
    public boolean isUserSaved() {
        return isSecuredKeySaved(KEY_USER_PREFERENCES);
    }

    @Override
    public UserTokens getTokens() {
        if (tokens == null) tokens = getSecuredDataObject(KEY_TOKENS_PREFERENCES, UserTokens.class);
        return new UserTokens(tokens);
    }

    @Override
    public void saveTokens(UserTokens tokens) {
        if (tokens != null) {
            // Starts from the stored tokens and overwrites only the fields that are non-null in
            // the argument, so a partial update keeps the rest. For example, stored token A with
            // refresh R plus an argument holding only token B saves token B with refresh R.
            this.tokens = getTokens();

            if (tokens.getId() != null) this.tokens.setId(tokens.getId());
            if (tokens.getToken() != null) this.tokens.setToken(tokens.getToken());
            if (tokens.getRefreshToken() != null) this.tokens.setRefreshToken(tokens.getRefreshToken());

            // The merged object becomes the new cache and is written back under the tokens key.
            saveSecuredDataObject(KEY_TOKENS_PREFERENCES, this.tokens);
        }
    }

    @Override
    public GooglePlacesList getPlacesSearched() {
        if (placesSearched == null) placesSearched = getSecuredDataObject(KEY_PLACES_SEARCHED_PREFERENCES, GooglePlacesList.class);
        return new GooglePlacesList(placesSearched);
    }

    @Override
    public void savePlacesSearched(GooglePlacesList places) {
        if (places != null) {
            placesSearched = places;
            saveSecuredDataObject(KEY_PLACES_SEARCHED_PREFERENCES, places);
        }
    }

    @Override
    public BookingList getBookingsList() {
        if (bookingList == null) bookingList = getSecuredDataObject(KEY_BOOKINGS_LIST_PREFERENCES, BookingList.class);
        return new BookingList(bookingList);
    }

    @Override
    public void saveBookingsList(BookingList bookingList) {
        if (bookingList != null) {
            this.bookingList = bookingList;
            saveSecuredDataObject(KEY_BOOKINGS_LIST_PREFERENCES, bookingList);
        }
    }

    @Override
    public void saveBookingDetail(BookingListDetail booking) {
        // Works on the object returned by getBookingsList, replaces the first item whose id
        // matches the detail's id and saves the whole list; with no match nothing is written, and
        // a null booking throws as soon as the list has an item.
        BookingList bookings = getBookingsList();
        // Returns without writing when no list or no items are stored.
        if (bookings == null || bookings.getItems() == null) return;

        for (int i=0; i<bookings.getItems().size(); i++) {
            // TextUtils.equals also treats two null ids as equal.
            if (TextUtils.equals(booking.getId(), bookings.getItems().get(i).getId())) {
                bookings.getItems().set(i, booking);
                saveBookingsList(bookings);
                // Only the first matching item is replaced.
                break;
            }
        }
    }

    @Override
    public ParkingFavoriteList getParkingFavoriteList() {
        if (parkingFavoriteList == null) parkingFavoriteList = getSecuredDataObject(KEY_PARKING_FAVORITE_LIST_PREFERENCES, ParkingFavoriteList.class);
        return new ParkingFavoriteList(parkingFavoriteList);
    }

    @Override
    public void saveParkingFavoriteList(ParkingFavoriteList parkingFavoriteList) {
        if (parkingFavoriteList != null) {
            this.parkingFavoriteList = parkingFavoriteList;
            saveSecuredDataObject(KEY_PARKING_FAVORITE_LIST_PREFERENCES, parkingFavoriteList);
        }
    }

    @Override
    public LocalNotificationsList getLocalNotificationsList() {
        if (localNotificationsList == null) localNotificationsList = getSecuredDataObject(KEY_LOCAL_NOTIFICATIONS, LocalNotificationsList.class);
        return new LocalNotificationsList(localNotificationsList);
    }

    @Override
    public void saveLocalNotificationsList(LocalNotificationsList localNotificationsList) {
        if (localNotificationsList != null) {
            this.localNotificationsList = localNotificationsList;
            saveSecuredDataObject(KEY_LOCAL_NOTIFICATIONS, localNotificationsList);
        }
    }

    @Override
    public Map<String, Boolean> getLocalNotificationsExcludeMap() {
        // Read back as a raw HashMap, so the String and Boolean entry types are not checked at
        // runtime; callers receive a new HashMap holding the cached entries.
        if (lnExcludeMap == null) lnExcludeMap = getSecuredDataObject(KEY_LOCAL_NOTIFICATIONS_EXCLUDE_MAP, HashMap.class);
        return new HashMap<>(lnExcludeMap);
    }

    @Override
    public void saveLocalNotificationsExcludeMap(Map<String, Boolean> list) {
        if (list != null) {
            this.lnExcludeMap = list;
            saveSecuredDataObject(KEY_LOCAL_NOTIFICATIONS_EXCLUDE_MAP, list);
        }
    }

    @Override
    public TicketList getTicketsList() {
        if (ticketList == null) ticketList = getSecuredDataObject(KEY_TICKETS_LIST_PREFERENCES, TicketList.class);
        return new TicketList(ticketList);
    }

    @Override
    public void saveTicketsList(TicketList ticketList) {
        if (ticketList != null) {
            this.ticketList = ticketList;
            saveSecuredDataObject(KEY_TICKETS_LIST_PREFERENCES, ticketList);
        }
    }

    @Override
    public VehicleList getVehicleList() {
        if (vehicleList == null) vehicleList = getSecuredDataObject(KEY_VEHICLE_LIST_PREFERENCES, VehicleList.class);
        return new VehicleList(vehicleList);
    }

    @Override
    public void saveVehicleList(VehicleList vehicleList) {
        if (vehicleList != null) {
            this.vehicleList = vehicleList;
            saveSecuredDataObject(KEY_VEHICLE_LIST_PREFERENCES, vehicleList);
        }
    }

    @Override
    public RestrictedAreasList getRestrictedAreas() {
        if (restrictedAreasList == null) restrictedAreasList = getSecuredDataObject(KEY_RESTRICTED_AREAS_PREFERENCES, RestrictedAreasList.class);
        return new RestrictedAreasList(restrictedAreasList);
    }

    @Override
    public void saveRestrictedAreas(RestrictedAreasList restrictedAreasList) {
        if (restrictedAreasList != null) {
            this.restrictedAreasList = restrictedAreasList;
            saveSecuredDataObject(KEY_RESTRICTED_AREAS_PREFERENCES, restrictedAreasList);
        }
    }

    @Override
    public CitiesList getOnstreetCitiesList() {
        if (citiesList == null) citiesList = getSecuredDataObject(KEY_ONSTREET_CITIES_LIST_PREFERENCES, CitiesList.class);
        return new CitiesList(citiesList);
    }

    @Override
    public void saveOnstreetCitiesList(CitiesList citiesList) {
        if (citiesList != null) {
            this.citiesList = citiesList;
            saveSecuredDataObject(KEY_ONSTREET_CITIES_LIST_PREFERENCES, citiesList);
        }
    }

    /** PREFERENCES **/
    @Override
    public boolean getShowMapTypeDialog() {
        String showMapTypeDialog = getSecuredDataString(KEY_MAP_TYPE_DIALOG_PREFERENCES);
        // Inverted encoding: missing or empty text means the dialog should show, and saving false
        // writes the text false to hide it.
        return showMapTypeDialog == null || showMapTypeDialog.length() == 0;
    }

    @Override
    public void saveShowMapTypeDialog(boolean showMapTypeDialog) {
        saveSecuredDataString(KEY_MAP_TYPE_DIALOG_PREFERENCES, (showMapTypeDialog)? "" : "false");
    }

    @Override
    public int getMapType() {
        String mapType = getSecuredDataString(KEY_MAP_TYPE_PREFERENCES);
        // Missing or empty text yields 0; any other text that is not an integer makes
        // Integer.parseInt throw NumberFormatException.
        if (mapType != null && mapType.length() > 0) return Integer.parseInt(mapType);
        return 0;
    }

    @Override
    public void saveMapType(int mapType) {
        saveSecuredDataString(KEY_MAP_TYPE_PREFERENCES, String.valueOf(mapType));
    }

    @Override
    public int getOffstreetMode() {
        String offstreetMode = getSecuredDataString(KEY_OFFSTREET_MODE_PREFERENCES);
        if (offstreetMode != null && offstreetMode.length() > 0) return Integer.parseInt(offstreetMode);
        return 0;
    }

    @Override
    public void saveOffstreetMode(int offstreetMode) {
        saveSecuredDataString(KEY_OFFSTREET_MODE_PREFERENCES, String.valueOf(offstreetMode));
    }

    @Override
    public int getOnstreetCitiesVersion() {
        String onstreetCitiesVersion = getSecuredDataString(KEY_ONSTREET_CITIES_VERSION_PREFERENCES);
        if (onstreetCitiesVersion != null && onstreetCitiesVersion.length() > 0) return Integer.parseInt(onstreetCitiesVersion);
        // Defaults to 2 when no version has been stored.
        return 2;
    }

    @Override
    public void saveOnstreetCitiesVersion(int version) {
        saveSecuredDataString(KEY_ONSTREET_CITIES_VERSION_PREFERENCES, String.valueOf(version));
    }

    @Override
    public long getOnstreetCitiesDateInMillis() {
        String date = getSecuredDataString(KEY_ONSTREET_CITIES_DATE_PREFERENCES);
        // 0 when no fetch time has been stored.
        return ((date != null && date.length() > 0) ? Long.parseLong(date) : 0);
    }

    @Override
    public void saveOnstreetCitiesDateInMillis(long date) {
        saveSecuredDataString(KEY_ONSTREET_CITIES_DATE_PREFERENCES, String.valueOf(date));
    }

    @Override
    public int getLastOnstreetCitiesVersionCode() {
        // The field is refreshed only here; saveLastOnstreetCitiesVersionCode writes storage
        // alone, so the stored value wins on the next call and -1 comes back only while the key is
        // absent.
        if (isSecuredKeySaved(KEY_ONSTREET_CITIES_APP_VERSION_CODE_PREFERENCES))
            lastOnstreetCitiesVersionCode = Integer.parseInt(getSecuredDataString(KEY_ONSTREET_CITIES_APP_VERSION_CODE_PREFERENCES));
        return lastOnstreetCitiesVersionCode;
    }

    @Override
    public void saveLastOnstreetCitiesVersionCode(int versionCode) {
        saveSecuredDataString(KEY_ONSTREET_CITIES_APP_VERSION_CODE_PREFERENCES, Integer.toString(versionCode));
    }

    @Override
    public boolean getShowOnstreetParkings() {
        String showOnstreetParkings = getSecuredDataString(KEY_SHOW_ONSTREET_PARKINGS_PREFERENCES);
        // Non-empty text means true; saving false writes an empty string rather than removing the
        // key.
        return showOnstreetParkings != null && showOnstreetParkings.length() > 0;
    }

    @Override
    public void saveShowOnstreetParkings(boolean showOnstreetParkings) {
        saveSecuredDataString(KEY_SHOW_ONSTREET_PARKINGS_PREFERENCES, (showOnstreetParkings)? "true" : "");
    }

    @Override
    public boolean hasViewGooglePayReminder() {
        // Any non-empty value counts as seen; viewGooglePayReminder is the only writer of this key
        // in this class.
        String hasViewGooglePayReminder = getSecuredDataString(KEY_GOOGLE_PAY_REMINDER);
        return hasViewGooglePayReminder != null && hasViewGooglePayReminder.length() > 0;
    }

    @Override
    public void viewGooglePayReminder() {
        saveSecuredDataString(KEY_GOOGLE_PAY_REMINDER, "true");
    }

    /** HOME MODULES **/
    @Override
    public HomeModuleRecentlyViewParkingsList getRecentlyViewParkingsList() {
        if (recentlyViewParkingsList == null) recentlyViewParkingsList = getSecuredDataObject(KEY_RECENTLY_VIEW_PARKINGS, HomeModuleRecentlyViewParkingsList.class);
        return new HomeModuleRecentlyViewParkingsList(recentlyViewParkingsList);
    }

    @Override
    public void saveRecentlyViewParkingsList(HomeModuleRecentlyViewParkingsList recentlyViewParkingsList) {
        if (recentlyViewParkingsList != null) {
            this.recentlyViewParkingsList = recentlyViewParkingsList;
            saveSecuredDataObject(KEY_RECENTLY_VIEW_PARKINGS, recentlyViewParkingsList);
        }
    }

    /** SHARED PREFERENCES **/
    @Override
    public String getUniqueSessionId() {
        //First we check if session ID is loaded in memory (to not read in SharedPreferences every time)
        if (sessionId == null){
            //If no session in memory, we try to get it
            if (isSecuredKeySaved(KEY_SESSION_ID_PREFERENCES))
                sessionId = getSecuredDataString(KEY_SESSION_ID_PREFERENCES);
        }
        return sessionId;
    }

    @Override
    public void saveUniqueSessionId(String sessionId) {
        // Cache and storage are updated together, and each call also records the current time, so
        // the saved date always belongs to the latest id.
        this.sessionId = sessionId;
        saveSecuredDataString(KEY_SESSION_ID_PREFERENCES, sessionId);
        //Apart of saving the session ID, we save the date it was saved
        saveSecuredDataString(KEY_SESSION_ID_SAVED_DATE_PREFERENCES, Long.toString(System.currentTimeMillis()));
    }

    @Override
    public long getUniqueSessionIdSavedDateInMillis() {
        // 0 when no save time is stored; otherwise the System.currentTimeMillis value written by
        // saveUniqueSessionId.
        return (isSecuredKeySaved(KEY_SESSION_ID_SAVED_DATE_PREFERENCES))? Long.parseLong(getSecuredDataString(KEY_SESSION_ID_SAVED_DATE_PREFERENCES)) : 0;
    }

    @Override
    public void resetMapFilters() {
        // Only the cache is cleared; the stored filters remain and getParkingSearchFilters loads
        // them again.
        parkingSearchFilters = null;
    }

    @Override
    public ParkingSearchFilters getParkingSearchFilters() {
        // Unlike the other cached objects, filters go through the unsecured accessors, so they are
        // not affected by the secured user-data entries.
        if (parkingSearchFilters == null) parkingSearchFilters = (ParkingSearchFilters) getUnsecuredDataObject(KEY_SEARCH_FILTERS_PREFERENCES, ParkingSearchFilters.class);
        return new ParkingSearchFilters(parkingSearchFilters);
    }

    @Override
    public void saveMapFilters(ParkingSearchFilters parkingSearchFilters) {
        if (parkingSearchFilters != null) {
            this.parkingSearchFilters = parkingSearchFilters;
            saveUnsecuredDataObject(KEY_SEARCH_FILTERS_PREFERENCES, parkingSearchFilters);
        }
    }

    @Override
    public boolean getAppLaunchedState() {
        String appLaunchedState = getUnsecuredDataString(KEY_APP_LAUNCHED_PREFERENCES);
        // Same empty-versus-non-empty boolean encoding as the secured flags, but in unsecured
        // storage.
        return appLaunchedState != null && appLaunchedState.length() > 0;
    }

    @Override
    public void saveAppLaunchedState(boolean appLaunchedState) {
        saveUnsecuredDataString(KEY_APP_LAUNCHED_PREFERENCES, (appLaunchedState)? "true" : "");
    }

    @Override
    public boolean getLegalConditionsState() {
        String legalConditionsState = getUnsecuredDataString(KEY_LEGAL_CONDITIONS_PREFERENCES);
        return legalConditionsState != null && legalConditionsState.length() > 0;
    }

    @Override
    public void saveLegalConditionsState(boolean legalConditionsState) {
        saveUnsecuredDataString(KEY_LEGAL_CONDITIONS_PREFERENCES, (legalConditionsState)? "true" : "");
    }

    @Override
    public ApiClient.EnvironmentType getApiEnvironment() {
        String environment = getUnsecuredDataString(KEY_API_ENVIRONMENT_PREFERENCES);
        // A stored name replaces the field on every read; Enum.valueOf throws
        // IllegalArgumentException for text that matches no constant.
        if (environment != null && environment.length() > 0) apiEnvironment = ApiClient.EnvironmentType.valueOf(environment);
        return apiEnvironment;
    }

    @Override
    public void saveApiEnvironment(ApiClient.EnvironmentType environment) {
        if (environment != null) {
            apiEnvironment = environment;
            saveUnsecuredDataString(KEY_API_ENVIRONMENT_PREFERENCES, apiEnvironment.toString());
        }
    }

    @Override
    public long getRaterLastPositiveDateInMillis() {
        String raterDate = getUnsecuredDataString(KEY_RATER_DATE_PREFERENCES);
        // Timestamp written by saveRaterState(true); 0 when none is stored.
        return (raterDate != null && raterDate.length() > 0) ? Long.parseLong(raterDate) : 0;
    }

    @Override
    public boolean getRaterState() {
        String raterState = getUnsecuredDataString(KEY_RATER_PREFERENCES);
        // True only for stored non-empty text that lacks the voted marker; missing, empty or voted
        // text all give false.
        return raterState != null && raterState.length() > 0 && !raterState.contains(RATER_VOTED);
    }

    @Override
    public void saveRaterState(boolean raterState) {
        String storedRaterState = getUnsecuredDataString(KEY_RATER_PREFERENCES);

        // The flag is overwritten only while it lacks the voted marker, so a vote is kept; the
        // date line below still runs. For example, after saveRaterVoted, saveRaterState(true)
        // leaves the flag as voted but updates the date.
        if (storedRaterState == null || !storedRaterState.contains(RATER_VOTED))
            saveUnsecuredDataString(KEY_RATER_PREFERENCES, (raterState) ? "true" : "");

        if (raterState) saveUnsecuredDataString(KEY_RATER_DATE_PREFERENCES, Long.toString(System.currentTimeMillis()));
    }

    @Override
    public boolean getTooltipShown(int tooltipId) {
        String tooltipState = getUnsecuredDataString(KEY_TOOLTIP_PREFERENCES + tooltipId);
        // Only text containing true counts as shown; saveTooltipShown writes exactly true, and
        // nothing in this class clears it.
        return tooltipState != null && tooltipState.length() > 0 && tooltipState.contains("true");
    }

    @Override
    public void saveTooltipShown(int tooltipId) {
        saveUnsecuredDataString(KEY_TOOLTIP_PREFERENCES + tooltipId, "true");
    }

    @Override
    public void saveRaterVoted() {
        // Replaces any earlier true or empty flag with the voted marker.
        saveUnsecuredDataString(KEY_RATER_PREFERENCES, RATER_VOTED);
    }

    @Override
    public int getLastNewFeatureVersionCode() {
        if (isUnsecuredKeySaved(KEY_NEW_FEATURE))
            lastNewFeatureVersionCode = Integer.parseInt(getUnsecuredDataString(KEY_NEW_FEATURE));
        return lastNewFeatureVersionCode;
    }

    @Override
    public void saveLastNewFeatureVersionCode(int versionCode) {
        saveUnsecuredDataString(KEY_NEW_FEATURE, Integer.toString(versionCode));
    }

    @Override
    public String getLastCityDomain() {
        if (lastCityDomain != null) return lastCityDomain;
        // Falls back to com when no domain is stored; a value read here is not cached, so storage
        // is read again next time.
        return (isUnsecuredKeySaved(KEY_ONSTREET_CITY_DOMAIN_PREFERENCES))? getUnsecuredDataString(KEY_ONSTREET_CITY_DOMAIN_PREFERENCES) : "com";
    }

    @Override
    public void saveLastCityDomain(String domain) {
        this.lastCityDomain = domain;
        // A null argument leaves the cache empty, so getLastCityDomain falls back to storage or
        // com.
        saveUnsecuredDataString(KEY_ONSTREET_CITY_DOMAIN_PREFERENCES, domain);
    }

    @Override
    public void saveAffiliateInfo(AffiliateInfo affiliateInfo){
        // Unlike the list savers, there is no null check before writing.
        saveUnsecuredDataObject(KEY_AFFILIATE_INFO, affiliateInfo);
    }

    @Override
    public boolean haveAffiliateInfo() {
        return isUnsecuredKeySaved(KEY_AFFILIATE_INFO);
    }

    @Override
    public void removeAffiliateInfo() {
        // Removal is skipped when the key is absent.
        if (isUnsecuredKeySaved(KEY_AFFILIATE_INFO)) removeUnsecuredData(KEY_AFFILIATE_INFO);
    }

    /**
     * Get AffiliateInfo saved or an empty one if not available
     * @return AffiliateInfo saved or a new AffiliateInfo
     */
    @Override
    public AffiliateInfo getAffiliateInfo() {
        // Nothing read here is cached; every call goes to storage.
        if (isUnsecuredKeySaved(KEY_AFFILIATE_INFO))
            return (AffiliateInfo) getUnsecuredDataObject(KEY_AFFILIATE_INFO, AffiliateInfo.class);
        else
            return new AffiliateInfo();
    }

    /**
     * Get Snake Game Score
     * @return Last score saved or 0 (default)
     */
    @Override
    public int getSnakeScore() {
        if (isUnsecuredKeySaved(KEY_SNAKE_SCORE))
            return Integer.parseInt(getUnsecuredDataString(KEY_SNAKE_SCORE));
        else
            return 0;
    }

    @Override
    public void saveSnakeScore(int score) {
        saveUnsecuredDataString(KEY_SNAKE_SCORE, Integer.toString(score));
    }

    @Override
    public int getNightMode() {
        // The stored integer is returned as written; -1 means no mode has been saved yet.
        if (isUnsecuredKeySaved(KEY_NIGHT_MODE_PREFERENCES))
            return Integer.parseInt(getUnsecuredDataString(KEY_NIGHT_MODE_PREFERENCES));
        else
            return -1;
    }

    @Override
    public void saveNightMode(int dayNightMode) {
        saveUnsecuredDataString(KEY_NIGHT_MODE_PREFERENCES, Integer.toString(dayNightMode));
    }
}
