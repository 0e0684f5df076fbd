/*
 * Defines the calls through which main-screen fragments reach their host's shared state and
 * actions. These cover splash progress, location, saved filters, lists and user, map and night
 * settings, navigation bar selection and badges, tooltips, sign-in, and network requests whose
 * names start with call. Several signatures use nested types of MainActivity (NextAction,
 * OffstreetMode, MapType). BookingSelectorFragment uses only getSavedBookingsList,
 * getSavedTicketsList, isUserSaved, isOnstreetEnabled, selectNavigationBarItem and
 * setNavigationBarBadge.
 */
package com.brilerel.ui.main.fragments;

import android.location.Location;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.brilerel.data.agreement.ImageProvider;
import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.entities.api.area.RestrictedAreasList;
import com.brilerel.domain.entities.api.booking.BookingList;
import com.brilerel.domain.entities.api.home.HomeModuleRecentlyViewParkingsList;
import com.brilerel.domain.entities.api.parking.ParkingSearchDetail;
import com.brilerel.domain.entities.api.ticket.TicketList;
import com.brilerel.domain.entities.api.user.User;
import com.brilerel.domain.entities.api.zone.CitiesList;
import com.brilerel.domain.entities.api.zone.CityListDetail;
import com.brilerel.domain.entities.business.airport.AirportTerminalCallSetup;
import com.brilerel.domain.entities.business.filters.ParkingSearchFilters;
import com.brilerel.domain.entities.business.parking.ParkingListCallSetup;
import com.brilerel.domain.entities.domain.LocationPoint;
import com.brilerel.domain.entities.zone.ZonePolygon;
import com.brilerel.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

public interface BottomNavigationListener {

    void endSplash();

    void updateSplashLoading(int step);

    void updateLocation();

    Location getLastKnownLocation();

    void setNextAction(MainActivity.NextAction nextAction);
    /**
     * Overload that carries a parking id along with the action.
     */
    void setNextAction(MainActivity.NextAction nextAction, int parkingId);

    void resetMapFilters();
    ParkingSearchFilters getSavedMapFilters();

    ImageProvider getImageProvider();

    /**
     * Takes the two TextViews to write into and boxed coordinates, and returns nothing, so the
     * implementation fills the views itself.
     */
    void getGeocoderAddress(TextView tvName, TextView tvAddress, Double latitude, Double longitude);

    /**
     * Pairs with getSavedCitiesList, which returns the cached list.
     */
    boolean checkCitiesUpdate();
    CitiesList getSavedCitiesList();

    /**
     * Map type appears twice: as an int here and in setMapType, and as MainActivity.MapType from
     * getMapType.
     */
    int getSavedMapType();
    void saveMapType(int mapType);

    int getSavedNightMode();
    void saveNightMode(int mode);

    boolean isPromoActivated();

    void launchSearch();

    /**
     * Takes a navigation menu item id; BookingSelectorFragment passes R.id.navigation_profile.
     */
    void selectNavigationBarItem(int itemId);

    void callGetParkingList(ParkingListCallSetup parkingListCallSetup, boolean updateSearchAddress);

    void startParkingListFragment(AirportTerminalCallSetup airportTerminalCallSetup, LocationPoint locationPoint, String name, String address);
    void closeParkingListFragment(boolean withResult);

    boolean getShowOnstreetParkings();
    void saveShowOnstreetParkings(boolean state);

    void callSendSocketBestPassIds(ArrayList<String> bestPassIds, ParkingSearchFilters parkingSearchFilters);
    void callGetRoute(ParkingSearchDetail parking);
    void callGetZone(String id);

    void callGetZoneSegments(String discriminator, Double lat, Double lng, String zoneId);

    /**
     * Either method may return null. BookingSelectorFragment's updateBadge checks both before
     * iterating their items.
     */
    BookingList getSavedBookingsList();
    TicketList getSavedTicketsList();

    void showOffstreetInCurrentLocation();

    void startAirportListFragment();

    void selectAirportAndTerminal(AirportTerminalCallSetup airportTerminalCallSetup);

    void callGetAirportsList(Double lat, Double lng);
    void callGetHomeModules(Double lat, Double lng);

    void callGetUnpaidPenaltiesList();

    MainActivity.OffstreetMode getOffstreetMode();

    User getSavedUser();
    /**
     * BookingSelectorFragment blocks both of its buttons and switches to the profile tab when this
     * is false.
     */
    boolean isUserSaved();

    AnalyticsManager getAnalyticsManager();

    void dismissAllTooltips();

    /**
     * tabId is a navigation item id such as R.id.navigation_booking. number may be zero, because
     * updateBadge sends it even when nothing counts.
     */
    void setNavigationBarBadge(int tabId, int number);

    void setSearchLocationPoint(LocationPoint locationPoint);
    LocationPoint getSearchLocationPoint();

    /**
     * BookingSelectorFragment reads this flag and passes it to TicketTabsActivity as an intent
     * extra.
     */
    boolean isOnstreetEnabled();
    CityListDetail.TicketType getCityTicketType(String cityId);

    void setOnstreetApiDomain(CityListDetail cityListDetail);

    void updateOnstreetState(List<ZonePolygon> zonePolygonList, LatLng zoneLatLng);

    MainActivity.MapType getMapType();
    void setMapType(int mapType);

    void showTooltip(String tooltipId, View anchorView, ViewGroup viewGroup);
    /**
     * Same as the three-argument form, plus explicit tooltip coordinates.
     */
    void showTooltip(String tooltipId, View anchorView, ViewGroup viewGroup, int toolTipX, int toolTipY);

    HomeModuleRecentlyViewParkingsList getRecentlyViewParkings();
    RestrictedAreasList getSavedRestrictedAreas();

    void callGetCityServiceStatus(String cityId);

    void callGetCitySchedules(String cityId);

    /**
     * Takes eight positional arguments: four String ids, two Double coordinates, then two more
     * String ids. The argument order must match exactly, because the types give no check between
     * the ids.
     */
    void callCreateTicket(String discriminator, String rateBaseId, String zoneId, String vehicleId, Double latitude, Double longitude, String segmentId, String configurationId);

    void callSignInFacebook();
    void callSignInGoogle();

    void callUpdateFCMToken();

    void callCheckActivePromo(String cityDiscriminator);

    /**
     * The start and end times are passed as strings, and the type fixes no format.
     */
    void callUpdateIndigoParkings(List<String> parkingList, String startTime, String endTime);
}
