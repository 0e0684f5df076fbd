/*
 * Builds the home tab of a bottom-navigation screen: a list of server-sent home modules, banners
 * for active bookings and tickets, a coverage footer and a login menu for users who are not signed
 * in. onCreateView binds the views, fills the static info pager, sets the user menu and calls
 * fetchHomeModules, which hands the last known location (or nulls) to
 * bottomNavigationListener.callGetHomeModules. The result is consumed by the public
 * updateHomeModules, which sorts the modules, inflates one view per module into
 * layoutDynamicModules and sets homeUpdated. On every onStart, refreshHome reloads only once a
 * first result has arrived, and then only if the sign-in state changed or the user moved more than
 * 500 m. The booking and ticket lists given to the update methods are kept in fields so the banner
 * click handlers can count them again.
 */
package com.brilerel.ui.main.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;
import com.brilerel.R;
import com.brilerel.data.network.ApiUrls;
import com.brilerel.domain.comparator.HomeModulesListComparator;
import com.brilerel.domain.entities.api.booking.BookingList;
import com.brilerel.domain.entities.api.booking.BookingListDetail;
import com.brilerel.domain.entities.api.home.HomeModule;
import com.brilerel.domain.entities.api.home.HomeModuleCoverageData;
import com.brilerel.domain.entities.api.home.HomeModuleFavorite;
import com.brilerel.domain.entities.api.home.HomeModuleParking;
import com.brilerel.domain.entities.api.ticket.Ticket;
import com.brilerel.domain.entities.api.ticket.TicketList;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.base.BaseBottomNavigationFragment;
import com.brilerel.ui.booking.detail.BookingDetailActivity;
import com.brilerel.ui.booking.list.BookingTabsActivity;
import com.brilerel.ui.main.MainActivity;
import com.brilerel.ui.main.adapter.home.HomeFavoriteParkingsModuleAdapter;
import com.brilerel.ui.main.adapter.home.HomeHorizontalParkingsModuleAdapter;
import com.brilerel.ui.main.adapter.home.HomeMostReservedParkingsModuleAdapter;
import com.brilerel.ui.main.adapter.home.HomeNearbyParkingsListAdapter;
import com.brilerel.ui.main.adapter.home.HomeSpecialOffersListAdapter;
import com.brilerel.ui.main.adapter.home.HomeStaticSelectorPagerAdapter;
import com.brilerel.ui.onstreet.ticket.OnstreetTicketCheckoutActivity;
import com.brilerel.ui.onstreet.ticket.TicketTabsActivity;
import com.brilerel.ui.parking.ParkingDetailActivity;
import com.brilerel.ui.parking.favorite.ParkingFavoriteListActivity;
import com.brilerel.ui.user.login.LoginActivity;
import com.brilerel.ui.user.register.RegisterActivity;
import com.brilerel.ui.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HomeFragment extends BaseBottomNavigationFragment {

    /**
     * Distance threshold in metres, compared with SphericalUtil's result in metres. The test is a
     * strict greater-than, so a move of exactly 500 m does not reload and a move of 501 m does.
     */
    public static final int UPDATE_HOME_DISTANCE_IN_M = 500;

    /**
     * Stays false until updateHomeModules runs for the first time. Until then refreshHome returns
     * at once, so the onStart that follows onCreateView does not send a second request while the
     * first one is pending.
     */
    boolean homeUpdated = false;
    /**
     * Baseline for the distance check in refreshHome. It stays null while location permission is
     * missing or no cached fix exists. A fetch without a location leaves the previous value in
     * place.
     */
    LatLng currentLocation;
    /**
     * Copy of the listener's sign-in state, taken in updateUserMenu. refreshHome compares it with
     * the live value to spot a login or logout.
     */
    boolean isUserSaved = false;

    /**
     * Last lists passed to updateActiveBookings and updateActiveTickets. The banner click handlers
     * iterate them, and the banners are only made visible after these fields are assigned.
     */
    BookingList userBookingsList;
    TicketList userTicketsList;

    /**
     * Kept from onCreateView so getModuleView can inflate module layouts later, when results
     * arrive.
     */
    LayoutInflater layoutInflater;
    /**
     * RecyclerView inside the recently viewed module. It is set only when that module is built.
     * updateRecentlyViewedParkings swaps its adapter, or requests modules again while it is still
     * null.
     */
    RecyclerView rvViewedParkings;

    @BindView(R.id.layoutAnonymousMenu) View layoutAnonymousMenu;
    @BindView(R.id.ivOffstreetButton) ImageView ivOffstreetButton;
    @BindView(R.id.ivAirportButton) ImageView ivAirportButton;
    @BindView(R.id.ivOnstreetButton) ImageView ivOnstreetButton;
    @BindView(R.id.tvOffstreetButton) TextView tvOffstreetButton;
    @BindView(R.id.tvAirportButton) TextView tvAirportButton;
    @BindView(R.id.tvOnstreetButton) TextView tvOnstreetButton;

    @BindView(R.id.layoutUserLocation) View layoutUserLocation;
    @BindView(R.id.tvUserLocation) TextView tvUserLocation;

    @BindView(R.id.ivLoadingAnimation) View ivLoadingAnimation;
    @BindView(R.id.layoutSwipeRefresh) SwipeRefreshLayout layoutSwipeRefresh;
    @BindView(R.id.layoutDynamicModules) LinearLayout layoutDynamicModules;

    @BindView(R.id.layoutActiveBookings) View layoutActiveBookings;
    @BindView(R.id.tvActiveBookings) TextView tvActiveBookings;

    @BindView(R.id.layoutActiveTickets) View layoutActiveTickets;

    @BindView(R.id.rvHomeInfo) RecyclerView rvHomeInfo;

    @BindView(R.id.layoutStaticFooter) View layoutStaticFooter;
    @BindView(R.id.tvInfoParkings) TextView tvInfoParkings;
    @BindView(R.id.tvInfoCities) TextView tvInfoCities;
    @BindView(R.id.tvInfoCountries) TextView tvInfoCountries;
    @BindView(R.id.tvInfoAirport) TextView tvInfoAirport;

    /**
     * The listener is set as a plain field, not put in the arguments Bundle. An instance created
     * any other way starts without one, which is what checkBottomNavigationListenerIsNull guards
     * against in some methods.
     */
    public static HomeFragment getInstance(BottomNavigationListener bottomNavListener) {
        HomeFragment instance = new HomeFragment();
        instance.bottomNavigationListener = bottomNavListener;
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup vgContainer, Bundle savedInstanceState) {
        this.layoutInflater = inflater;

        // attachToRoot is false because the fragment framework attaches the returned view itself.
        ViewGroup vgView = (ViewGroup) inflater.inflate(R.layout.fragment_home, vgContainer, false);

        // Must run before any view field is used. initStaticInfoPager may reach
        // updateActiveBookings, which restarts the fragments if tvActiveBookings is still unbound.
        ButterKnife.bind(this, vgView);

        layoutSwipeRefresh.setColorSchemeColors(ContextCompat.getColor(getContextNullSafety(), R.color.klein));
        // A swipe refetches without showing ivLoadingAnimation. updateHomeModules is what stops
        // the swipe spinner.
        layoutSwipeRefresh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        fetchHomeModules();
                    }
                }
        );

        initStaticInfoPager();

        updateUserMenu();

        // First request. homeUpdated stays false until its result is applied, so refreshHome does
        // nothing in the meantime.
        fetchHomeModules();

        return vgView;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start, for example when returning from a parking or booking screen, so the
        // recently viewed list and location-based modules can catch up.
        refreshHome();
    }

    /**
     * The checks run in a fixed order: wait for the first result, refetch on a sign-in change,
     * wait while a location reload is pending, rebind recently viewed parkings, then reload if the
     * user moved. Each early return skips every later step.
     */
    public void refreshHome() {

        if (!homeUpdated) {
            return;
        }

        // A user who logged in or out since the menu was last updated needs different modules. The
        // return skips the distance check because a full fetch with a fresh location is already
        // under way.
        if (isUserSaved != bottomNavigationListener.isUserSaved()) { //Force home to update user profile modules

            fetchHomeModules();

            return;
        }

        //If a request is still loading, wait.
        if (ivLoadingAnimation.getVisibility() == View.VISIBLE) {
            // The animation is shown only by the distance reload below and hidden by
            // updateHomeModules, so while it is visible a request is still pending.
            return;
        }

        // Rebinds the recently viewed adapter so a parking just opened from another screen appears
        // without a full reload.
        updateRecentlyViewedParkings();

        //If the user moved far enough from the last location, reload the modules.
        if (currentLocation != null) {

            // The distance check needs both fine and coarse permission. Without them the old
            // location is kept and no reload happens.
            LocationManager locManager = (LocationManager) getContextNullSafety().getSystemService(Context.LOCATION_SERVICE);

            if (ActivityCompat.checkSelfPermission(getContextNullSafety(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContextNullSafety(), android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                // The passive provider returns a cached fix without starting a new location
                // request, so the result can be null.
                Location lastKnownLocation = locManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);

                if (lastKnownLocation != null) {

                    // Example: a baseline of 40.00, -3.00 and a new fix of 40.01, -3.00 are about
                    // 1,112 m apart, which is over 500, so the modules are requested for the new
                    // point and that point becomes the baseline.
                    if (SphericalUtil.computeDistanceBetween(currentLocation, new LatLng(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude())) > UPDATE_HOME_DISTANCE_IN_M) {

                        // Showing the loader makes any refreshHome calls before the result arrives
                        // return early, so reloads do not stack.
                        ivLoadingAnimation.setVisibility(View.VISIBLE);

                        currentLocation = new LatLng(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude());

                        setUserLocation(currentLocation.latitude, currentLocation.longitude);

                        bottomNavigationListener.callGetHomeModules(currentLocation.latitude, currentLocation.longitude);
                    }
                }
            }
        }
    }

    /**
     * Every path makes exactly one callGetHomeModules call. It passes coordinates when permission
     * is granted and a cached fix exists, and nulls otherwise. It does not show
     * ivLoadingAnimation.
     */
    private void fetchHomeModules() {

        LocationManager locManager = (LocationManager) getContextNullSafety().getSystemService(Context.LOCATION_SERVICE);

        if (ActivityCompat.checkSelfPermission(getContextNullSafety(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContextNullSafety(), android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            Location lastKnownLocation = locManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);

            if (lastKnownLocation != null) {

                // Stores the new baseline for refreshHome's distance check, and setUserLocation
                // shows the address row for it.
                currentLocation = new LatLng(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude());

                setUserLocation(currentLocation.latitude, currentLocation.longitude);

                bottomNavigationListener.callGetHomeModules(currentLocation.latitude, currentLocation.longitude);

            } else {
                // With no cached fix, currentLocation keeps its earlier value, which may be null.
                bottomNavigationListener.callGetHomeModules(null, null);
            }

        } else {
            bottomNavigationListener.callGetHomeModules(null, null);
        }
    }

    private void initStaticInfoPager() {
        // The text and image lists are parallel, so index i of one belongs with index i of the
        // other. The order also matters: a tapped position goes to setMapType as is, so city,
        // airport and parking meter line up with the values 0, 1 and 2 that the offstreet, airport
        // and onstreet buttons use.
        List<String> optionsText = new ArrayList<>();
        optionsText.add(getLokaliseString(R.string.HOME_CITY_INFO_OPTION));
        optionsText.add(getLokaliseString(R.string.HOME_AIRPORT_INFO_OPTION));
        optionsText.add(getLokaliseString(R.string.HOME_PARKINGMETER_INFO_OPTION));

        List<Integer> optionsImage = new ArrayList<>();
        optionsImage.add(R.drawable.img_home_city);
        optionsImage.add(R.drawable.img_home_airport);
        optionsImage.add(R.drawable.img_home_onstreet);

        rvHomeInfo.setHasFixedSize(true);
        LinearLayoutManager layoutManager= new LinearLayoutManager(getContextNullSafety());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        rvHomeInfo.setAdapter(new HomeStaticSelectorPagerAdapter(getContextNullSafety(), optionsText, optionsImage, onStaticInfoClickCallback));
        rvHomeInfo.setLayoutManager(layoutManager);

        //If user had active bookings, show the home element
        if (bottomNavigationListener.getSavedBookingsList() != null) {
            updateActiveBookings(bottomNavigationListener.getSavedBookingsList());
        }

        //If user had active tickets, show the home element
        if (bottomNavigationListener.getSavedTicketsList() != null) {
            updateActiveTickets(bottomNavigationListener.getSavedTicketsList());
        }
    }

    /**
     * Also records isUserSaved, which refreshHome compares against. The anonymous menu is shown
     * only when no user is saved.
     */
    public void updateUserMenu() {

        if (checkBottomNavigationListenerIsNull())
            return;

        isUserSaved = bottomNavigationListener.isUserSaved();

        if (!isUserSaved) {
            layoutAnonymousMenu.setVisibility(View.VISIBLE);
        } else {
            layoutAnonymousMenu.setVisibility(View.GONE);
        }
    }

    /**
     * The row is made visible at once, while the address text in tvUserLocation is filled by the
     * listener's geocoder.
     */
    private void setUserLocation(double latitude, double longitude) {

        layoutUserLocation.setVisibility(View.VISIBLE);

        bottomNavigationListener.getGeocoderAddress(tvUserLocation, null, latitude, longitude);
    }

    /**
     * Returns silently on a null list or null items. When views are not bound yet, it restarts the
     * fragments instead of touching them. Example: three bookings with two active set the
     * formatted plural text with "2"; one active sets the fixed single text; none hides the
     * banner. The list is stored in every case that passes the checks.
     */
    public void updateActiveBookings(BookingList bookingsList) {

        if (bookingsList == null || bookingsList.getItems() == null)
            return;

        if (checkBottomNavigationListenerIsNull())
            return;

        if (tvActiveBookings == null) { //Views are not bound, recreate the fragments
            restartFragments();
            return;
        }

        int activeBookings = 0;

        for (BookingListDetail item : bookingsList.getItems()) {
            if (item.isActive()) {
                activeBookings++;
            }
        }

        // Stored before the visibility change so onActiveBookingsClicked never finds the banner
        // visible with an unset list.
        this.userBookingsList = bookingsList;

        if (activeBookings > 0) {

            if (activeBookings > 1) {
                tvActiveBookings.setText(String.format(getLokaliseString(R.string.bookings_number_actives_text), Integer.toString(activeBookings)));
            } else {
                tvActiveBookings.setText(R.string.bookings_one_active_text);
            }

            layoutActiveBookings.setVisibility(View.VISIBLE);

        } else {
            layoutActiveBookings.setVisibility(View.GONE);
        }
    }

    /**
     * Counts tickets whose status is ACTIVE. The banner also needs a saved user, so two active
     * tickets with no signed-in user still hide it. The list is stored even when the banner stays
     * hidden.
     */
    public void updateActiveTickets(TicketList ticketsList) {

        if (ticketsList == null || ticketsList.getItems() == null)
            return;

        if (checkBottomNavigationListenerIsNull())
            return;

        int activeTickets = 0;

        for (Ticket item : ticketsList.getItems()) {
            if (item.getTicketStatus() == Ticket.TicketStatus.ACTIVE) {
                activeTickets++;
            }
        }

        this.userTicketsList = ticketsList;

        if (activeTickets > 0 && bottomNavigationListener.isUserSaved()) {

            layoutActiveTickets.setVisibility(View.VISIBLE);

        } else {
            layoutActiveTickets.setVisibility(View.GONE);
        }
    }

    /**
     * Acts only when the listener holds a non-empty recently viewed list. An empty or missing list
     * leaves any existing module unchanged. If the module was never built because the list was
     * empty at render time, rvViewedParkings is null and a full fetch is made so the server can
     * add the module.
     */
    void updateRecentlyViewedParkings() {

        if (bottomNavigationListener.getRecentlyViewParkings() != null && bottomNavigationListener.getRecentlyViewParkings().getParkings() != null && bottomNavigationListener.getRecentlyViewParkings().getParkings().size() != 0) {

            if (rvViewedParkings != null) {
                rvViewedParkings.setAdapter(new HomeHorizontalParkingsModuleAdapter(getContextNullSafety(), bottomNavigationListener.getRecentlyViewParkings().getParkings(), bottomNavigationListener.getImageProvider(), new BaseActivity.GenericAdapterClickCallback() {
                    @Override
                    public void onClicked(int position) {
                        // The position is resolved against the listener's list at click time, not
                        // against the list the adapter was given.
                        HomeModuleParking parking = bottomNavigationListener.getRecentlyViewParkings().getParkings().get(position);

                        onParkingClicked(parking.getId());
                    }
                }));
            } else {
                fetchHomeModules();
            }
        }

    }

    /**
     * homeUpdated is set and both spinners stop even on a null list, and then the previously
     * rendered modules stay as they are.
     */
    public void updateHomeModules(List<HomeModule> modulesList) {

        homeUpdated = true;

        ivLoadingAnimation.setVisibility(View.GONE);

        layoutSwipeRefresh.setRefreshing(false);

        if (modulesList == null) {
            return;
        }

        // Sorts the caller's list in place, so the caller sees the new order.
        Collections.sort(modulesList, new HomeModulesListComparator());

        // Clears the old modules first so repeated results never add duplicate views.
        layoutDynamicModules.removeAllViews();

        for (HomeModule homeModule : modulesList) {

            // The coverage module fills the static footer instead of adding a view to the module
            // list.
            if (homeModule.getIdentifier() == HomeModule.HomeModuleIdentifier.COVERAGE) {
                updateCoverage(homeModule.getCoverageData());
            } else {
                View moduleView = getModuleView(homeModule);

                if (moduleView != null) {
                    layoutDynamicModules.addView(moduleView);
                }
            }
        }

        layoutDynamicModules.setVisibility(View.VISIBLE);
    }

    /**
     * Returns null for a null module, for a known module whose data is missing or empty, and for
     * any identifier without a case here. updateHomeModules skips those null results.
     */
    View getModuleView(HomeModule homeModule) {

        if (homeModule == null) {
            return null;
        }

        View homeModuleView = null;

        switch (homeModule.getIdentifier()) {

            case RECENTLY_VIEWED:

                if (bottomNavigationListener.getRecentlyViewParkings() == null || bottomNavigationListener.getRecentlyViewParkings().getParkings() == null || bottomNavigationListener.getRecentlyViewParkings().getParkings().size() == 0) {
                    homeModuleView = null;
                } else {

                    // Inflated without a parent because the view is added to layoutDynamicModules
                    // later by updateHomeModules.
                    homeModuleView = layoutInflater.inflate(R.layout.view_home_module_recently_view, null);

                    // Kept in the field so updateRecentlyViewedParkings can rebind this list on
                    // later starts without rebuilding the modules.
                    rvViewedParkings = homeModuleView.findViewById(R.id.rvParkings);
                    rvViewedParkings.setHasFixedSize(true);

                    LinearLayoutManager layoutManager= new LinearLayoutManager(getContextNullSafety());
                    layoutManager.setOrientation(RecyclerView.HORIZONTAL);

                    rvViewedParkings.setAdapter(new HomeHorizontalParkingsModuleAdapter(getContextNullSafety(), bottomNavigationListener.getRecentlyViewParkings().getParkings(), bottomNavigationListener.getImageProvider(), new BaseActivity.GenericAdapterClickCallback() {
                        @Override
                        public void onClicked(int position) {
                            HomeModuleParking parking = bottomNavigationListener.getRecentlyViewParkings().getParkings().get(position);

                            onParkingClicked(parking.getId());
                        }
                    }));
                    rvViewedParkings.setLayoutManager(layoutManager);
                }

                break;

            case FAVOURITES:

                // Unlike the other cases, this one tests for usable data, so the view stays null
                // otherwise.
                if (homeModule.getFavoriteData() != null && homeModule.getFavoriteData().getFavourites() != null && homeModule.getFavoriteData().getFavourites().size() != 0) {

                    homeModuleView = layoutInflater.inflate(R.layout.view_home_module_favorite, null);

                    View tvSeeAllButton = homeModuleView.findViewById(R.id.tvSeeAllButton);
                    tvSeeAllButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Opens the full favourites list. Unlike the other cards, this one
                            // does not open a single parking.
                            Intent intentParkingList = new Intent(getContext(), ParkingFavoriteListActivity.class);

                            getActivity().startActivity(intentParkingList);
                        }
                    });

                    RecyclerView rvParkings = homeModuleView.findViewById(R.id.rvParkings);
                    rvParkings.setHasFixedSize(true);

                    LinearLayoutManager layoutManager= new LinearLayoutManager(getContextNullSafety());
                    layoutManager.setOrientation(RecyclerView.HORIZONTAL);

                    rvParkings.setAdapter(new HomeFavoriteParkingsModuleAdapter(getContextNullSafety(), homeModule.getFavoriteData(), bottomNavigationListener.getImageProvider(), new BaseActivity.GenericAdapterClickCallback() {
                        @Override
                        public void onClicked(int position) {

                            // Positions map into the module's own favourites list, and the parking
                            // id comes from the parking nested in each favourite.
                            HomeModuleFavorite favorite = homeModule.getFavoriteData().getFavourites().get(position);

                            onParkingClicked(favorite.getParking().getId());
                        }
                    }));

                    rvParkings.setLayoutManager(layoutManager);
                }

                break;

            case POPULAR_PARKINGS:

                // Rendered as a vertical ListView of the limited closer parkings. "See more" opens
                // the offstreet view at the current location.
                if (homeModule.getPopularParkingsData() == null || homeModule.getPopularParkingsData().getCloserParkings() == null || homeModule.getPopularParkingsData().getLimitedCloserParkings().size() == 0) {
                    homeModuleView = null;
                } else {

                    homeModuleView =  layoutInflater.inflate(R.layout.view_home_module_nearby_parkings, null);

                    View tvSeeMoreButton = homeModuleView.findViewById(R.id.tvSeeMoreButton);
                    tvSeeMoreButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            bottomNavigationListener.showOffstreetInCurrentLocation();
                        }
                    });

                    ListView lvParkings =  homeModuleView.findViewById(R.id.lvParkings);
                    // Clicks index the same limited list the adapter shows, so positions line up.
                    lvParkings.setAdapter(new HomeNearbyParkingsListAdapter(getContextNullSafety(), bottomNavigationListener.getImageProvider(), homeModule.getPopularParkingsData().getLimitedCloserParkings(), new BaseActivity.GenericAdapterClickCallback() {
                        @Override
                        public void onClicked(int position) {
                            HomeModuleParking parking = homeModule.getPopularParkingsData().getLimitedCloserParkings().get(position);

                            onParkingClicked(parking.getId());
                        }
                    }));
                }

                break;

            case HOME_POPULAR_PARKINGS:

                if (homeModule.getPopularParkingsData() == null || homeModule.getPopularParkingsData().getPopularParkings() == null || homeModule.getPopularParkingsData().getPopularParkings().size() == 0) {
                    homeModuleView = null;
                } else {

                    // Horizontal strip of the module's popular parkings. It uses the same adapter
                    // type as recently viewed, but with this module's data.
                    homeModuleView = layoutInflater.inflate(R.layout.view_home_module_popular_parkings, null);

                    RecyclerView rvParkings = homeModuleView.findViewById(R.id.rvParkings);
                    rvParkings.setHasFixedSize(true);

                    LinearLayoutManager layoutManager= new LinearLayoutManager(getContextNullSafety());
                    layoutManager.setOrientation(RecyclerView.HORIZONTAL);

                    rvParkings.setAdapter(new HomeHorizontalParkingsModuleAdapter(getContextNullSafety(), homeModule.getPopularParkingsData().getPopularParkings(), bottomNavigationListener.getImageProvider(), new BaseActivity.GenericAdapterClickCallback() {
                        @Override
                        public void onClicked(int position) {
                            HomeModuleParking parking = homeModule.getPopularParkingsData().getPopularParkings().get(position);

                            onParkingClicked(parking.getId());
                        }
                    }));

                    rvParkings.setLayoutManager(layoutManager);

                }

                break;

            case SPECIAL_OFFERS:

                if (homeModule.getSpecialOffersData() == null || homeModule.getSpecialOffersData().getCards() == null || homeModule.getSpecialOffersData().getCards().size() == 0) {
                    homeModuleView = null;
                } else {

                    homeModuleView = layoutInflater.inflate(R.layout.view_home_module_special_offers, null);

                    // No click callback is passed, so offer cards do not open a parking from here.
                    ListView lvOffers =  homeModuleView.findViewById(R.id.lvOffers);
                    lvOffers.setAdapter(new HomeSpecialOffersListAdapter(getContextNullSafety(), bottomNavigationListener.getImageProvider(), homeModule.getSpecialOffersData().getCards()));
                }

                break;

            case MOST_RESERVED_PARKINGS:

                if (homeModule.getMostReservedParkingsData() == null || homeModule.getMostReservedParkingsData().getParkings() == null || homeModule.getMostReservedParkingsData().getParkings().size() == 0) {
                    homeModuleView = null;
                } else {

                    homeModuleView = layoutInflater.inflate(R.layout.view_home_module_most_reserved, null);

                    RecyclerView rvParkings = homeModuleView.findViewById(R.id.rvParkings);
                    rvParkings.setHasFixedSize(true);

                    LinearLayoutManager layoutManager= new LinearLayoutManager(getContextNullSafety());
                    layoutManager.setOrientation(RecyclerView.HORIZONTAL);

                    // The adapter gets the whole data object, while clicks index its getParkings
                    // list.
                    rvParkings.setAdapter(new HomeMostReservedParkingsModuleAdapter(getContextNullSafety(), homeModule.getMostReservedParkingsData(), bottomNavigationListener.getImageProvider(), new BaseActivity.GenericAdapterClickCallback() {
                        @Override
                        public void onClicked(int position) {
                            HomeModuleParking parking = homeModule.getMostReservedParkingsData().getParkings().get(position);

                            onParkingClicked(parking.getId());
                        }
                    }));

                    rvParkings.setLayoutManager(layoutManager);
                }

                break;
        }

        return homeModuleView;
    }

    /**
     * Opens parking details in the offstreet map mode. It is started through the activity with
     * request code 6, so the result goes to the host activity, not to this fragment.
     */
    void onParkingClicked(String parkingId) {
        Intent intent = new Intent(getContext(), ParkingDetailActivity.class);
        Bundle b = new Bundle();
        b.putSerializable("intent_id", parkingId);
        b.putSerializable("intent_map", MainActivity.MapType.OFFSTREET);

        intent.putExtras(b);
        getActivity().startActivityForResult(intent, 6);
    }

    /**
     * Expects a non-null coverage object with non-null inner coverage, since none of these are
     * checked. Each counter is formatted into its localized text, then the footer is shown.
     */
    void updateCoverage(HomeModuleCoverageData coverage) {

        updateCoverageSingleValue(tvInfoParkings, coverage.getCoverage().getParkings(), String.format(getLokaliseString(R.string.HOME_PARKING_INFO_TEXT), coverage.getCoverage().getParkings()));
        updateCoverageSingleValue(tvInfoCities, coverage.getCoverage().getCities(), String.format(getLokaliseString(R.string.HOME_CITIES_INFO_TEXT), coverage.getCoverage().getCities()));
        updateCoverageSingleValue(tvInfoCountries, coverage.getCoverage().getCountries(), String.format(getLokaliseString(R.string.HOME_COUNTRIES_INFO_TEXT), coverage.getCoverage().getCountries()));
        updateCoverageSingleValue(tvInfoAirport, coverage.getCoverage().getAirports(), String.format(getLokaliseString(R.string.HOME_AIRPORT_INFO_TEXT), coverage.getCoverage().getAirports()));

        layoutStaticFooter.setVisibility(View.VISIBLE);
    }

    /**
     * Bolds the first value.toString().length() characters of the text, which assumes the number
     * comes first. Example: value 1200 with "1200 parkings" bolds "1200". When the value is null,
     * the text is empty, or the number is not shorter than the text, nothing is set and the
     * TextView keeps its previous text.
     */
    void updateCoverageSingleValue(TextView textView, Integer value, String stringValue) {

        if (value != null && stringValue.length() != 0 && (value.toString().length() < stringValue.length())) { //Bold the leading number of the text
            Spannable spitem = new SpannableString(stringValue);
            spitem.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, value.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            textView.setText(spitem);
        }
    }

    //region @OnClick & Interface
    @OnClick(R.id.layoutActiveBookings)
    public void onActiveBookingsClicked() {
        // Counts again from the stored list instead of trusting the banner text, which may be
        // stale. It needs userBookingsList to be set, as the banner ensures.
        bottomNavigationListener.getAnalyticsManager().sendEvent("ShowBookings");

        BookingListDetail activeBooking = null;
        int activeBookings = 0;

        for (BookingListDetail booking : userBookingsList.getItems()) {
            if (booking.isActive()) {
                activeBooking = booking;
                activeBookings++;
            }
        }

        // Exactly one active booking opens its detail directly, with request code 9 started from
        // the fragment, and activeBooking holds that single match. Zero or several open the tabbed
        // list.
        if (activeBookings == 1 && activeBooking != null) {
            Intent intent = new Intent(getContextNullSafety(), BookingDetailActivity.class);

            intent.putExtra("intent_booking", activeBooking);

            startActivityForResult(intent, 9);
        } else {
            Intent i = new Intent(getContextNullSafety(), BookingTabsActivity.class);

            startActivity(i);
        }
    }

    @OnClick(R.id.layoutActiveTickets)
    public void onActiveTicketsClicked() {
        // Needs userTicketsList to be set. With several active tickets, activeTicketId ends as the
        // id of the last one, but it is only used when the count is exactly one.
        bottomNavigationListener.getAnalyticsManager().sendEvent("ShowTickets");

        int activeTickets = 0;
        String activeTicketId = "";

        for (Ticket ticket : userTicketsList.getItems()) {
            if (ticket.getTicketStatus() == Ticket.TicketStatus.ACTIVE) {
                activeTickets++;
                activeTicketId = ticket.getId();
            }
        }

        // A single active ticket opens its checkout with request code 16. Otherwise the ticket
        // tabs open, told whether onstreet is enabled.
        if (activeTickets == 1) {

            Intent i = new Intent(getContextNullSafety(), OnstreetTicketCheckoutActivity.class);

            i.putExtra("intent_ticket", activeTicketId);

            startActivityForResult(i, 16);

        } else {

            Intent i = new Intent(getContextNullSafety(), TicketTabsActivity.class);

            i.putExtra("intent_onstreet_enabled", bottomNavigationListener.isOnstreetEnabled());

            startActivity(i);
        }

    }

    @OnClick(R.id.ivOffstreetButton)
    public void onOffstreetButtonClicked() {
        // These map type values, 0 offstreet, 1 airport and 2 onstreet, must match the order of
        // the static info pager, which passes positions straight through.
        bottomNavigationListener.setMapType(0);
    }

    @OnClick(R.id.ivOnstreetButton)
    public void onOnstreetButtonClicked() {
        bottomNavigationListener.setMapType(2);
    }

    @OnClick(R.id.ivAirportButton)
    public void onAirportButtonClicked() {
        bottomNavigationListener.setMapType(1);
    }

    @OnClick(R.id.layoutGoogleButton)
    public void onGoogleButtonClicked() {
        bottomNavigationListener.getAnalyticsManager().sendEvent("GoogleLogin");

        bottomNavigationListener.callSignInGoogle();
    }

    @OnClick(R.id.layoutFacebookButton)
    public void onFacebookButtonClicked() {
        bottomNavigationListener.getAnalyticsManager().sendEvent("FacebookLogin");

        // The loader is shown before the Facebook sign-in call. The Google path does not show it.
        showLoading();

        bottomNavigationListener.callSignInFacebook();
    }

    @OnClick(R.id.btnRegister)
    public void onRegisterButtonClicked() {
        bottomNavigationListener.getAnalyticsManager().sendEvent("PresentationRegister");

        Intent intent = new Intent(getContextNullSafety(), RegisterActivity.class);
        // Register and login share request code 17 and are started through the activity, so the
        // host activity receives the result.
        getActivity().startActivityForResult(intent, 17);
    }

    @OnClick(R.id.tvLogin)
    public void onLoginButtonClicked() {
        bottomNavigationListener.getAnalyticsManager().sendEvent("PresentationLogin");

        Intent intent = new Intent(getContextNullSafety(), LoginActivity.class);
        getActivity().startActivityForResult(intent, 17);
    }

    @OnClick(R.id.ivHelpIcon)
    public void onHelpButtonClicked() {

        bottomNavigationListener.getAnalyticsManager().sendEvent("MenuHelp");

        Intent intent = new Intent(getContextNullSafety(), WebViewActivity.class);
        // The help page opens in the in-app web view with a localized title.
        intent.putExtra("intent_url", ApiUrls.getHelpUrl());
        intent.putExtra("intent_title", getLokaliseString(R.string.menu_help));
        startActivity(intent);
    }

    /**
     * The tapped pager position is used directly as the map type, so it depends on the list order
     * built in initStaticInfoPager.
     */
    BaseActivity.GenericAdapterClickCallback onStaticInfoClickCallback = new BaseActivity.GenericAdapterClickCallback() {
        @Override
        public void onClicked(int position) {
            bottomNavigationListener.setMapType(position);
        }
    };

    public boolean onBackPressed() {
        return false;
    }
    //endregion

}
