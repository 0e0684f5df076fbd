/*
 * Runs the start as a chain of callbacks: initView, then refreshToken when a user is saved,
 * continueStartup, getCities when stale, citiesReady and endSplash, with splashEnded keeping each
 * stage from running twice. endSplash adds the four tab fragments once, with this activity as
 * their listener, and tabs are switched by container visibility. Presenter answers go to the
 * parking list when it is shown, otherwise to the Map tab, and skip fragments not built yet. The
 * selected tab, map type, search point, pending route parkings, the post-login action and the
 * ticket's payment method are all kept here.
 */
package com.brilerel.ui.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.maps.android.SphericalUtil;
import com.google.maps.android.clustering.ClusterManager;
import com.brilerel.BrilerelComponent;
import com.brilerel.BuildConfig;
import com.brilerel.R;
import com.brilerel.data.agreement.ImageProvider;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.core.main.DaggerMainComponent;
import com.brilerel.di.core.main.MainModule;
import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.entities.api.airport.AirportListDetail;
import com.brilerel.domain.entities.api.area.RestrictedAreasList;
import com.brilerel.domain.entities.api.booking.BookingList;
import com.brilerel.domain.entities.api.error.DefaultApiError;
import com.brilerel.domain.entities.api.google.route.RouteLegs;
import com.brilerel.domain.entities.api.google.route.Routes;
import com.brilerel.domain.entities.api.home.HomeModule;
import com.brilerel.domain.entities.api.home.HomeModuleRecentlyViewParkingsList;
import com.brilerel.domain.entities.api.parking.ParkingList;
import com.brilerel.domain.entities.api.parking.ParkingSearchDetail;
import com.brilerel.domain.entities.api.parking.SocketBestPassReceivedObject;
import com.brilerel.domain.entities.api.parking.pass.ParkingPass;
import com.brilerel.domain.entities.api.payment.PaymentMethod;
import com.brilerel.domain.entities.api.payment.PaymentMethodsList;
import com.brilerel.domain.entities.api.payment.wallet.WalletBalance;
import com.brilerel.domain.entities.api.penalties.PenaltiesList;
import com.brilerel.domain.entities.api.promotion.ActivePromotion;
import com.brilerel.domain.entities.api.promotion.ActivePromotionsList;
import com.brilerel.domain.entities.api.rate.BaseRateList;
import com.brilerel.domain.entities.api.rate.SegmentRateList;
import com.brilerel.domain.entities.api.ticket.Ticket;
import com.brilerel.domain.entities.api.ticket.TicketList;
import com.brilerel.domain.entities.api.user.User;
import com.brilerel.domain.entities.api.user.UserTokens;
import com.brilerel.domain.entities.api.vehicle.VehicleList;
import com.brilerel.domain.entities.api.vehicle.VehicleListDetail;
import com.brilerel.domain.entities.api.zone.CitiesList;
import com.brilerel.domain.entities.api.zone.CityListDetail;
import com.brilerel.domain.entities.api.zone.schedule.CityScheduleRoot;
import com.brilerel.domain.entities.business.airport.AirportTerminalCallSetup;
import com.brilerel.domain.entities.business.filters.ParkingSearchFilters;
import com.brilerel.domain.entities.business.notifications.LocalNotification;
import com.brilerel.domain.entities.business.parking.ParkingListCallSetup;
import com.brilerel.domain.entities.domain.LocationPoint;
import com.brilerel.domain.entities.domain.PermissionStatus;
import com.brilerel.domain.entities.domain.WalkingTimeInfo;
import com.brilerel.domain.entities.zone.ZonePolygon;
import com.brilerel.presentation.main.MainPresenter;
import com.brilerel.presentation.main.MainView;
import com.brilerel.ui.airport.AirportsListFragment;
import com.brilerel.ui.base.BaseMapActivity;
import com.brilerel.ui.booking.list.BookingTabsActivity;
import com.brilerel.ui.main.fragments.BookingSelectorFragment;
import com.brilerel.ui.main.fragments.BottomNavigationListener;
import com.brilerel.ui.main.fragments.HomeFragment;
import com.brilerel.ui.main.fragments.MapFragment;
import com.brilerel.ui.main.fragments.ParkingListFragment;
import com.brilerel.ui.main.fragments.UserProfileFragment;
import com.brilerel.ui.newfeatures.NewFeaturesActivity;
import com.brilerel.ui.onboarding.OnboardingActivity;
import com.brilerel.ui.onstreet.ticket.OnstreetRateWheelActivity;
import com.brilerel.ui.onstreet.ticket.OnstreetTicketCheckoutActivity;
import com.brilerel.ui.parking.ParkingDetailActivity;
import com.brilerel.ui.reviews.CustomerReviewFormActivity;
import com.brilerel.ui.search.SearchActivity;
import com.brilerel.ui.utils.ApplicationUtils;
import com.brilerel.views.map.MarkerClusterItem;
import com.brilerel.views.map.MarkerClusterRenderer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import io.socket.emitter.Emitter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The app's shell: a splash while the session, the on-street cities and the user's data load, then
 * a bottom navigation over Home, Map, Bookings and Profile, with a full-screen list (parkings or
 * airports) over them. It owns the map the Map tab draws on, and every network call the tabs ask
 * for goes through MainPresenter and comes back here to be handed to the tab that shows it.
 */
public class MainActivity extends BaseMapActivity implements MainView, BottomNavigationListener {

    /**
     * The ordinal is the int form used by setMapType(int) and the saved map type: 0 off-street,
     * 1 airport, 2 on-street.
     */
    public enum MapType implements Serializable { OFFSTREET, AIRPORT, ONSTREET }

    /**
     * What to open once the user has logged in from the shell.
     */
    public enum NextAction { NONE, PARKING_DETAIL, BOOKINGS, TICKETS }

    /**
     * Whether the off-street search shows on the map or as the full-screen list.
     */
    public enum OffstreetMode { MAP, LIST }

    /**
     * Written each time getLastKnownLocation finds a location: true when it is under
     * MADRID_RADIUS_IN_M (50,000 m) from MADRID. It keeps its last value when no location is
     * found.
     */
    public static boolean staticIsNearMadrid = false;

    private static final LatLng MADRID = new LatLng(40.4168, -3.7038);
    private static final int MADRID_RADIUS_IN_M = 50000;
    /**
     * 30 × 60 × 1000 = 1,800,000 ms. A saved session id older than that is replaced at start.
     */
    private static final long SESSION_ID_LIFETIME = 30 * 60 * 1000L;
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms. For example, cities saved 25 hours ago (90,000,000 ms)
     * are fetched again.
     */
    private static final long CITIES_LIFETIME = 24 * 60 * 60 * 1000L;
    private static final int LOCATION_PERMISSION_REQUEST = 100;
    /**
     * Progress bar maximum. Steps 0 to 2 are the session, cities and user stages, and endSplash
     * sets 3 to fill the bar.
     */
    private static final int SPLASH_STEPS = 3;
    // FragmentActivity's key for the fragments it restores.
    private static final String FRAGMENTS_STATE = "android:support:fragments";
    /**
     * Saved only once the splash has ended, so a restored 0 means there is no tab to bring back.
     */
    private static final String SELECTED_TAB_STATE = "selected_tab";

    @Inject MainPresenter mainPresenter;
    @Inject ImageProvider imageProvider;

    @BindView(R.id.layoutLoading) View layoutLoading;
    @BindView(R.id.layoutHomeFragment) View layoutHomeFragment;
    @BindView(R.id.layoutMapFragment) View layoutMapFragment;
    @BindView(R.id.layoutBookingFragment) View layoutBookingFragment;
    @BindView(R.id.layoutUserProfileFragment) View layoutUserProfileFragment;
    @BindView(R.id.layoutListFragment) View layoutListFragment;
    @BindView(R.id.pbSplash) ProgressBar pbSplash;
    @BindView(R.id.tvSplash) TextView tvSplash;
    @BindView(R.id.bottomNavigationView) BottomNavigationView bottomNavigationView;

    HomeFragment homeFragment;
    MapFragment mapTabFragment;
    BookingSelectorFragment bookingFragment;
    UserProfileFragment userProfileFragment;
    ParkingListFragment parkingListFragment;
    AirportsListFragment airportsListFragment;

    private boolean splashEnded = false;
    private int selectedTab = R.id.navigation_home;
    /**
     * The tab id saved before the system rebuilt this screen, or 0 when there is none. endSplash
     * prefers it over the intent.
     */
    private int restoredTab = 0;
    private MapType mapType = MapType.OFFSTREET;
    private OffstreetMode offstreetMode = OffstreetMode.MAP;
    /**
     * Set through setNextAction before a login. runNextAction reads it and resets it to NONE after
     * the login.
     */
    private NextAction nextAction = NextAction.NONE;
    private int nextActionParkingId;
    /**
     * Origin for walking routes and the place searches run around. When it is null, callGetRoute
     * falls back to the device's last known location.
     */
    private LocationPoint searchLocationPoint;
    private boolean promoActivated = false;
    /**
     * The city discriminator of the ticket being created. ticketCreated uses it to look up the
     * city's ticket type and choose the rate wheel or the checkout.
     */
    private String ticketDiscriminator;
    /**
     * Chosen with the vehicle (request 25) and passed on by ticketCreated. When it is null, the
     * checkout is asked to show the payment choice.
     */
    private PaymentMethod ticketPaymentMethod;
    // A notification tapped at start whose ticket was not in the saved list: looked up again in the fresh one.
    private int pendingTicketNotificationId;

    private PaymentMethodsList paymentMethodsList;
    private WalletBalance walletBalance;

    private ClusterManager<MarkerClusterItem> clusterManager;
    private MarkerClusterRenderer clusterRenderer;
    /**
     * Mirrors the cluster manager's items so selectParkingOnMap can find a parking's marker by id.
     */
    private final List<MarkerClusterItem> clusterItems = new ArrayList<>();
    private MarkerClusterItem selectedClusterItem;
    /**
     * Route lines now on the map, removed together by clearRoute.
     */
    private final List<Polyline> routeLines = new ArrayList<>();
    // Parkings whose walking route was asked for and has not come back yet.
    private final List<ParkingSearchDetail> routeParkings = new ArrayList<>();
    /**
     * Tooltips currently added to a view group, so dismissAllTooltips can remove them all when the
     * tab changes.
     */
    private final List<View> tooltips = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // When the system rebuilds this screen (night mode, rotation), the tabs are built again with
        // this activity as their listener instead of being restored without one; the tab shown stays.
        if (savedInstanceState != null) {
            // The key must go before super.onCreate, because that is where the fragment manager
            // restores from it.
            savedInstanceState.remove(FRAGMENTS_STATE);
            restoredTab = savedInstanceState.getInt(SELECTED_TAB_STATE, 0);
        }
        super.onCreate(savedInstanceState);
        mainPresenter.onViewCreated();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (splashEnded) outState.putInt(SELECTED_TAB_STATE, selectedTab);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_main;
    }

    @Override
    protected void setupComponent(BrilerelComponent brilerelComponent) {
        DaggerMainComponent.builder()
                .brilerelComponent(brilerelComponent)
                .mainModule(new MainModule(this))
                .baseActivityModule(new BaseActivityModule(this, this, this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        super.initView();

        // The saved type is clamped into the enum: a saved 5 gives ONSTREET (index 2), and -1
        // gives OFFSTREET instead of an index error.
        mapType = MapType.values()[Math.max(0, Math.min(MapType.values().length - 1, mainPresenter.getSavedMapType()))];

        // These three run before the legal check, even on the run that leaves for the onboarding.
        initSessionId();
        initBottomNavigation();
        initMap();

        // First run: the onboarding accepts the legal conditions and starts this screen again.
        if (!mainPresenter.getLegalConditionsState()) {
            startActivity(new Intent(this, OnboardingActivity.class));
            finish();
            return;
        }

        updateSplashLoading(0);

        // With a saved user the token is refreshed first, and either of its callbacks continues
        // the start. Without one, the cities stage starts at once.
        if (mainPresenter.isUserSaved()) {
            mainPresenter.refreshToken();
        } else {
            continueStartup();
        }
    }

    /**
     * The session id sent with every request is renewed when it is older than half an hour.
     */
    private void initSessionId() {
        // A missing id, or one saved more than 1,800,000 ms ago, gets a new random UUID. A younger
        // one is kept, so restarts within that time share it.
        if (mainPresenter.getSavedSessionId() == null || System.currentTimeMillis() - mainPresenter.getSessionIdSavedDateInMillis() > SESSION_ID_LIFETIME) {
            mainPresenter.saveSessionId(UUID.randomUUID().toString());
        }
    }

    private void initBottomNavigation() {
        // Hidden until endSplash shows it, so no tab can be picked while the fragments do not
        // exist yet.
        bottomNavigationView.setVisibility(View.GONE);
        bottomNavigationView.setOnNavigationItemSelectedListener(item -> {
            showTab(item.getItemId());
            // Returning true lets the view mark the item as selected.
            return true;
        });
    }

    /**
     * After the token: the on-street cities (when they are stale), then the rest of the start.
     */
    private void continueStartup() {
        updateSplashLoading(1);
        // Stale cities are fetched, and updateCitiesSuccess or updateCitiesFailed then calls
        // citiesReady. Fresh ones go straight on.
        if (checkCitiesUpdate()) {
            mainPresenter.getCities();
        } else {
            citiesReady();
        }
    }

    private void citiesReady() {
        // Guard needed because the cities callbacks can also arrive after the splash, and the
        // start stage must run once.
        if (splashEnded) return;
        updateSplashLoading(2);
        mainPresenter.getRestrictedAreas();
        loadUserData();
        // endSplash is called right after these requests are made. Each answer callback checks its
        // fragments for null, so an answer handled before addFragments updates no tab.
        endSplash();
    }

    private void loadUserData() {
        // Loaded at start and again after every login through onUserLogged.
        mainPresenter.getBookingList();
        mainPresenter.getTicketsList();
        mainPresenter.getParkingFavoriteList();
        mainPresenter.getVehiclesList();
        mainPresenter.getPaymentTokensList();
        mainPresenter.getUnpaidPenaltiesList();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        super.onMapReady(googleMap);

        // The map's own location button and toolbar are off. The blue dot is enabled only with
        // fine location granted; updateLocation can turn it on later.
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        if (isPermissionAccepted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            googleMap.setMyLocationEnabled(true);
        }

        // The cluster manager becomes the map's marker click listener and is told of every camera
        // stop, which is how it regroups markers after zooms.
        clusterManager = new ClusterManager<>(this, googleMap);
        clusterRenderer = new MarkerClusterRenderer(this, googleMap, clusterManager);
        clusterManager.setRenderer(clusterRenderer);
        clusterManager.setOnClusterItemClickListener(item -> {
            if (mapTabFragment != null) mapTabFragment.onParkingMarkerClicked(item.getParking());
            return true;
        });
        clusterManager.setOnClusterClickListener(cluster -> {
            // Tapping a cluster zooms two levels in on it, for example from 12 to 14, so its
            // markers spread out.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(cluster.getPosition(), googleMap.getCameraPosition().zoom + 2));
            return true;
        });
        googleMap.setOnMarkerClickListener(clusterManager);
        googleMap.setOnCameraIdleListener(() -> {
            clusterManager.onCameraIdle();
            // The Map tab hears every camera stop with the new center, after the clusters have
            // been updated.
            if (mapTabFragment != null) mapTabFragment.onMapCameraIdle(googleMap.getCameraPosition().target);
        });
        googleMap.setOnMapClickListener(latLng -> {
            if (mapTabFragment != null) mapTabFragment.onMapClicked(latLng);
        });

        Location location = getLastKnownLocation();
        // Without permission or a known location, the camera starts over MADRID.
        LatLng start = location != null ? new LatLng(location.getLatitude(), location.getLongitude()) : MADRID;
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(start, MAP_OFFSTREET_DEFAULT_CAMERA_ZOOM));

        // The Map tab is told last, once the clusters and listeners exist, so isMapReady is
        // already true.
        if (mapTabFragment != null) mapTabFragment.onMapReady();
    }

/***********************************************************************************************************************************************************************************************************
 ** MAP DRAWING (asked for by the Map tab)
 ***********************************************************************************************************************************************************************************************************/

    public boolean isMapReady() {
        // Both are needed: googleMap is set in super.onMapReady, and clusterManager only after
        // that call.
        return googleMap != null && clusterManager != null;
    }

    public LatLng getMapCenter() {
        // Returns null before the map is ready.
        return googleMap != null ? googleMap.getCameraPosition().target : null;
    }

    public void moveMapCamera(LatLng latLng, boolean onstreet) {
        if (googleMap != null && latLng != null) {
            // On-street and off-street each use their own default zoom. A null map or point does
            // nothing.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, onstreet ? MAP_ONSTREET_DEFAULT_CAMERA_ZOOM : MAP_OFFSTREET_DEFAULT_CAMERA_ZOOM), MAP_CAMERA_SPEED, null);
        }
    }

    /**
     * Replaces the parking markers; close ones are grouped by the cluster renderer.
     */
    public void showParkingsOnMap(List<ParkingSearchDetail> parkings, MapType type) {
        if (!isMapReady()) return;
        // Items, selection and route are cleared first, so a null or empty list leaves an empty
        // map. Parkings without both coordinates get no marker.
        clusterManager.clearItems();
        clusterItems.clear();
        selectedClusterItem = null;
        clearRoute();
        if (parkings != null) {
            for (ParkingSearchDetail parking : parkings) {
                if (parking.getLatitude() == null || parking.getLongitude() == null) continue;
                clusterItems.add(new MarkerClusterItem(type, new LatLng(parking.getLatitude(), parking.getLongitude()),
                        parking.getName(), parking.getAddress(), parking, null));
            }
        }
        // cluster() makes the renderer regroup and draw the new items.
        clusterManager.addItems(clusterItems);
        clusterManager.cluster();
    }

    public void selectParkingOnMap(ParkingSearchDetail parking) {
        if (!isMapReady()) return;
        // The previously marked item is unmarked first. A null parking, or an id not on the map,
        // ends with nothing selected.
        if (selectedClusterItem != null) clusterRenderer.setUpdateMarker(selectedClusterItem, false);
        selectedClusterItem = null;
        for (MarkerClusterItem item : clusterItems) {
            // Ids are compared with TextUtils.equals, which treats two nulls as equal. The item's
            // parking is replaced by the given object, and that object is what a later marker
            // click hands to the Map tab.
            if (parking != null && TextUtils.equals(item.getParking().getId(), parking.getId())) {
                item.setParking(parking);
                selectedClusterItem = item;
                clusterRenderer.setUpdateMarker(item, true);
                // On-street the camera stays: it holds the ticket's pin.
                if (item.getMapType() != MapType.ONSTREET)
                    googleMap.animateCamera(CameraUpdateFactory.newLatLng(item.getPosition()), MAP_CAMERA_SPEED, null);
            }
        }
    }

    /**
     * Draws the on-street zones (a zone without its polygon gets one) and marks the one holding
     * zoneLatLng as selected; an empty list removes them all.
     */
    @Override
    public void updateOnstreetState(List<ZonePolygon> zonePolygonList, LatLng zoneLatLng) {
        if (googleMap == null || zonePolygonList == null) return;
        for (ZonePolygon zonePolygon : zonePolygonList) {
            // A zone is selected when zoneLatLng falls inside its outline; a null zoneLatLng
            // selects none.
            boolean selected = zoneLatLng != null && MapFragment.containsLocation(zoneLatLng, zonePolygon.getZoneLatLng());
            String colour = zonePolygon.getZoneArea() != null ? zonePolygon.getZoneArea().getColour() : null;
            // A polygon is created once and kept on the ZonePolygon. Later calls only change its
            // fill, so its stroke and points stay as first drawn.
            if (zonePolygon.getPolygon() == null) {
                zonePolygon.setPolygon(googleMap.addPolygon(new PolygonOptions()
                        .addAll(zonePolygon.getZoneLatLng())
                        .strokeWidth(2)
                        .strokeColor(getZoneStrokeColor(colour))
                        .fillColor(getZoneColor(colour, selected))
                        .clickable(true)));
            } else {
                zonePolygon.getPolygon().setFillColor(getZoneColor(colour, selected));
            }
        }
    }

    public void removeZonesFromMap(List<ZonePolygon> zonePolygonList) {
        if (zonePolygonList == null) return;
        for (ZonePolygon zonePolygon : zonePolygonList) {
            if (zonePolygon.getPolygon() != null) {
                zonePolygon.getPolygon().remove();
                // Dropping the reference makes the next updateOnstreetState draw the zone again.
                zonePolygon.setPolygon(null);
            }
        }
    }

    public void drawLinesOnMap(List<List<LatLng>> lines, String colour) {
        // The route is cleared before the checks, so a null list just removes the current route.
        clearRoute();
        if (googleMap == null || lines == null) return;
        for (List<LatLng> line : lines) {
            // Every line gets width 8 and the stroke colour for the given zone colour;
            // drawRoutePath passes null.
            routeLines.add(googleMap.addPolyline(new PolylineOptions().addAll(line).width(8).color(getZoneStrokeColor(colour))));
        }
    }

    public void clearRoute() {
        for (Polyline line : routeLines) line.remove();
        routeLines.clear();
    }

/***********************************************************************************************************************************************************************************************************
 ** SPLASH AND TABS
 ***********************************************************************************************************************************************************************************************************/

    @Override
    public void updateSplashLoading(int step) {
        // Steps map to texts: 0 is the session text, 1 the cities text, and anything else (2 and
        // the final 3) the user text.
        pbSplash.setMax(SPLASH_STEPS);
        pbSplash.setProgress(step);
        tvSplash.setText(getLokaliseString(step == 0 ? R.string.splash_session_text : step == 1 ? R.string.splash_cities_text : R.string.splash_user_text));
    }

    @Override
    public void endSplash() {
        // Runs once; every later call returns here.
        if (splashEnded) return;
        splashEnded = true;
        updateSplashLoading(SPLASH_STEPS);

        // The socket opens here, and onDestroy stops it only when splashEnded is true, which
        // matches this.
        mainPresenter.connectParkingSocket(socketBestPassListener);
        // addFragments commits synchronously, so the tab selected below already finds its fragment
        // attached.
        addFragments();
        layoutLoading.setVisibility(View.GONE);
        bottomNavigationView.setVisibility(View.VISIBLE);

        // A tab saved before a rebuild wins. Otherwise an intent with map extras selects the Map
        // tab, and every other intent (deep link, notification or none) ends with Home selected.
        if (restoredTab != 0) {
            selectNavigationBarItem(restoredTab);
        } else if (!handleIntent(getIntent())) {
            selectNavigationBarItem(R.id.navigation_home);
        }

        // What's new, once per new version, after the onboarding.
        if (mainPresenter.getLastNewFeatureVersionCode() < NewFeaturesActivity.getLastFeatureVersionCode()) {
            startActivity(new Intent(this, NewFeaturesActivity.class));
        }
    }

    private void addFragments() {
        homeFragment = HomeFragment.getInstance(this);
        // Each tab fragment is built with this activity as its listener.
        mapTabFragment = MapFragment.getInstance(this);
        bookingFragment = BookingSelectorFragment.getInstance(this);
        userProfileFragment = UserProfileFragment.getInstance(this);

        // commitNow makes the fragments attached when this returns, which showTab and
        // restartFragments rely on.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layoutHomeFragment, homeFragment)
                .add(R.id.layoutMapFragment, mapTabFragment)
                .replace(R.id.layoutBookingFragment, bookingFragment)
                .replace(R.id.layoutUserProfileFragment, userProfileFragment)
                .commitNow();
    }

    /**
     * A fragment rebuilt by the system has no listener: every tab is built again.
     */
    public void restartFragments() {
        // Does nothing before the splash has ended (there are no fragments yet) or while the
        // activity is finishing.
        if (!splashEnded || isFinishing()) return;
        closeListFragments();
        // The old instances are removed synchronously before new ones go into the same containers.
        // The tab shown before is then shown again.
        getSupportFragmentManager().beginTransaction()
                .remove(homeFragment).remove(mapTabFragment).remove(bookingFragment).remove(userProfileFragment)
                .commitNow();
        addFragments();
        showTab(selectedTab);
    }

    private void showTab(int tabId) {
        // Recorded for onSaveInstanceState and onBackPressed.
        selectedTab = tabId;
        dismissAllTooltips();
        layoutHomeFragment.setVisibility(tabId == R.id.navigation_home ? View.VISIBLE : View.GONE);
        layoutMapFragment.setVisibility(tabId == R.id.navigation_map ? View.VISIBLE : View.GONE);
        layoutBookingFragment.setVisibility(tabId == R.id.navigation_booking ? View.VISIBLE : View.GONE);
        layoutUserProfileFragment.setVisibility(tabId == R.id.navigation_profile ? View.VISIBLE : View.GONE);
        // Leaving the Map tab closes any list over it, which also resets offstreetMode to MAP.
        if (tabId != R.id.navigation_map) closeListFragments();

        // Home and Profile are refreshed only when their view exists. The Map tab is told it is
        // shown, and Bookings refreshes its badge.
        if (tabId == R.id.navigation_home && homeFragment != null && homeFragment.getView() != null) {
            homeFragment.updateUserMenu();
            homeFragment.refreshHome();
        } else if (tabId == R.id.navigation_map && mapTabFragment != null) {
            mapTabFragment.onShown();
        } else if (tabId == R.id.navigation_booking && bookingFragment != null) {
            bookingFragment.updateBadge();
        } else if (tabId == R.id.navigation_profile && userProfileFragment != null && userProfileFragment.getView() != null) {
            userProfileFragment.updateUserMenu();
        }
    }

    @Override
    public void selectNavigationBarItem(int itemId) {
        // When the item is already selected, the tab is shown directly, so callers always get
        // showTab's refresh.
        if (bottomNavigationView.getSelectedItemId() == itemId) {
            showTab(itemId);
        } else {
            bottomNavigationView.setSelectedItemId(itemId);
        }
    }

    @Override
    public void setNavigationBarBadge(int tabId, int number) {
        // Zero or less removes the badge; for example, 3 shows a badge reading 3 on that tab.
        if (number > 0) {
            BadgeDrawable badge = bottomNavigationView.getOrCreateBadge(tabId);
            badge.setNumber(number);
            badge.setVisible(true);
        } else {
            bottomNavigationView.removeBadge(tabId);
        }
    }

    private Fragment currentListFragment() {
        // The list fragment is whatever sits in layoutListFragment; the parking and airport fields
        // are compared against it.
        return getSupportFragmentManager().findFragmentById(R.id.layoutListFragment);
    }

    private void showListFragment(Fragment fragment) {
        // replace keeps at most one list in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.layoutListFragment, fragment).commitNow();
        layoutListFragment.setVisibility(View.VISIBLE);
    }

    private void closeListFragments() {
        Fragment fragment = currentListFragment();
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        }
        // Both references are cleared whether or not a fragment was present, so isParkingListShown
        // turns false.
        parkingListFragment = null;
        airportsListFragment = null;
        offstreetMode = OffstreetMode.MAP;
        layoutListFragment.setVisibility(View.GONE);
    }

    private boolean isParkingListShown() {
        return parkingListFragment != null && currentListFragment() == parkingListFragment;
    }

    @Override
    public void onBackPressed() {
        // Before the tabs exist, back does the default.
        if (!splashEnded) {
            super.onBackPressed();
            return;
        }
        Fragment listFragment = currentListFragment();
        if (listFragment != null) {
            // The airports list may consume back itself; otherwise any open list is closed and
            // back stops there.
            if (listFragment == airportsListFragment && airportsListFragment.onBackPressed()) return;
            closeListFragments();
            return;
        }
        if (selectedTab == R.id.navigation_map && mapTabFragment != null && mapTabFragment.onBackPressed()) return;
        if (selectedTab == R.id.navigation_profile && userProfileFragment != null && userProfileFragment.onBackPressed()) return;
        // Back from any other tab goes to Home. Only on Home does the default back run.
        if (selectedTab != R.id.navigation_home) {
            selectNavigationBarItem(R.id.navigation_home);
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!splashEnded) return;

        // MainActivityProperties holds flags set elsewhere. Each flag is cleared before its
        // reload, so it acts once.
        MainActivityProperties properties = MainActivityProperties.getInstance();
        if (properties.updateUserAccount) {
            properties.updateUserAccount = false;
            mainPresenter.getUserAccount();
            updateUserViews();
        }
        if (properties.updateBookings) {
            properties.updateBookings = false;
            // When signed out, the lists are replaced by empty ones instead of being requested.
            if (mainPresenter.isUserSaved()) mainPresenter.getBookingList(); else updateActiveBookings(new BookingList());
        }
        if (properties.updateTickets) {
            properties.updateTickets = false;
            if (mainPresenter.isUserSaved()) mainPresenter.getTicketsList(); else updateActiveTickets(new TicketList());
        }
        if (properties.updateUnpaidPenalties) {
            properties.updateUnpaidPenalties = false;
            if (mainPresenter.isUserSaved()) mainPresenter.getUnpaidPenaltiesList(); else updateUnpaidPenaltiesSuccess(new PenaltiesList());
        }
        if (properties.updateParkingFavorites) {
            properties.updateParkingFavorites = false;
            if (mapTabFragment != null) mapTabFragment.refreshParkingCards();
        }
        if (properties.updatePaymentTokens) {
            properties.updatePaymentTokens = false;
            mainPresenter.getPaymentTokensList();
        }
        if (properties.updateVehicles) {
            properties.updateVehicles = false;
            mainPresenter.getVehiclesList();
        }
    }

    private void updateUserViews() {
        if (homeFragment != null && homeFragment.getView() != null) homeFragment.updateUserMenu();
        if (userProfileFragment != null && userProfileFragment.getView() != null) userProfileFragment.updateUserMenu();
        if (bookingFragment != null) bookingFragment.updateBadge();
    }

/***********************************************************************************************************************************************************************************************************
 ** INTENTS AND RESULTS
 ***********************************************************************************************************************************************************************************************************/

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current, so an intent that arrives during the splash is
        // handled later by endSplash.
        setIntent(intent);
        if (splashEnded) handleIntent(intent);
    }

    /**
     * Deep-link extras (map position and type), an app link in the data or a push's "deeplink"
     * extra, or the id of the local notification the user tapped. Returns true when it chose the
     * tab to show.
     */
    private boolean handleIntent(Intent intent) {
        if (intent == null) return false;

        // Either extra marks a map deep link. Latitude and longitude arrive as strings; a missing
        // or bad one leaves the search point unchanged, while the Map tab still opens in the given
        // type or the current one.
        if (intent.hasExtra("intent_mapType") || intent.hasExtra("intent_latitude")) {
            MapType type = parseMapType(intent.getSerializableExtra("intent_mapType"));
            LatLng latLng = null;
            try {
                latLng = new LatLng(Double.parseDouble(intent.getStringExtra("intent_latitude")), Double.parseDouble(intent.getStringExtra("intent_longitude")));
            } catch (NullPointerException | NumberFormatException e) {
                e.printStackTrace();
            }
            if (latLng != null) searchLocationPoint = new LocationPoint(latLng.latitude, latLng.longitude);
            setMapType(type != null ? type.ordinal() : mapType.ordinal());
            return true;
        }

        // Returns false, so endSplash selects Home after the link is handled.
        if (intent.getData() != null || intent.hasExtra("deeplink")) {
            handleDeepLink(intent);
            return false;
        }

        // 0 means no notification is attached.
        int notificationId = intent.getIntExtra("localNotificationId", 0);
        if (notificationId != 0) {
            openLocalNotification(notificationId);
        }
        return false;
    }

    /**
     * The deep link sends the type as text (its name or its number); results send the enum.
     */
    private MapType parseMapType(Serializable value) {
        // Examples: the enum comes back as is; "2" gives ONSTREET; " airport " gives AIRPORT after
        // trimming; "7" or "x" gives null.
        if (value instanceof MapType) return (MapType) value;
        if (value instanceof String) {
            String text = ((String) value).trim();
            try {
                int index = Integer.parseInt(text);
                return index >= 0 && index < MapType.values().length ? MapType.values()[index] : null;
            } catch (NumberFormatException e) {
                for (MapType type : MapType.values()) {
                    if (type.name().equalsIgnoreCase(text)) return type;
                }
            }
        }
        return null;
    }

    private void openLocalNotification(int notificationId) {
        // Scheduled notifications are looked up by id. The type chooses the screen, and the key is
        // passed on as the booking, ticket or booking-list id.
        for (LocalNotification notification : basePresenter.getLocalNotificationsList().getItems()) {
            if (notification.getId() != notificationId) continue;
            Intent intent;
            switch (notification.getType()) {
                case BookingReview:
                    intent = new Intent(this, CustomerReviewFormActivity.class);
                    intent.putExtra("intent_booking", notification.getKey());
                    intent.putExtra("intent_parking", notification.getParkingId());
                    break;
                case TicketTimer:
                case TicketExpired:
                case TicketProgress:
                    intent = new Intent(this, OnstreetTicketCheckoutActivity.class);
                    intent.putExtra("intent_ticket", notification.getKey());
                    break;
                default:
                    intent = new Intent(this, BookingTabsActivity.class);
                    intent.putExtra("intent_id", notification.getKey());
                    break;
            }
            startActivity(intent);
            return;
        }

        // The ongoing ticket notification is not scheduled: its id comes from the ticket's id.
        TicketList tickets = mainPresenter.getSavedTicketsList();
        if (tickets != null && tickets.getItems() != null) {
            for (Ticket ticket : tickets.getItems()) {
                // The id is recomputed for every saved ticket as the hashCode of its id followed
                // by "TicketProgress", then compared.
                if ((ticket.getId() + LocalNotification.localNotificationType.TicketProgress.name()).hashCode() == notificationId) {
                    Intent intent = new Intent(this, OnstreetTicketCheckoutActivity.class);
                    intent.putExtra("intent_ticket", ticket.getId());
                    startActivity(intent);
                    return;
                }
            }
        }
        // Stored for updateActiveTickets. An id that matches nothing is stored too, and is dropped
        // after that one retry.
        pendingTicketNotificationId = notificationId;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The vehicle list may have deleted or edited vehicles without choosing one.
        if (resultCode != RESULT_OK && requestCode != 21) return;

        // Lists that end by asking for the map (bookings, tickets) name the type to show.
        if (data != null && data.hasExtra("intent_mapType")) {
            // A map type in the result wins over the request code: the Map tab opens in it and the
            // switch is skipped. An unreadable type falls through to the switch.
            MapType type = parseMapType(data.getSerializableExtra("intent_mapType"));
            if (type != null) {
                setMapType(type.ordinal());
                return;
            }
        }

        switch (requestCode) {
            case 1: // Dates or filters
                // Each result goes to the parking list when it is shown, otherwise to the Map tab.
                if (isParkingListShown()) {
                    parkingListFragment.updateFiltersDot();
                    parkingListFragment.updateSearchParkings();
                } else if (mapTabFragment != null) {
                    mapTabFragment.onSearchFiltersChanged();
                }
                break;
            case 2: // Search: a place, or the user's location when there is no data
                // data can be null here. No place means the user's position is used, and without a
                // known location nothing happens.
                LatLng place = data != null ? (LatLng) data.getParcelableExtra("intent_location") : null;
                String name = data != null ? data.getStringExtra("intent_place_name") : null;
                String city = data != null ? data.getStringExtra("intent_place_city") : null;
                if (place == null) {
                    Location location = getLastKnownLocation();
                    if (location == null) return;
                    place = new LatLng(location.getLatitude(), location.getLongitude());
                }
                // The new place also becomes the origin for walking routes.
                searchLocationPoint = new LocationPoint(place.latitude, place.longitude);
                if (isParkingListShown()) {
                    if (name != null) parkingListFragment.setAddressText(name, city);
                    parkingListFragment.getParkingList(searchLocationPoint);
                } else if (mapTabFragment != null) {
                    mapTabFragment.searchPlace(place, name, city);
                }
                break;
            case 3: // On-street city chosen from the list
                if (data != null && mapTabFragment != null && getSavedCitiesList() != null) {
                    int index = data.getIntExtra("intent_city_index", -1);
                    // The index is checked against the saved list, so a missing (-1) or
                    // out-of-range index is ignored.
                    if (index >= 0 && index < getSavedCitiesList().getItems().size())
                        mapTabFragment.showCity(getSavedCitiesList().getItems().get(index));
                }
                break;
            case 6: // Parking detail: a booking may have been made
            case 19:
                mainPresenter.getBookingList();
                break;
            case 16:
            case 20:
                mainPresenter.getTicketsList();
                break;
            case 17: // Login or register
                onUserLogged();
                break;
            case 21: // Vehicles changed
                mainPresenter.getVehiclesList();
                break;
            case 25: // The vehicle and the payment method picked for the ticket
                ticketPaymentMethod = (PaymentMethod) data.getSerializableExtra("intent_payment");
                if (mapTabFragment != null) mapTabFragment.createTicket((VehicleListDetail) data.getSerializableExtra("intent_vehicle"));
                break;
            case 22:
                mainPresenter.getParkingFavoriteList();
                break;
            case 23:
                mainPresenter.getPaymentTokensList();
                break;
            case 24: // Legal terms accepted: the social login goes on with the backend
                // The social token kept from before the terms screen is sent now. The Facebook
                // token is tried first; with neither token nothing happens.
                if (!TextUtils.isEmpty(facebookToken)) {
                    showLoading();
                    mainPresenter.facebookLogin(facebookToken, facebookExpires);
                } else if (!TextUtils.isEmpty(googleToken)) {
                    showLoading();
                    mainPresenter.googleLogin(googleToken);
                }
                break;
        }
    }

    /**
     * A user has just logged in: everything that depends on the account is loaded again.
     */
    private void onUserLogged() {
        mainPresenter.getUserAccount();
        loadUserData();
        updateUserViews();
        if (homeFragment != null && homeFragment.getView() != null) homeFragment.refreshHome();
        // runNextAction comes last, after every reload has been requested.
        runNextAction();
    }

    private void runNextAction() {
        // The action is read and reset before acting, so it runs once even if the screen it opens
        // ends in another login result.
        NextAction action = nextAction;
        nextAction = NextAction.NONE;
        switch (action) {
            case PARKING_DETAIL:
                Intent intent = new Intent(this, ParkingDetailActivity.class);
                // The parking detail takes its id as a string. Request 6 reloads the bookings when
                // it returns.
                intent.putExtra("intent_id", String.valueOf(nextActionParkingId));
                intent.putExtra("intent_map", MapType.OFFSTREET);
                startActivityForResult(intent, 6);
                break;
            case BOOKINGS:
                // Request 19 also reloads the bookings when it returns.
                startActivityForResult(new Intent(this, BookingTabsActivity.class), 19);
                break;
            case TICKETS:
                selectNavigationBarItem(R.id.navigation_booking);
                break;
            default:
                break;
        }
    }

/***********************************************************************************************************************************************************************************************************
 ** BOTTOM NAVIGATION LISTENER
 ***********************************************************************************************************************************************************************************************************/

    /**
     * Asks for the location permission; once granted the map shows the user and the tabs search
     * around the user again.
     */
    @Override
    public void updateLocation() {
        // Every outcome, including the one after the rationale, comes back to this one observer.
        checkAndRequestPermission(Manifest.permission.ACCESS_FINE_LOCATION, LOCATION_PERMISSION_REQUEST, new Observer<PermissionStatus>() {
            @Override
            public void onSubscribe(Disposable d) { }

            @Override
            public void onNext(PermissionStatus permissionStatus) {
                switch (permissionStatus.getType()) {
                    case ACCEPTED:
                        if (googleMap != null) googleMap.setMyLocationEnabled(true);
                        Location location = getLastKnownLocation();
                        // When granted, the Map tab searches around the current location if there
                        // is one.
                        if (location != null && mapTabFragment != null)
                            mapTabFragment.searchPlace(new LatLng(location.getLatitude(), location.getLongitude()), null, null);
                        break;
                    case RATIONALE:
                        // After the rationale alert, this same observer receives the new answer.
                        showInfoAlert(getLokaliseString(R.string.map_location_rationale_text), (dialog, which) ->
                                requestPermissionAfterRationale(Manifest.permission.ACCESS_FINE_LOCATION, LOCATION_PERMISSION_REQUEST, this));
                        break;
                    case DENIED:
                        showErrorAlert(getLokaliseString(R.string.map_show_current_location_error), false);
                        break;
                }
            }

            @Override
            public void onError(Throwable e) { }

            @Override
            public void onComplete() { }
        });
    }

    /**
     * The newest fix any provider holds, or null without permission or fix.
     */
    @Override
    public Location getLastKnownLocation() {
        // Either fine or coarse permission is enough. With neither, it returns null and
        // staticIsNearMadrid stays as it was.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != getPermissionGrantedCode()
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != getPermissionGrantedCode()) {
            return null;
        }
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        // Only enabled providers are asked, and the newest reading wins. For example, a gps
        // reading from 10 s ago beats a network one from 2 min ago.
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) best = location;
        }
        if (best != null) {
            // Distance in metres: a location 30,000 m from MADRID sets true, one 60,000 m away
            // sets false.
            staticIsNearMadrid = SphericalUtil.computeDistanceBetween(MADRID, new LatLng(best.getLatitude(), best.getLongitude())) < MADRID_RADIUS_IN_M;
        }
        return best;
    }

    @Override
    public void setNextAction(NextAction nextAction) {
        this.nextAction = nextAction;
    }

    @Override
    public void setNextAction(NextAction nextAction, int parkingId) {
        this.nextAction = nextAction;
        this.nextActionParkingId = parkingId;
    }

    @Override
    public void resetMapFilters() {
        mainPresenter.resetMapFilters();
    }

    @Override
    public ParkingSearchFilters getSavedMapFilters() {
        return mainPresenter.getSavedMapFilters();
    }

    @Override
    public ImageProvider getImageProvider() {
        return imageProvider;
    }

    /**
     * Writes the street into tvName and, when tvAddress is given, the locality into it.
     */
    @Override
    public void getGeocoderAddress(TextView tvName, TextView tvAddress, Double latitude, Double longitude) {
        // tvName goes to the three-argument overload. The locality is looked up on a background
        // thread because Geocoder blocks, then set on the UI thread. Lookup errors leave tvAddress
        // as it was.
        if (tvName != null) getGeocoderAddress(tvName, latitude, longitude);
        if (tvAddress != null && latitude != null && longitude != null) {
            new Thread(() -> {
                try {
                    List<android.location.Address> addresses = new android.location.Geocoder(getApplicationContext()).getFromLocation(latitude, longitude, 1);
                    // Only the first result's locality is used; a null locality leaves tvAddress
                    // untouched.
                    if (addresses != null && !addresses.isEmpty() && addresses.get(0).getLocality() != null) {
                        String locality = addresses.get(0).getLocality();
                        runOnUiThread(() -> {
                            tvAddress.setText(locality);
                            tvAddress.setVisibility(View.VISIBLE);
                        });
                    }
                } catch (java.io.IOException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }).start();
        }
    }

    /**
     * The cities are loaded again when none are saved, the app was updated or a day has passed.
     */
    @Override
    public boolean checkCitiesUpdate() {
        CitiesList cities = mainPresenter.getSavedCitiesList();
        // An empty or missing list, a different app version code, or a save older than 86,400,000
        // ms each forces a reload.
        return cities == null || cities.getItems() == null || cities.getItems().isEmpty()
                || mainPresenter.getSavedCitiesAppVersionCode() != BuildConfig.VERSION_CODE
                || System.currentTimeMillis() - mainPresenter.getSavedCitiesDate() > CITIES_LIFETIME;
    }

    @Override
    public CitiesList getSavedCitiesList() {
        return mainPresenter.getSavedCitiesList();
    }

    @Override
    public int getSavedMapType() {
        return mainPresenter.getSavedMapType();
    }

    @Override
    public void saveMapType(int mapType) {
        mainPresenter.saveMapType(mapType);
    }

    @Override
    public int getSavedNightMode() {
        return mainPresenter.getSavedNightMode();
    }

    @Override
    public void saveNightMode(int mode) {
        mainPresenter.saveNightMode(mode);
    }

    @Override
    public boolean isPromoActivated() {
        return promoActivated;
    }

    @Override
    public void launchSearch() {
        Intent intent = new Intent(this, SearchActivity.class);
        intent.putExtra("intent_profile", false);
        Location location = getLastKnownLocation();
        if (location != null)
            intent.putExtra("intent_location", new LocationPoint(location.getLatitude(), location.getLongitude()));
        // The current map type goes with the search. The chosen place comes back under request 2.
        intent.putExtra("intent_mapType", mapType);
        startActivityForResult(intent, 2);
        analyticsManager.sendEvent("ShowSearchView");
    }

    @Override
    public void callGetParkingList(ParkingListCallSetup parkingListCallSetup, boolean updateSearchAddress) {
        // The search point moves only when asked, and only when both coordinates are set.
        if (updateSearchAddress && parkingListCallSetup.getLatitude() != null && parkingListCallSetup.getLongitude() != null) {
            searchLocationPoint = new LocationPoint(parkingListCallSetup.getLatitude(), parkingListCallSetup.getLongitude());
        }
        mainPresenter.getParkingList(parkingListCallSetup);
    }

    @Override
    public void startParkingListFragment(AirportTerminalCallSetup airportTerminalCallSetup, LocationPoint locationPoint, String name, String address) {
        // Opening the parking list drops any airports list reference and switches offstreetMode to
        // LIST.
        parkingListFragment = ParkingListFragment.getInstance(this, airportTerminalCallSetup, locationPoint, name, address);
        airportsListFragment = null;
        offstreetMode = OffstreetMode.LIST;
        showListFragment(parkingListFragment);
        analyticsManager.sendEvent("ShowParkingList");
    }

    /**
     * With a result the map searches again (the list may have changed place, dates or filters).
     */
    @Override
    public void closeParkingListFragment(boolean withResult) {
        closeListFragments();
        if (mapTabFragment != null) {
            if (withResult) mapTabFragment.onSearchFiltersChanged();
            else mapTabFragment.onShown();
        }
    }

    @Override
    public boolean getShowOnstreetParkings() {
        return mainPresenter.getShowOnstreetParkings();
    }

    @Override
    public void saveShowOnstreetParkings(boolean state) {
        mainPresenter.saveShowOnstreetParkings(state);
    }

    /**
     * The socket is opened once the shell shows (see endSplash), so the ids go out at once.
     */
    @Override
    public void callSendSocketBestPassIds(ArrayList<String> bestPassIds, ParkingSearchFilters parkingSearchFilters) {
        mainPresenter.sendSocketBestPassIds(bestPassIds, parkingSearchFilters);
    }

    /**
     * Best passes that the socket sends for the parkings asked for, handed to the main thread.
     */
    private final Emitter.Listener socketBestPassListener = args -> {
        // Events without a payload are ignored.
        if (args == null || args.length == 0 || args[0] == null) return;
        try {
            SocketBestPassReceivedObject message = new Gson().fromJson(args[0].toString(), SocketBestPassReceivedObject.class);
            // Socket events arrive off the main thread, so both the parsed message and a parse
            // error are posted to it.
            runOnUiThread(() -> socketBestPassMessage(message));
        } catch (JsonSyntaxException e) {
            runOnUiThread(() -> socketBestPassError(e));
        }
    };

    @Override
    protected void onDestroy() {
        // The socket is only opened in endSplash, so only then is it stopped.
        if (splashEnded) mainPresenter.stopParkingSocket();
        super.onDestroy();
    }

    /**
     * The walking route from the searched place (or the user) to the parking.
     */
    @Override
    public void callGetRoute(ParkingSearchDetail parking) {
        LocationPoint origin = searchLocationPoint;
        // With no search point, the device's location is the origin. Without either, or without
        // the parking's coordinates, no route is requested.
        if (origin == null) {
            Location location = getLastKnownLocation();
            if (location == null) return;
            origin = new LocationPoint(location.getLatitude(), location.getLongitude());
        }
        if (parking.getLatitude() == null || parking.getLongitude() == null) return;
        // Recorded so drawRoutePath can tell which parking an answer belongs to.
        routeParkings.add(parking);
        mainPresenter.getRoute(origin, new LocationPoint(parking.getLatitude(), parking.getLongitude()));
    }

    @Override
    public void callGetZone(String id) {
        mainPresenter.getZone(id);
    }

    @Override
    public void callGetZoneSegments(String discriminator, Double lat, Double lng, String zoneId) {
        mainPresenter.getZoneSegments(discriminator, lat, lng, zoneId);
    }

    @Override
    public BookingList getSavedBookingsList() {
        return mainPresenter.getSavedBookingsList();
    }

    @Override
    public TicketList getSavedTicketsList() {
        return mainPresenter.getSavedTicketsList();
    }

    @Override
    public void showOffstreetInCurrentLocation() {
        Location location = getLastKnownLocation();
        // Without a known location the search point is cleared, and the Map tab opens off-street.
        searchLocationPoint = location != null ? new LocationPoint(location.getLatitude(), location.getLongitude()) : null;
        setMapType(MapType.OFFSTREET.ordinal());
    }

    @Override
    public void startAirportListFragment() {
        // Replaces any parking list; offstreetMode is left as it is.
        airportsListFragment = AirportsListFragment.getInstance(this);
        parkingListFragment = null;
        showListFragment(airportsListFragment);
    }

    @Override
    public void selectAirportAndTerminal(AirportTerminalCallSetup airportTerminalCallSetup) {
        AirportListDetail airport = airportTerminalCallSetup.getAirport();
        // The airport's own position and name start the parking list, with a null address.
        startParkingListFragment(airportTerminalCallSetup, new LocationPoint(airport.getLatitude(), airport.getLongitude()), airport.getName(), null);
    }

    @Override
    public void callGetAirportsList(Double lat, Double lng) {
        mainPresenter.getAirportsList(lat, lng);
    }

    @Override
    public void callGetHomeModules(Double lat, Double lng) {
        mainPresenter.getHomeModulesList(lat, lng);
    }

    @Override
    public void callGetUnpaidPenaltiesList() {
        mainPresenter.getUnpaidPenaltiesList();
    }

    @Override
    public OffstreetMode getOffstreetMode() {
        return offstreetMode;
    }

    @Override
    public User getSavedUser() {
        return mainPresenter.getUser();
    }

    @Override
    public boolean isUserSaved() {
        return mainPresenter.isUserSaved();
    }

    @Override
    public AnalyticsManager getAnalyticsManager() {
        return analyticsManager;
    }

    @Override
    public void dismissAllTooltips() {
        // Tooltips already removed by a tap have no parent and are simply dropped from the list.
        for (View tooltip : tooltips) {
            if (tooltip.getParent() instanceof ViewGroup) ((ViewGroup) tooltip.getParent()).removeView(tooltip);
        }
        tooltips.clear();
    }

    @Override
    public void setSearchLocationPoint(LocationPoint locationPoint) {
        this.searchLocationPoint = locationPoint;
    }

    @Override
    public LocationPoint getSearchLocationPoint() {
        return searchLocationPoint;
    }

    @Override
    public boolean isOnstreetEnabled() {
        CitiesList cities = mainPresenter.getSavedCitiesList();
        return cities != null && cities.getItems() != null && !cities.getItems().isEmpty();
    }

    @Override
    public CityListDetail.TicketType getCityTicketType(String cityId) {
        return basePresenter.getCityTicketType(cityId);
    }

    @Override
    public MapType getMapType() {
        return mapType;
    }

    /**
     * Shows the Map tab in the given type (0 off-street, 1 airport, 2 on-street) and keeps it.
     */
    @Override
    public void setMapType(int type) {
        // Out-of-range types are clamped, so 3 becomes ONSTREET. The type is saved, logged as an
        // event such as MapTypeONSTREET, and any list is closed.
        mapType = MapType.values()[Math.max(0, Math.min(MapType.values().length - 1, type))];
        saveMapType(mapType.ordinal());
        analyticsManager.sendEvent("MapType" + mapType.name());
        closeListFragments();
        // Showing the tab shows the Map tab in this type.
        selectNavigationBarItem(R.id.navigation_map);
    }

    @Override
    public void showTooltip(String tooltipId, View anchorView, ViewGroup viewGroup) {
        showTooltip(tooltipId, anchorView, viewGroup, 0, 0);
    }

    /**
     * A one-time hint (its text is the string named tooltipId) next to the anchor; a tap hides it.
     */
    @Override
    public void showTooltip(String tooltipId, View anchorView, ViewGroup viewGroup, int toolTipX, int toolTipY) {
        // Each tooltip id is shown once: the hashCode of the id is checked, then stored before
        // display. An id with no string is neither shown nor marked.
        if (basePresenter.isTooltipShown(tooltipId.hashCode()) || anchorView == null || viewGroup == null) return;
        String text = ApplicationUtils.getStringResource(this, tooltipId);
        if (TextUtils.isEmpty(text)) return;
        basePresenter.saveTooltipShown(tooltipId.hashCode());

        TextView tooltip = new TextView(this);
        tooltip.setText(text);
        tooltip.setTextColor(Color.WHITE);
        tooltip.setBackgroundResource(R.drawable.bg_tooltip);
        tooltip.setGravity(Gravity.CENTER);
        // 8 dp converted to pixels: at density 2.0 that is 16 px.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        tooltip.setPadding(padding, padding, padding, padding);
        tooltip.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The tooltip stays invisible until the posted step runs, because its measured width is
        // needed to place it.
        tooltip.setVisibility(View.INVISIBLE);
        tooltip.setOnClickListener(v -> {
            viewGroup.removeView(v);
            tooltips.remove(v);
        });
        viewGroup.addView(tooltip);
        tooltips.add(tooltip);
        // Placed once laid out: under the anchor, kept inside the group.
        viewGroup.post(() -> {
            int[] anchor = new int[2], group = new int[2];
            anchorView.getLocationInWindow(anchor);
            viewGroup.getLocationInWindow(group);
            // The tooltip's right edge lines up with the anchor's, shifted by toolTipX, then
            // clamped. For example, an anchor at x 300 with width 100 and a 250-wide tooltip gives
            // 150; in a 360-wide group the 110 limit applies.
            float x = anchor[0] - group[0] + anchorView.getWidth() - tooltip.getWidth() + toolTipX;
            tooltip.setX(Math.max(0, Math.min(x, viewGroup.getWidth() - tooltip.getWidth())));
            // Its top sits just below the anchor, plus toolTipY.
            tooltip.setY(anchor[1] - group[1] + anchorView.getHeight() + toolTipY);
            tooltip.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public HomeModuleRecentlyViewParkingsList getRecentlyViewParkings() {
        return mainPresenter.getRecentlyViewParkings();
    }

    @Override
    public RestrictedAreasList getSavedRestrictedAreas() {
        return mainPresenter.getSavedRestrictedAreas();
    }

    @Override
    public void callGetCityServiceStatus(String cityId) {
        mainPresenter.getCityServiceStatus(cityId);
    }

    @Override
    public void callGetCitySchedules(String cityId) {
        mainPresenter.getCitySchedules(cityId);
    }

    /**
     * Each value goes to the query parameter of the same name of the ticket request.
     */
    @Override
    public void callCreateTicket(String discriminator, String rateBaseId, String zoneId, String vehicleId, Double latitude, Double longitude, String segmentId, String configurationId) {
        showLoading();
        // Kept for ticketCreated, which reads the city's ticket type from it.
        ticketDiscriminator = discriminator;
        mainPresenter.createTicket(discriminator, rateBaseId, zoneId, vehicleId, latitude, longitude, segmentId, configurationId);
    }

    @Override
    public void callSignInFacebook() {
        signInFacebook();
    }

    @Override
    public void callSignInGoogle() {
        signInGoogle();
    }

    /**
     * Sends this device's push token to the user's account.
     */
    @Override
    public void callUpdateFCMToken() {
        // When signed out, no token is sent.
        if (!mainPresenter.isUserSaved()) return;
        com.google.firebase.messaging.FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (task.isSuccessful() && task.getResult() != null) {
                // A User holding only the token is sent as the account update.
                User user = new User();
                user.setFcmToken(task.getResult());
                basePresenter.updateUserAccount(user);
            }
        });
    }

    @Override
    public void callCheckActivePromo(String cityDiscriminator) {
        mainPresenter.checkActivePromo(cityDiscriminator);
    }

    @Override
    public void callUpdateIndigoParkings(List<String> parkingList, String startTime, String endTime) {
        mainPresenter.updateIndigoParkings(parkingList, startTime, endTime);
    }

/***********************************************************************************************************************************************************************************************************
 ** MAIN VIEW
 ***********************************************************************************************************************************************************************************************************/

    @Override
    public void initialRefreshTokenSuccess(UserTokens userTokens) {
        // Tokens are saved before the account calls that use them; then the start moves on to the
        // cities stage.
        mainPresenter.saveTokens(userTokens);
        mainPresenter.callAffiliateVisit();
        mainPresenter.getUserAccount();
        callUpdateFCMToken();
        continueStartup();
    }

    /**
     * The app starts anyway: an expired session shows up on the next calls that need it.
     */
    @Override
    public void initialRefreshTokenError() {
        // Runs only during the splash, so a later error cannot restart the start sequence.
        if (!splashEnded) continueStartup();
    }

    @Override
    public void updateCitiesSuccess(CitiesList citiesList) {
        // Saving the version and the time keeps checkCitiesUpdate false for the next 24 hours with
        // this build.
        mainPresenter.saveCitiesAppVersionCode(BuildConfig.VERSION_CODE);
        mainPresenter.saveCitiesDate(System.currentTimeMillis());
        // During the splash this moves the start on; afterwards the Map tab gets the fresh list.
        if (!splashEnded) {
            citiesReady();
        } else if (mapTabFragment != null) {
            mapTabFragment.updateCities(citiesList);
        }
    }

    @Override
    public void updateCitiesFailed() {
        if (!splashEnded) citiesReady();
    }

    @Override
    public void updateUser(User user) {
        if (userProfileFragment != null) userProfileFragment.isUserLogged = null;
        updateUserViews();
    }

    @Override
    public void updateActiveBookings(BookingList activeBookingList) {
        if (homeFragment != null && homeFragment.getView() != null) homeFragment.updateActiveBookings(activeBookingList);
        if (bookingFragment != null) bookingFragment.updateBadge();
        if (mapTabFragment != null) mapTabFragment.updateActiveBookings(activeBookingList);
    }

    @Override
    public void updateActiveTickets(TicketList activeTicketList) {
        // A notification still waiting for its ticket gets one more try. The reset right after
        // drops the id even if the retry stores it again, so it is tried at most twice.
        if (pendingTicketNotificationId != 0) openLocalNotification(pendingTicketNotificationId);
        pendingTicketNotificationId = 0;
        if (homeFragment != null && homeFragment.getView() != null) homeFragment.updateActiveTickets(activeTicketList);
        if (bookingFragment != null) bookingFragment.updateBadge();
        if (mapTabFragment != null) mapTabFragment.updateActiveTickets(activeTicketList);
    }

    @Override
    public void updateHomeInfo(List<HomeModule> listHome) {
        if (homeFragment != null && homeFragment.getView() != null) homeFragment.updateHomeModules(listHome);
    }

    @Override
    public void homeInfoError() {
        if (homeFragment != null && homeFragment.getView() != null) homeFragment.updateHomeModules(null);
    }

    @Override
    public void ticketError(DefaultApiError error) {
        hideLoading();
        // An API error shows its own message, and a null one shows the network error text.
        showErrorAlert(error != null ? ApplicationUtils.getApiErrorString(this, error) : getLokaliseString(R.string.common_network_error), false);
    }

    /**
     * The ticket exists (not started yet): its checkout sets the time and pays it. A prepaid city's ticket gets its
     * time on the rate wheel first, which then opens the checkout and passes its result back.
     */
    @Override
    public void ticketCreated(String ticketId) {
        hideLoading();
        MainActivityProperties.getInstance().updateTickets = true;
        analyticsManager.sendEvent("OnstreetTicketCreated");

        // Prepaid cities go to the rate wheel and every other type to the checkout. Both use
        // request 16, which reloads the tickets.
        Intent intent = new Intent(this, getCityTicketType(ticketDiscriminator) == CityListDetail.TicketType.prepaid
                ? OnstreetRateWheelActivity.class : OnstreetTicketCheckoutActivity.class);
        intent.putExtra("intent_ticket", ticketId);
        if (mapTabFragment != null) {
            intent.putExtra("intent_address", mapTabFragment.getOnstreetAddress());
            if (mapTabFragment.getSelectedSegment() != null) intent.putExtra("intent_segment", mapTabFragment.getSelectedSegment());
        }
        PaymentMethod paymentMethod = ticketPaymentMethod;
        if (paymentMethod != null) intent.putExtra("intent_payment", paymentMethod);
        // intent_show_payment is true exactly when no payment method is passed.
        intent.putExtra("intent_show_payment", paymentMethod == null);
        startActivityForResult(intent, 16);
    }

    /**
     * The favourite method, or the first one.
     */
    private PaymentMethod getDefaultPaymentMethod() {
        if (paymentMethodsList == null || paymentMethodsList.getItems() == null || paymentMethodsList.getItems().isEmpty()) return null;
        for (PaymentMethod method : paymentMethodsList.getItems()) {
            // Boolean.TRUE.equals treats a null favourite as false. For example, [A, B favourite]
            // gives B, and with no favourite it gives A.
            if (Boolean.TRUE.equals(method.getFavourite())) return method;
        }
        return paymentMethodsList.getItems().get(0);
    }

    @Override
    public void setParkingList(ParkingList parkingList) {
        // All search answers are routed this way: to the shown parking list first, otherwise to
        // the Map tab.
        if (isParkingListShown()) {
            parkingListFragment.setParkingList(parkingList);
        } else if (mapTabFragment != null) {
            mapTabFragment.setParkingList(parkingList);
        }
    }

    @Override
    public void showParkingListError() {
        if (isParkingListShown()) {
            parkingListFragment.showParkingListError();
        } else if (mapTabFragment != null) {
            mapTabFragment.showParkingListError(getLokaliseString(R.string.map_no_parkings_around));
        }
    }

    @Override
    public void showParkingListNetworkError() {
        if (isParkingListShown()) {
            parkingListFragment.showParkingListNetworkError();
        } else if (mapTabFragment != null) {
            mapTabFragment.showParkingListError(getLokaliseString(R.string.common_network_error));
        }
    }

    @Override
    public void socketBestPassMessage(SocketBestPassReceivedObject message) {
        if (isParkingListShown()) {
            parkingListFragment.socketBestPassMessage(message);
        } else if (mapTabFragment != null) {
            mapTabFragment.socketBestPassMessage(message);
        }
    }

    @Override
    public void socketBestPassError(Throwable t) {
        if (isParkingListShown()) {
            // Parse errors reach only the parking list; the Map tab is not told.
            parkingListFragment.socketBestPassError(t);
        }
    }

    @Override
    public void updateIndigoParkings(List<ParkingPass> parkingPassList) {
        if (isParkingListShown()) {
            parkingListFragment.updateIndigoParkings(parkingPassList);
        } else if (mapTabFragment != null) {
            mapTabFragment.updateIndigoParkings(parkingPassList);
        }
    }

    /**
     * The answer does not say which parking it is for: the route ends at it, so the parking
     * nearest to the route's last point is the one.
     */
    @Override
    public void drawRoutePath(Routes route) {
        if (route == null || route.getOverviewPolyline() == null) return;
        // A null encoding gives no points, and then nothing is drawn.
        List<LatLng> points = decodePolyline(route.getOverviewPolyline().getPoints());
        if (points.isEmpty()) return;

        long seconds = 0;
        if (route.getLegs() != null) {
            for (RouteLegs leg : route.getLegs()) {
                // Leg durations are summed in seconds: legs of 120 and 60 give 180 s, sent on as
                // 180,000 ms.
                if (leg.getDuration() != null && leg.getDuration().getValue() != null) seconds += leg.getDuration().getValue();
            }
        }

        // The match is removed from the pending list, so a later answer cannot map to it again.
        // With no pending parking that has coordinates, the answer is dropped.
        ParkingSearchDetail parking = nearestParking(routeParkings, points.get(points.size() - 1));
        if (parking == null) return;
        routeParkings.remove(parking);

        WalkingTimeInfo walkingTimeInfo = new WalkingTimeInfo(parking.getId(), seconds * 1000L, route.getOverviewPolyline().getPoints());
        if (isParkingListShown()) {
            parkingListFragment.drawWalkingTime(walkingTimeInfo, false);
        } else if (mapTabFragment != null) {
            // On the map the line is drawn only when the Map tab accepts the walking time.
            if (mapTabFragment.drawWalkingTime(walkingTimeInfo)) {
                List<List<LatLng>> lines = new ArrayList<>();
                lines.add(points);
                drawLinesOnMap(lines, null);
            }
        }
    }

    private static ParkingSearchDetail nearestParking(List<ParkingSearchDetail> parkings, LatLng point) {
        ParkingSearchDetail nearest = null;
        // Starting at Double.MAX_VALUE makes the first parking with coordinates the first
        // candidate; on ties the earlier one is kept.
        double min = Double.MAX_VALUE;
        if (parkings == null) return null;
        for (ParkingSearchDetail parking : parkings) {
            if (parking.getLatitude() == null || parking.getLongitude() == null) continue;
            double distance = SphericalUtil.computeDistanceBetween(point, new LatLng(parking.getLatitude(), parking.getLongitude()));
            if (distance < min) {
                min = distance;
                nearest = parking;
            }
        }
        return nearest;
    }

    /**
     * Google's encoded polyline format.
     */
    static List<LatLng> decodePolyline(String encoded) {
        List<LatLng> points = new ArrayList<>();
        if (encoded == null) return points;
        int index = 0, lat = 0, lng = 0;
        while (index < encoded.length()) {
            int[] delta = new int[2];
            for (int i = 0; i < 2; i++) {
                int shift = 0, result = 0, b;
                // Each character minus 63 gives a 5-bit chunk, least significant first, and 0x20
                // means another chunk follows. For example, 'A' (65) gives 2 as a single chunk.
                // The index check stops a truncated string at its end.
                do {
                    b = encoded.charAt(index++) - 63;
                    result |= (b & 0x1f) << shift;
                    shift += 5;
                } while (b >= 0x20 && index < encoded.length());
                // Zigzag sign: even values are halved (2 becomes 1), and odd ones give the
                // negative (3 becomes ~1 = -2).
                delta[i] = (result & 1) != 0 ? ~(result >> 1) : (result >> 1);
            }
            lat += delta[0];
            lng += delta[1];
            // The deltas accumulate and are scaled by 1E5, so a delta of 1 is 0.00001 degrees.
            points.add(new LatLng(lat / 1E5, lng / 1E5));
        }
        return points;
    }

    @Override
    public void updateVehicles(VehicleList vehicles) {
        if (mapTabFragment != null) mapTabFragment.setVehicles(vehicles);
    }

    @Override
    public void vehiclesError() {
        if (mapTabFragment != null) mapTabFragment.setVehicles(null);
    }

    @Override
    public void updateUnpaidPenaltiesSuccess(PenaltiesList penaltiesList) {
        if (userProfileFragment != null && userProfileFragment.getView() != null) userProfileFragment.updateUnpaidPenaltiesSuccess(penaltiesList);
        if (mapTabFragment != null) mapTabFragment.updateUnpaidPenalties(penaltiesList);
    }

    @Override
    public void paymentTokensListSuccess(PaymentMethodsList paymentMethodsList, WalletBalance walletBalance) {
        this.paymentMethodsList = paymentMethodsList;
        this.walletBalance = walletBalance;
        // The Map tab gets the favourite method (or the first one) together with the balance.
        if (mapTabFragment != null) mapTabFragment.setPaymentMethod(getDefaultPaymentMethod(), walletBalance);
    }

    @Override
    public void paymentTokensListError() {
        this.paymentMethodsList = null;
        // Both are cleared on error, so no earlier method is offered.
        this.walletBalance = null;
        if (mapTabFragment != null) mapTabFragment.setPaymentMethod(null, null);
    }

    @Override
    public void updateBaseRates(BaseRateList baseRateList) {
        if (mapTabFragment != null) mapTabFragment.showBaseRates(baseRateList);
    }

    @Override
    public void baseRatesError() {
        if (mapTabFragment != null) mapTabFragment.showRatesError(null);
    }

    @Override
    public void updateSegmentRates(SegmentRateList segmentRateList) {
        if (mapTabFragment != null) mapTabFragment.showSegmentRates(segmentRateList);
    }

    @Override
    public void segmentRatesError(DefaultApiError error) {
        if (mapTabFragment != null) mapTabFragment.showRatesError(error != null ? ApplicationUtils.getApiErrorString(this, error) : null);
    }

    @Override
    public void getParkingFavoriteListSuccess() {
        super.getParkingFavoriteListSuccess();
        if (mapTabFragment != null) mapTabFragment.refreshParkingCards();
    }

    @Override
    public void getParkingFavoriteListError() {
        super.getParkingFavoriteListError();
    }

    @Override
    public void updateAirportsList(List<AirportListDetail> airportsList) {
        // Answers for an airports list that is no longer shown are dropped.
        if (airportsListFragment != null && currentListFragment() == airportsListFragment) airportsListFragment.updateAirportsList(airportsList);
    }

    @Override
    public void airportsListError() {
        if (airportsListFragment != null && currentListFragment() == airportsListFragment) airportsListFragment.airportsListError();
    }

    @Override
    public void updateCitySchedules(CityScheduleRoot scheduleRoot) {
        if (mapTabFragment != null) mapTabFragment.updateCitySchedules(scheduleRoot);
    }

    @Override
    public void updateRestrictedAreas(RestrictedAreasList restrictedAreasList) {
        if (mapTabFragment != null) mapTabFragment.updateRestrictedAreas();
    }

    @Override
    public void checkActivePromoSuccess(ActivePromotionsList result) {
        // Reset first, so it is true only when at least one promotion in the answer is active.
        promoActivated = false;
        if (result != null && result.getItems() != null) {
            for (ActivePromotion promotion : result.getItems()) {
                if (promotion.isActive()) promoActivated = true;
            }
        }
        if (mapTabFragment != null) mapTabFragment.updatePromoBanner();
    }

    @Override
    public void checkActivePromoError() {
        promoActivated = false;
        if (mapTabFragment != null) mapTabFragment.updatePromoBanner();
    }

    /**
     * serviceStatus is the city's: false when its tickets can't be bought from the app.
     */
    @Override
    public void updateCityServiceStatus(boolean serviceStatus) {
        if (mapTabFragment != null) mapTabFragment.updateCityServiceStatus(serviceStatus);
    }

    @Override
    public void googleLoginFailed() {
        analyticsManager.recordLogin(false, "Google");
        // The Google account and token are cleared and the client signed out before the error
        // shows.
        googleSignInAccount = null;
        googleSignInClient.signOut();
        googleToken = null;
        hideLoading();
        showErrorAlert(getLokaliseString(R.string.login_error_alert), false);
    }

    @Override
    public void googleLoginSuccess(UserTokens userTokens) {
        // An answer without a user id is treated as a failed login.
        if (userTokens == null || TextUtils.isEmpty(userTokens.getId())) {
            googleLoginFailed();
            return;
        }
        analyticsManager.recordLogin(true, "Google");
        analyticsManager.identifyUser(userTokens.getId(), googleUserName);
        hideLoading();
        // Tokens and the user are saved before onUserLogged reloads everything for the account.
        mainPresenter.saveTokens(userTokens);
        mainPresenter.saveUser(googleUserName, userTokens.getId());
        googleToken = null;
        onUserLogged();
    }

    @Override
    public void facebookLoginFailed() {
        analyticsManager.recordLogin(false, "Facebook");
        facebookToken = null;
        hideLoading();
        showErrorAlert(getLokaliseString(R.string.login_error_alert), false);
    }

    @Override
    public void facebookLoginSuccess(UserTokens userTokens) {
        if (userTokens == null || TextUtils.isEmpty(userTokens.getId())) {
            facebookLoginFailed();
            return;
        }
        analyticsManager.recordLogin(true, "Facebook");
        analyticsManager.identifyUser(userTokens.getId(), facebookUserName);
        hideLoading();
        mainPresenter.saveTokens(userTokens);
        mainPresenter.saveUser(facebookUserName, userTokens.getId());
        facebookToken = null;
        onUserLogged();
    }
}
