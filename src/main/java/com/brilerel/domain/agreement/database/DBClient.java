/*
 * Declares the app's local store for the signed-in user's tokens and profile, cached server lists,
 * and app preferences, with a save and a get method for most values. Several members break that
 * pattern: tooltips are keyed by an int type, some getters have no matching setter (such as the
 * session id's saved time and the rater's last positive time), and a few setters take no value at
 * all. isUserSaved and removeUserSavedData deal with the user's saved data as a whole, and the
 * affiliate info has its own presence check and removal.
 */
package com.brilerel.domain.agreement.database;

import com.brilerel.domain.agreement.network.ApiClient;
import com.brilerel.domain.entities.api.area.RestrictedAreasList;
import com.brilerel.domain.entities.api.booking.BookingList;
import com.brilerel.domain.entities.api.booking.BookingListDetail;
import com.brilerel.domain.entities.api.google.places.GooglePlacesList;
import com.brilerel.domain.entities.api.home.HomeModuleRecentlyViewParkingsList;
import com.brilerel.domain.entities.api.parking.favorite.ParkingFavoriteList;
import com.brilerel.domain.entities.api.ticket.TicketList;
import com.brilerel.domain.entities.api.user.AffiliateInfo;
import com.brilerel.domain.entities.api.user.User;
import com.brilerel.domain.entities.api.user.UserTokens;
import com.brilerel.domain.entities.api.vehicle.VehicleList;
import com.brilerel.domain.entities.api.zone.CitiesList;
import com.brilerel.domain.entities.business.filters.ParkingSearchFilters;
import com.brilerel.domain.entities.business.notifications.LocalNotificationsList;

import java.util.Map;

public interface DBClient {

    void saveTokens(UserTokens tokens);
    UserTokens getTokens();

    void saveUser(User user);
    User getUser();

    boolean isUserSaved();
    void removeUserSavedData();

    void saveParkingFavoriteList(ParkingFavoriteList parkingFavoriteList);
    ParkingFavoriteList getParkingFavoriteList();

    void saveShowOnstreetParkings(boolean show);
    boolean getShowOnstreetParkings();

    void saveMapFilters(ParkingSearchFilters parkingSearchFilters);
    ParkingSearchFilters getParkingSearchFilters();
    /**
     * These map filters are ParkingSearchFilters objects; the getter is named
     * getParkingSearchFilters, not getMapFilters, and resetMapFilters takes no argument.
     */
    void resetMapFilters();

    void saveVehicleList(VehicleList vehicleList);
    VehicleList getVehicleList();

    void saveTicketsList(TicketList ticketList);
    TicketList getTicketsList();

    void saveBookingsList(BookingList bookingList);
    BookingList getBookingsList();

    void saveLastCityDomain(String domain);
    String getLastCityDomain();

    void saveRecentlyViewParkingsList(HomeModuleRecentlyViewParkingsList homeModuleRecentlyViewParkingsList);
    HomeModuleRecentlyViewParkingsList getRecentlyViewParkingsList();

    void savePlacesSearched(GooglePlacesList googlePlacesList);
    GooglePlacesList getPlacesSearched();

    void saveRestrictedAreas(RestrictedAreasList restrictedAreasList);
    RestrictedAreasList getRestrictedAreas();

    String getUniqueSessionId();
    void saveUniqueSessionId(String uniqueSessionId);
    /**
     * This time has no setter of its own; the only write for the session id is
     * saveUniqueSessionId.
     */
    long getUniqueSessionIdSavedDateInMillis();

    void saveOffstreetMode(int offstreetMode);
    int getOffstreetMode();

    void saveMapType(int mapType);
    int getMapType();

    /**
     * Tooltip flags are stored per int tooltipType; the setter takes no boolean, so this interface
     * offers no call that clears a flag once set.
     */
    void saveTooltipShown(int tooltipType);
    boolean getTooltipShown(int tooltipType);

    void saveNightMode(int nightMode);
    int getNightMode();

    /**
     * saveRaterVoted takes no argument, and getRaterLastPositiveDateInMillis has no matching
     * setter in this interface.
     */
    void saveRaterVoted();
    void saveRaterState(boolean raterState);
    boolean getRaterState();
    long getRaterLastPositiveDateInMillis();

    void saveShowMapTypeDialog(boolean show);
    boolean getShowMapTypeDialog();

    /**
     * The stored value is one of ApiClient.EnvironmentType's three constants: DEVELOPMENT,
     * PRE_PRODUCTION or PRODUCTION.
     */
    void saveApiEnvironment(ApiClient.EnvironmentType environmentType);
    ApiClient.EnvironmentType getApiEnvironment();

    void saveAppLaunchedState(boolean dontShowAppLaunched);
    boolean getAppLaunchedState();

    void saveLegalConditionsState(boolean legalConditionsState);
    boolean getLegalConditionsState();

    void saveSnakeScore(int score);
    int getSnakeScore();

    /**
     * The on-street cities list, its version and its date are three independent values, each saved
     * by its own call.
     */
    void saveOnstreetCitiesList(CitiesList citiesList);
    CitiesList getOnstreetCitiesList();

    void saveOnstreetCitiesVersion(int version);
    int getOnstreetCitiesVersion();

    void saveOnstreetCitiesDateInMillis(long dateInMillis);
    long getOnstreetCitiesDateInMillis();

    void saveLocalNotificationsList(LocalNotificationsList localNotificationsList);
    LocalNotificationsList getLocalNotificationsList();

    /**
     * saveBookingDetail has no getter in this interface.
     */
    void saveBookingDetail(BookingListDetail bookingListDetail);

    void saveAffiliateInfo(AffiliateInfo affiliateInfo);
    AffiliateInfo getAffiliateInfo();
    boolean haveAffiliateInfo();
    void removeAffiliateInfo();

    /**
     * This version code is separate from the value kept by saveOnstreetCitiesVersion.
     */
    void saveLastOnstreetCitiesVersionCode(int versionCode);
    int getLastOnstreetCitiesVersionCode();

    /**
     * The exclude map is keyed by String with a Boolean per key.
     */
    void saveLocalNotificationsExcludeMap(Map<String, Boolean> localNotificationsExcludeMap);
    Map<String, Boolean> getLocalNotificationsExcludeMap();

    /**
     * viewGooglePayReminder takes no argument and only marks the reminder as seen;
     * hasViewGooglePayReminder reads that mark.
     */
    boolean hasViewGooglePayReminder();
    void viewGooglePayReminder();

    void saveLastNewFeatureVersionCode(int versionCode);
    int getLastNewFeatureVersionCode();
}
