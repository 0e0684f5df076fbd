/*
 * Runs the map tab in three modes chosen by the host activity: an off-street parking search, an
 * on-street zone and ticket flow, and an airport mode that hands over to the airport list.
 * Requests go out through bottomNavigationListener's call methods, and map drawing goes through
 * MainActivity. Their answers come back through public methods such as setParkingList,
 * showBaseRates, showSegmentRates, socketBestPassMessage and updateCityServiceStatus, which
 * rebuild the pagers and banners from state held in this fragment's fields. A mode change always
 * passes through updateMapType, which clears the other mode's state. Most entry points first check
 * the view, the listener and map readiness, so calls that arrive too early or after the view is
 * gone do nothing.
 */
package com.brilerel.ui.main.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.model.LatLng;
import com.brilerel.R;
import com.brilerel.data.utils.MoneyUtils;
import com.brilerel.domain.entities.api.area.RestrictedArea;
import com.brilerel.domain.entities.api.area.RestrictedAreasList;
import com.brilerel.domain.entities.api.booking.BookingList;
import com.brilerel.domain.entities.api.booking.BookingListDetail;
import com.brilerel.domain.entities.api.parking.ParkingList;
import com.brilerel.domain.entities.api.parking.ParkingSearchDetail;
import com.brilerel.domain.entities.api.parking.SocketBestPassReceivedObject;
import com.brilerel.domain.entities.api.parking.pass.ParkingPass;
import com.brilerel.domain.entities.api.payment.PaymentMethod;
import com.brilerel.domain.entities.api.payment.wallet.WalletBalance;
import com.brilerel.domain.entities.api.penalties.PenaltiesList;
import com.brilerel.domain.entities.api.penalties.Penalty;
import com.brilerel.domain.entities.api.rate.BaseRateList;
import com.brilerel.domain.entities.api.rate.BaseRateListDetail;
import com.brilerel.domain.entities.api.rate.SegmentRateGeometryLine;
import com.brilerel.domain.entities.api.rate.SegmentRateList;
import com.brilerel.domain.entities.api.rate.SegmentRateListDetail;
import com.brilerel.domain.entities.api.ticket.Ticket;
import com.brilerel.domain.entities.api.ticket.TicketList;
import com.brilerel.domain.entities.api.vehicle.VehicleList;
import com.brilerel.domain.entities.api.vehicle.VehicleListDetail;
import com.brilerel.domain.entities.api.zone.CitiesList;
import com.brilerel.domain.entities.api.zone.CityListDetail;
import com.brilerel.domain.entities.api.zone.ZoneArea;
import com.brilerel.domain.entities.api.zone.schedule.CitySchedule;
import com.brilerel.domain.entities.api.zone.schedule.CityScheduleRoot;
import com.brilerel.domain.entities.business.parking.ParkingListCallSetup;
import com.brilerel.domain.entities.domain.LocationPoint;
import com.brilerel.domain.entities.domain.WalkingTimeInfo;
import com.brilerel.domain.entities.zone.ZonePolygon;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.base.BaseBottomNavigationFragment;
import com.brilerel.ui.booking.detail.BookingDetailActivity;
import com.brilerel.ui.booking.list.BookingTabsActivity;
import com.brilerel.ui.filters.ParkingFiltersActivity;
import com.brilerel.ui.main.MainActivity;
import com.brilerel.ui.main.adapter.BaseRatePagerAdapter;
import com.brilerel.ui.main.adapter.ParkingPagerAdapter;
import com.brilerel.ui.main.adapter.SegmentPagerAdapter;
import com.brilerel.ui.main.calendar.MapCalendarActivity;
import com.brilerel.ui.main.restricted.RestrictedZoneDetailActivity;
import com.brilerel.ui.onstreet.OnstreetCitiesListActivity;
import com.brilerel.ui.onstreet.extra.OnstreetExtraInfoActivity;
import com.brilerel.ui.onstreet.ticket.OnstreetTicketCheckoutActivity;
import com.brilerel.ui.onstreet.ticket.TicketTabsActivity;
import com.brilerel.ui.parking.ParkingDetailActivity;
import com.brilerel.ui.penalties.checkout.PenaltyCheckoutActivity;
import com.brilerel.ui.penalties.list.PenaltiesListActivity;
import com.brilerel.ui.utils.DateUtils;
import com.brilerel.views.designSystem.buttons.DesignSystemButton;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.crosswall.lib.coverflow.core.PagerContainer;

/**
 * The Map tab, drawn over the activity's map. Off-street it searches parkings around a place
 * (markers and a pager of cards, live best passes, walking routes, dates and filters); on-street it
 * finds the zone under the pin and shows its rates or segments to buy a ticket there; in airport
 * mode it opens the airport list. Banners tell of active bookings and tickets, unpaid tickets and
 * penalties, restricted areas and promotions.
 */
public class MapFragment extends BaseBottomNavigationFragment {

    @BindView(R.id.layoutMapRoot) ViewGroup layoutMapRoot;
    @BindView(R.id.layoutMapLoading) View layoutMapLoading;
    @BindView(R.id.tvSearchStartDate) TextView tvSearchStartDate;
    @BindView(R.id.tvSearchEndDate) TextView tvSearchEndDate;
    @BindView(R.id.layoutParkingListButton) View layoutParkingListButton;
    @BindView(R.id.layoutParkingListButtonExtended) View layoutParkingListButtonExtended;
    @BindView(R.id.layoutParkingListButtonCircle) View layoutParkingListButtonCircle;
    @BindView(R.id.layoutSearch) View layoutSearch;
    @BindView(R.id.layoutSearchDates) View layoutSearchDates;
    @BindView(R.id.ivFiltersDot) View ivFiltersDot;
    @BindView(R.id.layoutFiltersButton) View layoutFiltersButton;
    @BindView(R.id.layoutActiveBookings) View layoutActiveBookings;
    @BindView(R.id.tvActiveBookings) TextView tvActiveBookings;
    @BindView(R.id.tvActiveGateControlBooking) TextView tvActiveGateControlBooking;
    @BindView(R.id.layoutOnstreetMapPoi) View layoutOnstreetMapPoi;
    @BindView(R.id.ivOnstreetMapPoi) ImageView ivOnstreetMapPoi;
    @BindView(R.id.layoutOnstreetParkings) View layoutOnstreetParkings;
    @BindView(R.id.ivOnstreetParkings) ImageView ivOnstreetParkings;
    @BindView(R.id.layoutOnstreetWarning) View layoutOnstreetWarning;
    @BindView(R.id.ivOnstreetWarning) View ivOnstreetWarning;
    @BindView(R.id.tvOnstreetWarning) TextView tvOnstreetWarning;
    @BindView(R.id.tvOnstreetZonesButton) View tvOnstreetZonesButton;
    @BindView(R.id.layoutFooterInfoView) ViewGroup layoutFooterInfoView;
    @BindView(R.id.layoutFooterRoot) ViewGroup layoutFooterRoot;
    @BindView(R.id.tvAddress) TextView tvAddress;
    @BindView(R.id.tvAddressCity) TextView tvAddressCity;
    @BindView(R.id.tvOnstreetButton) DesignSystemButton tvOnstreetButton;
    @BindView(R.id.layoutUnpaidTickets) View layoutUnpaidTickets;
    @BindView(R.id.layoutActiveTickets) View layoutActiveTickets;
    @BindView(R.id.layoutUnpaidPenalty) View layoutUnpaidPenalty;
    @BindView(R.id.tvUnpaidPenaltyFinishTime) TextView tvUnpaidPenaltyFinishTime;
    @BindView(R.id.ivDragIcon) ImageView ivDragIcon;
    @BindView(R.id.tvOnstreetRateTitle) TextView tvOnstreetRateTitle;
    @BindView(R.id.ivBackButton) View ivBackButton;
    @BindView(R.id.pagerContainer) PagerContainer pagerContainer;
    @BindView(R.id.layoutRatePagerContainer) View layoutRatePagerContainer;
    @BindView(R.id.ratePagerContainer) PagerContainer ratePagerContainer;
    @BindView(R.id.rateDetailPagerContainer) PagerContainer rateDetailPagerContainer;
    @BindView(R.id.layoutOnstreetInfoBackground) View layoutOnstreetInfoBackground;
    @BindView(R.id.ivUserLocation) ImageView ivUserLocation;
    @BindView(R.id.layoutMapTypeOffstreet) View layoutMapTypeOffstreet;
    @BindView(R.id.tvMapTypeOffstreet) TextView tvMapTypeOffstreet;
    @BindView(R.id.ivMapTypeOffstreet) ImageView ivMapTypeOffstreet;
    @BindView(R.id.layoutMapTypeOnstreet) View layoutMapTypeOnstreet;
    @BindView(R.id.tvMapTypeOnstreet) TextView tvMapTypeOnstreet;
    @BindView(R.id.ivMapTypeOnstreet) ImageView ivMapTypeOnstreet;
    @BindView(R.id.layoutMapTypeAirport) View layoutMapTypeAirport;
    @BindView(R.id.tvMapTypeAirport) TextView tvMapTypeAirport;
    @BindView(R.id.ivMapTypeAirport) ImageView ivMapTypeAirport;
    @BindView(R.id.layoutInfoBanner) View layoutInfoBanner;
    @BindView(R.id.ivInfoBanner) ImageView ivInfoBanner;
    @BindView(R.id.tvInfoBanner) TextView tvInfoBanner;
    @BindView(R.id.layoutRestrictedArea) View layoutRestrictedArea;
    @BindView(R.id.tvRestrictedArea) TextView tvRestrictedArea;
    @BindView(R.id.ivRestrictedAreaLogo) ImageView ivRestrictedAreaLogo;
    @BindView(R.id.layoutAirportFooter) View layoutAirportFooter;

    /**
     * The current mode. It is read from the host in initView and then changed only by
     * updateMapType; every mode-dependent view and callback branches on it.
     */
    private MainActivity.MapType mapType = MainActivity.MapType.OFFSTREET;
    /**
     * Set after the first full updateMapType call from onShown. Until then, onShown never skips
     * the reload, even when the mode and place look unchanged.
     */
    private boolean shownOnce = false;

    // Off-street search
    private ParkingList parkingList = new ParkingList();
    /**
     * Rebuilt on each bindParkingCards call, and kept so refreshParkingCards can tell whether
     * cards were ever bound.
     */
    private ParkingPagerAdapter parkingAdapter;
    /**
     * Index into parkingList's items of the card whose marker and route are shown. It survives
     * rebinds, which clamp it when the list shrinks.
     */
    private int selectedParking = 0;
    /**
     * The point of the last off-street or on-street parking search. onShown compares it with the
     * host's search point, and filters and the list button reuse it.
     */
    private LatLng searchLatLng;
    /**
     * The mode at the time of the last search. setParkingList drops an answer when the mode has
     * changed since, so a late off-street result can't fill the on-street map.
     */
    private MainActivity.MapType searchMapType;
    /**
     * Becomes true at the first searchParkings call. onShown needs it before it may skip an
     * off-street reload.
     */
    private boolean searchDone = false;

    // On-street
    private final List<ZonePolygon> zonePolygons = new ArrayList<>();
    /**
     * The polygon under the pin, compared by reference in selectZoneAt. A different object means a
     * new zone and a full reload of its city data and rates.
     */
    private ZonePolygon selectedZone;
    /**
     * The on-street pin position, used for the zone lookup and as the ticket's coordinates in
     * createTicket.
     */
    private LatLng onstreetLatLng;
    /**
     * At most one of baseRates and segmentRates is set at a time. The shared rate pager's listener
     * uses segmentRates != null to decide which index a swipe updates.
     */
    private BaseRateList baseRates;
    private int selectedRate = 0;
    private SegmentRateList segmentRates;
    private int selectedSegment = 0;
    /**
     * Starts true for each newly selected zone and stays true until the city status answer says
     * otherwise. While it is false, the ticket button is disabled and its click shows a warning
     * instead.
     */
    private boolean serviceEnabled = true;
    /**
     * Kept only so the warning's alert can list the city's service hours; it is cleared on each
     * new zone.
     */
    private CityScheduleRoot citySchedules;
    private RestrictedArea restrictedArea;
    private VehicleListDetail selectedVehicle;
    private PaymentMethod paymentMethod;
    private WalletBalance walletBalance;

    // Banners
    private BookingList bookings;
    /**
     * Stored even while the view is missing, so the click handlers count from the latest lists and
     * not from what is drawn.
     */
    private TicketList tickets;
    private PenaltiesList unpaidPenalties;

    /**
     * The listener is assigned directly, so an instance built any other way, such as through the
     * no-argument constructor, has none. onCreateView and the checkBottomNavigationListenerIsNull
     * guards cover that case.
     */
    public static MapFragment getInstance(BottomNavigationListener bottomNavigationListener) {
        MapFragment fragment = new MapFragment();
        fragment.bottomNavigationListener = bottomNavigationListener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_map, container, false);
        ButterKnife.bind(this, view);

        // Without a listener the views are bound but left in their layout state, since initView
        // reads everything from the listener.
        if (bottomNavigationListener != null) {
            initView();
        }
        return view;
    }

    private void initView() {
        mapType = bottomNavigationListener.getMapType();

        // A swipe selects that card's parking. selectParking ignores a page that is already
        // selected, so swipes that settle on the same card don't request the route again.
        pagerContainer.getViewPager().addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectParking(position, false);
            }
        });
        // One pager serves both rate kinds. For segments a swipe redraws that segment's street
        // lines; for base rates only the index used by createTicket changes.
        ratePagerContainer.getViewPager().addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (segmentRates != null) {
                    selectedSegment = position;
                    drawSelectedSegment();
                } else {
                    selectedRate = position;
                }
            }
        });

        // Banners start from the host's saved lists, so they show before any new answer arrives.
        updateActiveBookings(bottomNavigationListener.getSavedBookingsList());
        updateActiveTickets(bottomNavigationListener.getSavedTicketsList());
        updateMapTypeViews();
    }

    private MainActivity main() {
        return (MainActivity) getActivity();
    }

    /**
     * Requires the map too: most map actions here go through MainActivity calls such as
     * moveMapCamera and getMapCenter.
     */
    private boolean isReady() {
        return bottomNavigationListener != null && getView() != null && main() != null && main().isMapReady();
    }

/***********************************************************************************************************************************************************************************************************
 ** MODE
 ***********************************************************************************************************************************************************************************************************/

    public void onMapReady() {
        // The map may become ready while another tab is showing; in that case onShown runs later,
        // when the tab appears.
        if (getView() != null && isVisibleTab()) onShown();
    }

    private boolean isVisibleTab() {
        // Visibility is judged by the container holding this fragment's view and not by the view
        // itself.
        return getView() != null && getView().getParent() instanceof View && ((View) getView().getParent()).getVisibility() == View.VISIBLE;
    }

    /**
     * The tab has come into view: the host's map type is shown. What is on the map stays when the
     * type is the same (off-street: and the place searched too); the airport list opens again.
     */
    public void onShown() {
        if (checkBottomNavigationListenerIsNull()) return;
        // Dates and filters are refreshed before the readiness check, so the search bar is right
        // even while the map loads.
        updateDatesAndFilters();
        if (!isReady()) return;
        MainActivity.MapType type = bottomNavigationListener.getMapType();
        LocationPoint point = bottomNavigationListener.getSearchLocationPoint();
        // Exact double comparison: the point must be the same value that searchParkings stored,
        // not just a nearby one.
        boolean samePlace = searchLatLng != null && point != null && point.getLat() == searchLatLng.latitude && point.getLng() == searchLatLng.longitude;
        // Skips when the same mode is shown again: on-street always, and off-street only if a
        // search already ran at the same point. For example, returning to the off-street tab after
        // picking a new place elsewhere gives samePlace false and searches again. Airport never
        // skips, so its list opens each time.
        if (shownOnce && type == mapType && (type == MainActivity.MapType.ONSTREET || (type == MainActivity.MapType.OFFSTREET && searchDone && samePlace))) {
            return;
        }
        shownOnce = true;
        updateMapType(type);
    }

    public void updateMapType(MainActivity.MapType type) {
        if (checkBottomNavigationListenerIsNull()) return;
        // The mode and its buttons change even when the map is not ready; the map work then waits
        // for a later onShown call.
        mapType = type;
        updateMapTypeViews();
        if (!isReady()) return;

        switch (mapType) {
            case OFFSTREET:
                // Off-street can't show zones, rates or segment lines, so the on-street state and
                // the drawn route are dropped first.
                clearOnstreet();
                LocationPoint point = bottomNavigationListener.getSearchLocationPoint();
                // The search point wins; without one the last known location, and then the map
                // center, is used.
                searchParkings(point != null ? new LatLng(point.getLat(), point.getLng()) : defaultSearchLatLng(), true);
                break;
            case ONSTREET:
                // Markers and cards from an off-street search are cleared, and the on-street car
                // parks are searched again below only when the user's toggle asks for them.
                main().showParkingsOnMap(null, mapType);
                parkingList = new ParkingList();
                pagerContainer.setVisibility(View.GONE);
                drawZones();
                // A place searched (or linked) is shown, with the car parks around it; its zone is selected once the
                // map stops there.
                LocationPoint place = bottomNavigationListener.getSearchLocationPoint();
                if (bottomNavigationListener.getShowOnstreetParkings()) searchParkings(place != null ? new LatLng(place.getLat(), place.getLng()) : main().getMapCenter(), false);
                bottomNavigationListener.showTooltip("tooltip_onstreet_parkings", layoutOnstreetParkings, layoutMapRoot);
                // LatLng equality is exact, so any difference sends the camera there, and
                // onMapCameraIdle selects the zone. When the pin is already at the center, the
                // zone is selected directly.
                if (place != null && !new LatLng(place.getLat(), place.getLng()).equals(main().getMapCenter())) {
                    main().moveMapCamera(new LatLng(place.getLat(), place.getLng()), true);
                } else {
                    selectZoneAt(main().getMapCenter());
                }
                break;
            case AIRPORT:
                // Airport mode shows neither zones nor parking markers; the list fragment started
                // by the host takes over.
                clearOnstreet();
                main().showParkingsOnMap(null, mapType);
                pagerContainer.setVisibility(View.GONE);
                bottomNavigationListener.startAirportListFragment();
                break;
        }
    }

    /**
     * Used only when the host holds no search point.
     */
    private LatLng defaultSearchLatLng() {
        android.location.Location location = bottomNavigationListener.getLastKnownLocation();
        return location != null ? new LatLng(location.getLatitude(), location.getLongitude()) : main().getMapCenter();
    }

    private void updateMapTypeViews() {
        boolean offstreet = mapType == MainActivity.MapType.OFFSTREET;
        boolean onstreet = mapType == MainActivity.MapType.ONSTREET;

        styleMapTypeButton(tvMapTypeOffstreet, ivMapTypeOffstreet, offstreet);
        styleMapTypeButton(tvMapTypeOnstreet, ivMapTypeOnstreet, onstreet);
        styleMapTypeButton(tvMapTypeAirport, ivMapTypeAirport, mapType == MainActivity.MapType.AIRPORT);

        layoutSearchDates.setVisibility(offstreet ? View.VISIBLE : View.GONE);
        layoutFiltersButton.setVisibility(offstreet ? View.VISIBLE : View.GONE);
        layoutParkingListButton.setVisibility(offstreet ? View.VISIBLE : View.GONE);
        layoutAirportFooter.setVisibility(mapType == MainActivity.MapType.AIRPORT ? View.VISIBLE : View.GONE);

        layoutOnstreetMapPoi.setVisibility(onstreet ? View.VISIBLE : View.GONE);
        layoutOnstreetParkings.setVisibility(onstreet ? View.VISIBLE : View.GONE);
        tvOnstreetZonesButton.setVisibility(onstreet ? View.VISIBLE : View.GONE);
        // The alpha follows the saved on-street parkings toggle: 1 when shown, 0.4 when hidden,
        // matching onOnstreetParkingsButtonClicked.
        ivOnstreetParkings.setAlpha(bottomNavigationListener.getShowOnstreetParkings() ? 1f : 0.4f);
        // Leaving on-street hides every rate, ticket and zone banner, and closes an open rate
        // detail, so none of them stays over another mode's map.
        if (!onstreet) {
            layoutRatePagerContainer.setVisibility(View.GONE);
            tvOnstreetButton.setVisibility(View.GONE);
            layoutOnstreetWarning.setVisibility(View.GONE);
            layoutRestrictedArea.setVisibility(View.GONE);
            layoutInfoBanner.setVisibility(View.GONE);
            closeRateDetail();
        }
        // Re-evaluated with the stored list because the penalty banner only shows on-street.
        updateUnpaidPenalties(unpaidPenalties);
    }

    private void styleMapTypeButton(TextView textView, ImageView imageView, boolean selected) {
        // The text color and icon alpha change the look; the parent's selected state lets a
        // state-list background follow it.
        textView.setTextColor(ContextCompat.getColor(getContextNullSafety(), selected ? R.color.colorPrimary : R.color.gray_3));
        imageView.setAlpha(selected ? 1f : 0.5f);
        ((View) textView.getParent()).setSelected(selected);
    }

    /**
     * A tap on the map: on-street the pin moves there, which selects the zone below it.
     */
    public void onMapClicked(LatLng latLng) {
        // The pin is the map center, so moving the camera is what moves the pin; the zone is then
        // chosen in onMapCameraIdle.
        if (mapType == MainActivity.MapType.ONSTREET && isReady()) {
            main().moveMapCamera(latLng, true);
        }
    }

    public void onMapCameraIdle(LatLng center) {
        if (mapType == MainActivity.MapType.ONSTREET && isReady() && center != null) {
            selectZoneAt(center);
        }
    }

    /**
     * After a search: off-street it searches there; on-street the map moves there.
     */
    public void searchPlace(LatLng latLng, String name, String city) {
        // The point is saved before any readiness check, so a search made before the map is ready
        // runs when updateMapType later reads it.
        if (checkBottomNavigationListenerIsNull() || latLng == null) return;
        bottomNavigationListener.setSearchLocationPoint(new LocationPoint(latLng.latitude, latLng.longitude));
        // A name means the address came with the search. Without one (as from the location
        // button), the searchParkings call below passes updateAddress=true and the address is
        // geocoded.
        if (name != null) setAddressText(name, city);
        if (!isReady()) return;
        if (mapType == MainActivity.MapType.ONSTREET) {
            main().moveMapCamera(latLng, true);
        } else if (mapType != MainActivity.MapType.OFFSTREET) {
            // Showing the off-street map searches at the point just set.
            bottomNavigationListener.setMapType(MainActivity.MapType.OFFSTREET.ordinal());
        } else {
            searchParkings(latLng, name == null);
        }
    }

    private void setAddressText(String name, String city) {
        tvAddress.setText(name);
        tvAddressCity.setText(city);
        // The city line collapses when empty or null, and onParkingListButton then passes no city.
        tvAddressCity.setVisibility(TextUtils.isEmpty(city) ? View.GONE : View.VISIBLE);
    }

    public void onSearchFiltersChanged() {
        updateDatesAndFilters();
        // Only a re-search of the current off-street point; on-street car parks don't react to
        // filter changes here.
        if (isReady() && mapType == MainActivity.MapType.OFFSTREET && searchLatLng != null) {
            searchParkings(searchLatLng, false);
        }
    }

    private void updateDatesAndFilters() {
        if (getView() == null) return;
        // Missing or unparsable dates leave the previous texts, while the filters dot below is
        // still updated.
        try {
            Calendar start = DateUtils.stringToCalendar(bottomNavigationListener.getSavedMapFilters().getFromDate(), DateUtils.getFormatAPI());
            Calendar end = DateUtils.stringToCalendar(bottomNavigationListener.getSavedMapFilters().getToDate(), DateUtils.getFormatAPI());
            tvSearchStartDate.setText(DateUtils.calendarToFilterDateString(start));
            tvSearchEndDate.setText(DateUtils.calendarToFilterDateString(end));
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        ivFiltersDot.setVisibility(bottomNavigationListener.getSavedMapFilters().isParkingFiltersEnabled() ? View.VISIBLE : View.GONE);
    }

/***********************************************************************************************************************************************************************************************************
 ** OFF-STREET
 ***********************************************************************************************************************************************************************************************************/

    private void searchParkings(LatLng latLng, boolean updateAddress) {
        if (latLng == null) return;
        // Recorded before the request so setParkingList can match the answer against the mode it
        // was made in.
        searchLatLng = latLng;
        searchMapType = mapType;
        searchDone = true;
        // Hidden again by setParkingList or showParkingListError.
        layoutMapLoading.setVisibility(View.VISIBLE);
        bottomNavigationListener.setSearchLocationPoint(new LocationPoint(latLng.latitude, latLng.longitude));
        // Only off-street rewrites the address; on-street keeps the pin's geocoded address.
        if (updateAddress && mapType == MainActivity.MapType.OFFSTREET) {
            tvAddress.setText(null);
            bottomNavigationListener.getGeocoderAddress(tvAddress, tvAddressCity, latLng.latitude, latLng.longitude);
        }
        // Off-street, the camera follows the search point. On-street, the camera drives the search
        // instead, so it is left where it is.
        if (mapType == MainActivity.MapType.OFFSTREET) main().moveMapCamera(latLng, false);

        ParkingListCallSetup callSetup = new ParkingListCallSetup();
        callSetup.setLatitude(latLng.latitude);
        callSetup.setLongitude(latLng.longitude);
        callSetup.setParkingSearchFilters(bottomNavigationListener.getSavedMapFilters());
        bottomNavigationListener.callGetParkingList(callSetup, true);
    }

    /**
     * Used by the cards and the duration alert. With DateUtils.HOUR taken as an hour in
     * milliseconds, 10:00 to 13:30 gives 12,600,000 / 3,600,000 = 3.5; an unparsable date gives 0.
     */
    private double getSearchDurationInHours() {
        try {
            Calendar start = DateUtils.stringToCalendar(bottomNavigationListener.getSavedMapFilters().getFromDate(), DateUtils.getFormatAPI());
            Calendar end = DateUtils.stringToCalendar(bottomNavigationListener.getSavedMapFilters().getToDate(), DateUtils.getFormatAPI());
            return (end.getTimeInMillis() - start.getTimeInMillis()) / (double) DateUtils.HOUR;
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Parkings without passes are dropped unless their prices come later (socket or Indigo).
     */
    public void setParkingList(ParkingList list) {
        if (getView() == null || checkBottomNavigationListenerIsNull()) return;
        layoutMapLoading.setVisibility(View.GONE);
        // The answer to a search made before the map type changed is dropped.
        if (searchMapType != mapType) return;
        // A null list or item list is treated as no parkings found, in any mode.
        if (list == null || list.getItems() == null) {
            showParkingListError(getLokaliseString(R.string.map_no_parkings_around));
            return;
        }

        // Parkings priced later are collected here so their prices can be requested once the cards
        // exist.
        ArrayList<String> socketParkings = new ArrayList<>();
        List<String> indigoParkings = new ArrayList<>();
        // Walks backwards so removal by index doesn't skip items. With [A, B], both without
        // passes, a forward walk would remove A, shift B to index 0, and then move on to index 1,
        // leaving B.
        for (int i = list.getItems().size() - 1; i >= 0; i--) {
            ParkingSearchDetail parking = list.getItems().get(i);
            if (parking.getProvider() != null && parking.getProvider().isIndigo()) {
                indigoParkings.add(parking.getId());
            } else if (parking.getUseWebSocket()) {
                socketParkings.add(parking.getId());
            } else if (parking.getPasses() == null || parking.getPasses().isEmpty()) {
                list.getItems().remove(i);
            }
        }
        parkingList = list;
        // Cards restart at the first parking, because a new search makes the old index
        // meaningless.
        bindParkingCards(0);

        if (parkingList.getItems().isEmpty()) {
            // On-street an empty result stays silent, since the car parks there are only an
            // optional layer.
            if (mapType == MainActivity.MapType.OFFSTREET) showParkingListError(getLokaliseString(R.string.map_no_parkings_around));
            return;
        }
        // Only parkings kept in the list are asked about, and only after the list is bound,
        // because the answers update parkings found by id in parkingList.
        if (!socketParkings.isEmpty())
            bottomNavigationListener.callSendSocketBestPassIds(socketParkings, bottomNavigationListener.getSavedMapFilters());
        if (!indigoParkings.isEmpty())
            bottomNavigationListener.callUpdateIndigoParkings(indigoParkings, bottomNavigationListener.getSavedMapFilters().getFromDate(), bottomNavigationListener.getSavedMapFilters().getToDate());
    }

    public void showParkingListError(String message) {
        if (getView() == null) return;
        layoutMapLoading.setVisibility(View.GONE);
        showSnackbarWithButton(layoutMapRoot, message);
    }

    /**
     * Builds the cards again (a new adapter also redraws the pages already shown) and the markers.
     */
    private void bindParkingCards(int position) {
        // The search duration is computed once per bind and shown on every card.
        parkingAdapter = new ParkingPagerAdapter(getContextNullSafety(), bottomNavigationListener.getImageProvider(), parkingList, null,
                getSearchDurationInHours(), parkingClickCallback, durationInfoClickCallback, favoriteClickCallback);
        pagerContainer.getViewPager().setAdapter(parkingAdapter);
        // An empty or null item list hides the pager; showParkingsOnMap still gets the list, which
        // clears the markers.
        boolean hasParkings = parkingList.getItems() != null && !parkingList.getItems().isEmpty();
        pagerContainer.setVisibility(hasParkings ? View.VISIBLE : View.GONE);
        if (main() != null) main().showParkingsOnMap(parkingList.getItems(), mapType);
        if (hasParkings) {
            // Clamps an index from an older, longer list. If card 5 was selected and a rebind
            // leaves 3 parkings, card 2 is shown.
            position = Math.min(position, parkingList.getItems().size() - 1);
            pagerContainer.getViewPager().setCurrentItem(position, false);
            // force=true re-selects even when the index is unchanged, so after a rebind the marker
            // highlight and the route are requested again.
            selectParking(position, true);
        }
    }

    private void selectParking(int position, boolean force) {
        // An index past the end of the list is ignored instead of failing.
        if (parkingList.getItems() == null || position >= parkingList.getItems().size()) return;
        if (position == selectedParking && !force) return;
        selectedParking = position;
        ParkingSearchDetail parking = parkingList.getItems().get(position);
        main().selectParkingOnMap(parking);
        bottomNavigationListener.callGetRoute(parking);
    }

    /**
     * Matches by id, because the marker's object need not be the same instance as the one in the
     * list.
     */
    public void onParkingMarkerClicked(ParkingSearchDetail parking) {
        if (parkingList.getItems() == null || parking == null) return;
        for (int i = 0; i < parkingList.getItems().size(); i++) {
            if (TextUtils.equals(parkingList.getItems().get(i).getId(), parking.getId())) {
                // force=true in the next line also covers a marker whose card is already current,
                // when the pager has no page change to report.
                pagerContainer.getViewPager().setCurrentItem(i, true);
                selectParking(i, true);
                return;
            }
        }
    }

    public void socketBestPassMessage(SocketBestPassReceivedObject message) {
        if (getView() == null || message == null || message.getPasses() == null || parkingList.getItems() == null) return;
        for (ParkingSearchDetail parking : parkingList.getItems()) {
            // Only the first parking with that id is updated. Its passes come from the message and
            // are flagged so their duration is later read in minutes (see
            // durationInfoClickCallback).
            if (TextUtils.equals(message.getParkingId(), parking.getId())) {
                parking.setPassesFromNext(true);
                parking.setPasses(message.getPasses());
                bindParkingCards(selectedParking);
                return;
            }
        }
    }

    /**
     * Each matching pass replaces that parking's passes with a one-item list, so when several
     * passes name one parking, the last one wins. The cards are rebound even when nothing matched.
     */
    public void updateIndigoParkings(List<ParkingPass> parkingPassList) {
        if (getView() == null || parkingPassList == null || parkingList.getItems() == null) return;
        for (ParkingSearchDetail parking : parkingList.getItems()) {
            for (ParkingPass pass : parkingPassList) {
                if (pass.getParking() != null && TextUtils.equals(pass.getParking().getId(), parking.getId())) {
                    List<ParkingPass> passes = new ArrayList<>();
                    passes.add(pass);
                    parking.setPasses(passes);
                }
            }
        }
        bindParkingCards(selectedParking);
    }

    /**
     * Returns true when the route is the selected card's, so the caller draws it on the map.
     */
    public boolean drawWalkingTime(WalkingTimeInfo walkingTimeInfo) {
        if (getView() == null || parkingList.getItems() == null) return false;
        for (int i = 0; i < parkingList.getItems().size(); i++) {
            ParkingSearchDetail parking = parkingList.getItems().get(i);
            if (TextUtils.equals(walkingTimeInfo.getParkingId(), parking.getId())) {
                parking.setWalkingTime(walkingTimeInfo.getWalkingTime());
                // Looks for a page tagged with index i, so only a card already built is redrawn in
                // place; otherwise the stored walking time is on the parking for the next bind.
                View card = pagerContainer.getViewPager().findViewWithTag(i);
                if (card != null) {
                    ParkingPagerAdapter.updateParkingInfo(getContextNullSafety(), bottomNavigationListener.getImageProvider(), card, parking,
                            getSearchDurationInHours(), null, false, null, -1, i, parkingClickCallback, durationInfoClickCallback, favoriteClickCallback);
                }
                // Only the selected card's route goes on the map, so a late route for another card
                // updates its text alone.
                return i == selectedParking;
            }
        }
        return false;
    }

    public void refreshParkingCards() {
        if (getView() != null && parkingAdapter != null) bindParkingCards(selectedParking);
    }

    private final BaseActivity.GenericAdapterClickCallback parkingClickCallback = new BaseActivity.GenericAdapterClickCallback() {
        @Override
        public void onClicked(int position) {
            Intent intent = new Intent(getContextNullSafety(), ParkingDetailActivity.class);
            // The position comes from the adapter, which was built from this same parkingList.
            intent.putExtra("intent_id", parkingList.getItems().get(position).getId());
            intent.putExtra("intent_map", mapType);
            getActivity().startActivityForResult(intent, 6);
            bottomNavigationListener.getAnalyticsManager().sendEvent("ShowParkingDetail");
        }
    };

    private final BaseActivity.GenericAdapterClickCallback durationInfoClickCallback = new BaseActivity.GenericAdapterClickCallback() {
        @Override
        public void onClicked(int position) {
            ParkingSearchDetail parking = parkingList.getItems().get(position);
            // Socket-fed passes count their duration in minutes, others in hours. A best pass of
            // 90 from the socket means 90 minutes, while 2 from the list means 2 hours. With no
            // duration it is 0.
            long duration = parking.getBestPassDuration() == null ? 0 : (long) (parking.getBestPassDuration() * (parking.isPassesFromNext() ? DateUtils.MINUTE : DateUtils.HOUR));
            // The alert sets the searched length against the pass's length, both as time strings.
            getBaseActivity().showInfoAlert(getLokaliseString(R.string.PARKING_DURATION_ALERT_TITLE), String.format(getLokaliseString(R.string.PARKING_DURATION_ALERT_DESCRIPTION),
                    DateUtils.getTimeString(getContextNullSafety(), (long) (getSearchDurationInHours() * DateUtils.HOUR), true, true, false),
                    DateUtils.getTimeString(getContextNullSafety(), duration, true, false, false)));
        }
    };

    private final ParkingPagerAdapter.FavoriteAdapterClickCallback favoriteClickCallback = new ParkingPagerAdapter.FavoriteAdapterClickCallback() {
        @Override
        public void onClicked(int position, ImageView ivFavorite) {
            getBaseActivity().toggleParkingFavorite(parkingList.getItems().get(position), ivFavorite);
        }
    };

/***********************************************************************************************************************************************************************************************************
 ** ON-STREET
 ***********************************************************************************************************************************************************************************************************/

    public void updateCities(CitiesList citiesList) {
        // Saved cities changed: the polygons are thrown away and rebuilt, and clearing
        // selectedZone makes selectZoneAt treat the pin's zone as new and reload its data.
        if (mapType == MainActivity.MapType.ONSTREET && isReady()) {
            main().removeZonesFromMap(zonePolygons);
            zonePolygons.clear();
            drawZones();
            selectedZone = null;
            selectZoneAt(main().getMapCenter());
        }
    }

    /**
     * One polygon for each zone of each saved city.
     */
    private void drawZones() {
        // Built only when the list is empty, so repeated calls just push the same polygons and the
        // current pin to the host.
        if (zonePolygons.isEmpty()) {
            CitiesList cities = bottomNavigationListener.getSavedCitiesList();
            if (cities != null && cities.getItems() != null) {
                for (CityListDetail city : cities.getItems()) {
                    if (city.getZones() == null) continue;
                    for (ZoneArea zone : city.getZones()) {
                        List<LatLng> points = new ArrayList<>();
                        // Each point is read as [latitude, longitude]. Points with fewer than two
                        // values are skipped, and fewer than three usable points can't enclose an
                        // area, so such zones are left out.
                        for (List<Float> point : zone.getAreaPoints()) {
                            if (point.size() >= 2) points.add(new LatLng(point.get(0), point.get(1)));
                        }
                        if (points.size() < 3) continue;
                        ZonePolygon zonePolygon = new ZonePolygon();
                        zonePolygon.setZoneArea(zone);
                        zonePolygon.setCity(city);
                        zonePolygon.setZoneLatLng(points);
                        // Boolean.TRUE.equals treats a missing flag as not restricted.
                        zonePolygon.setRestricted(Boolean.TRUE.equals(zone.getRestricted()));
                        zonePolygons.add(zonePolygon);
                    }
                }
            }
        }
        bottomNavigationListener.updateOnstreetState(zonePolygons, onstreetLatLng);
    }

    /**
     * The polygons are removed from the map before the list is cleared, since removal needs the
     * same objects.
     */
    private void clearOnstreet() {
        if (main() != null) {
            main().removeZonesFromMap(zonePolygons);
            main().clearRoute();
        }
        zonePolygons.clear();
        selectedZone = null;
        baseRates = null;
        segmentRates = null;
        restrictedArea = null;
    }

    /**
     * Ray casting over the polygon's points.
     */
    public static boolean containsLocation(LatLng point, List<LatLng> polygon) {
        if (point == null || polygon == null) return false;
        boolean inside = false;
        for (int i = 0, j = polygon.size() - 1; i < polygon.size(); j = i++) {
            LatLng a = polygon.get(i), b = polygon.get(j);
            // Counts the edges crossed by a ray from the point towards larger longitudes. The
            // first test keeps only edges that straddle the point's latitude, so the division
            // below never has equal latitudes. Example: the square (0,0),(0,2),(2,2),(2,0) and the
            // point (1,1). The edge at longitude 2 lies beyond 1 and is counted; the edge at
            // longitude 0 is not. That is one crossing, so the point is inside.
            if ((a.latitude > point.latitude) != (b.latitude > point.latitude)
                    && point.longitude < (b.longitude - a.longitude) * (point.latitude - a.latitude) / (b.latitude - a.latitude) + a.longitude) {
                inside = !inside;
            }
        }
        return inside;
    }

    private void selectZoneAt(LatLng latLng) {
        if (latLng == null) return;
        onstreetLatLng = latLng;
        ZonePolygon zone = null;
        // The first polygon containing the pin wins where zones overlap.
        for (ZonePolygon zonePolygon : zonePolygons) {
            if (containsLocation(latLng, zonePolygon.getZoneLatLng())) {
                zone = zonePolygon;
                break;
            }
        }
        // The host gets the pin even outside every zone, and the address under the pin is looked
        // up either way.
        bottomNavigationListener.updateOnstreetState(zonePolygons, latLng);
        bottomNavigationListener.getGeocoderAddress(tvAddress, tvAddressCity, latLng.latitude, latLng.longitude);

        // Outside every zone all rate and zone banners go, and a warning explains there is no
        // service there.
        if (zone == null) {
            selectedZone = null;
            baseRates = null;
            segmentRates = null;
            layoutRatePagerContainer.setVisibility(View.GONE);
            tvOnstreetButton.setVisibility(View.GONE);
            layoutRestrictedArea.setVisibility(View.GONE);
            layoutInfoBanner.setVisibility(View.GONE);
            showOnstreetWarning(getLokaliseString(R.string.map_onstreet_no_zone_text));
            return;
        }

        CityListDetail city = zone.getCity();
        // A new zone resets the service flag and schedules, and sets the host's API domain before
        // that city's status, schedules, promotion and rates are requested.
        if (zone != selectedZone) {
            selectedZone = zone;
            layoutOnstreetWarning.setVisibility(View.GONE);
            serviceEnabled = true;
            citySchedules = null;
            bottomNavigationListener.setOnstreetApiDomain(city);
            bottomNavigationListener.callGetCityServiceStatus(city.getId());
            bottomNavigationListener.callGetCitySchedules(city.getId());
            // Promotions are the user's: there are none to check without one.
            if (bottomNavigationListener.isUserSaved()) bottomNavigationListener.callCheckActivePromo(city.getDiscriminator());
            updateRestrictedAreas();
            tvOnstreetRateTitle.setText(zone.getZoneArea().getName());
            layoutMapLoading.setVisibility(View.VISIBLE);
            // Segment cities price by street, so the pin coordinates go with the request; other
            // cities get their zone's rates by id.
            if (Boolean.TRUE.equals(city.useSegments())) {
                bottomNavigationListener.callGetZoneSegments(city.getDiscriminator(), latLng.latitude, latLng.longitude, zone.getZoneArea().getId());
            } else {
                bottomNavigationListener.callGetZone(zone.getZoneArea().getId());
            }
            bottomNavigationListener.getAnalyticsManager().sendOnstreetSearchEvent(zone.getZoneArea().getName(), city.getName(), zone.getZoneArea().getDistrictName());
        } else if (Boolean.TRUE.equals(city.useSegments())) {
            // In segment cities the street under the pin decides the rate.
            bottomNavigationListener.callGetZoneSegments(city.getDiscriminator(), latLng.latitude, latLng.longitude, zone.getZoneArea().getId());
        }
    }

    /**
     * From the cities list: the map goes to the city's first zone.
     */
    public void showCity(CityListDetail city) {
        if (!isReady() || city == null) return;
        if (mapType != MainActivity.MapType.ONSTREET) bottomNavigationListener.setMapType(MainActivity.MapType.ONSTREET.ordinal());
        for (ZonePolygon zonePolygon : zonePolygons) {
            if (zonePolygon.getCity() != null && TextUtils.equals(zonePolygon.getCity().getId(), city.getId())) {
                main().moveMapCamera(centerOf(zonePolygon.getZoneLatLng()), true);
                return;
            }
        }
    }

    /**
     * The plain average of the vertices, not the area's centroid: the triangle (0,0),(0,3),(3,0)
     * gives (1,1). Polygons built in drawZones have at least three points, so the size is never
     * zero.
     */
    private static LatLng centerOf(List<LatLng> points) {
        double lat = 0, lng = 0;
        for (LatLng point : points) {
            lat += point.latitude;
            lng += point.longitude;
        }
        return new LatLng(lat / points.size(), lng / points.size());
    }

    public void showBaseRates(BaseRateList rates) {
        // An answer arriving after the pin left every zone is dropped.
        if (getView() == null || selectedZone == null) return;
        layoutMapLoading.setVisibility(View.GONE);
        baseRates = rates;
        segmentRates = null;
        // A new list always starts at its first rate.
        selectedRate = 0;
        if (rates == null || rates.getRateBases() == null || rates.getRateBases().isEmpty()) {
            showRatesError(null);
            return;
        }
        if (rates.getName() != null) tvOnstreetRateTitle.setText(rates.getName());
        // Setting the adapter rebuilds the shared pager's cards; a tapped card opens the detail
        // through rateClickCallback.
        ratePagerContainer.getViewPager().setAdapter(new BaseRatePagerAdapter(getContextNullSafety(), rates.getRateBases(), rateClickCallback, false));
        showRates();
    }

    public void showSegmentRates(SegmentRateList segments) {
        if (getView() == null || selectedZone == null) return;
        layoutMapLoading.setVisibility(View.GONE);
        segmentRates = segments;
        baseRates = null;
        selectedSegment = 0;
        if (segments == null || segments.getItems() == null || segments.getItems().isEmpty()) {
            showRatesError(null);
            return;
        }
        // A tapped segment card just pages to it; the page listener in initView then updates
        // selectedSegment and the street lines.
        ratePagerContainer.getViewPager().setAdapter(new SegmentPagerAdapter(getContextNullSafety(), segments.getItems(), new BaseActivity.GenericAdapterClickCallback() {
            @Override
            public void onClicked(int position) {
                ratePagerContainer.getViewPager().setCurrentItem(position, true);
            }
        }));
        // The first segment is drawn here, since the page listener only reacts to later page
        // changes.
        drawSelectedSegment();
        showRates();
    }

    private void showRates() {
        layoutRatePagerContainer.setVisibility(View.VISIBLE);
        tvOnstreetButton.setVisibility(View.VISIBLE);
        updateOnstreetButton();
        // The warning stays when the city's service is off or the zone is restricted.
        layoutOnstreetWarning.setVisibility(serviceEnabled && !(selectedZone != null && selectedZone.isRestricted()) ? View.GONE : View.VISIBLE);
    }

    public void showRatesError(String message) {
        if (getView() == null) return;
        layoutMapLoading.setVisibility(View.GONE);
        layoutRatePagerContainer.setVisibility(View.GONE);
        tvOnstreetButton.setVisibility(View.GONE);
        // A null message falls back to the generic rates error text.
        showOnstreetWarning(message != null ? message : getLokaliseString(R.string.map_onstreet_rates_error));
    }

    private void drawSelectedSegment() {
        SegmentRateListDetail segment = getSelectedSegment();
        if (segment == null || main() == null) return;
        List<List<LatLng>> lines = new ArrayList<>();
        // Each geometry line becomes one two-point line, and all of them are drawn in the
        // segment's color.
        for (SegmentRateGeometryLine line : segment.getLines()) {
            List<LatLng> points = new ArrayList<>();
            points.add(new LatLng(line.getStart().getLat(), line.getStart().getLng()));
            points.add(new LatLng(line.getEnd().getLat(), line.getEnd().getLng()));
            lines.add(points);
        }
        main().drawLinesOnMap(lines, segment.getColor());
    }

    public SegmentRateListDetail getSelectedSegment() {
        // Any index past the list gives null, as does a missing list; createTicket then falls back
        // to a base rate.
        if (segmentRates == null || segmentRates.getItems() == null || selectedSegment >= segmentRates.getItems().size()) return null;
        return segmentRates.getItems().get(selectedSegment);
    }

    private BaseRateListDetail getSelectedRate() {
        if (baseRates == null || baseRates.getRateBases() == null || selectedRate >= baseRates.getRateBases().size()) return null;
        return baseRates.getRateBases().get(selectedRate);
    }

    public String getOnstreetAddress() {
        // The geocoded address is preferred; without one, the zone's name is used.
        if (!TextUtils.isEmpty(tvAddress.getText())) return tvAddress.getText().toString();
        return selectedZone != null ? selectedZone.getZoneArea().getName() : null;
    }

    /**
     * A tapped rate opens its full description over the map.
     */
    private final BaseActivity.GenericAdapterClickCallback rateClickCallback = new BaseActivity.GenericAdapterClickCallback() {
        @Override
        public void onClicked(int position) {
            // Segment cards have their own click handler, so only base rates open a detail.
            if (baseRates == null) return;
            selectedRate = position;
            ratePagerContainer.getViewPager().setCurrentItem(position, true);
            // The detail pager shows the same rates in their expanded form (last argument true); a
            // tap on any detail card closes it.
            rateDetailPagerContainer.getViewPager().setAdapter(new BaseRatePagerAdapter(getContextNullSafety(), baseRates.getRateBases(), new BaseActivity.GenericAdapterClickCallback() {
                @Override
                public void onClicked(int position) {
                    closeRateDetail();
                }
            }, true));
            rateDetailPagerContainer.getViewPager().setCurrentItem(position, false);
            rateDetailPagerContainer.setVisibility(View.VISIBLE);
            layoutOnstreetInfoBackground.setVisibility(View.VISIBLE);
            ivBackButton.setVisibility(View.VISIBLE);
        }
    };

    private boolean closeRateDetail() {
        if (rateDetailPagerContainer.getVisibility() != View.VISIBLE) return false;
        // The rate swiped to in the detail becomes the selected rate and is shown in the small
        // pager, so the ticket is made with the rate last looked at.
        int position = rateDetailPagerContainer.getViewPager().getCurrentItem();
        rateDetailPagerContainer.setVisibility(View.GONE);
        layoutOnstreetInfoBackground.setVisibility(View.GONE);
        ivBackButton.setVisibility(View.GONE);
        if (baseRates != null) {
            selectedRate = position;
            ratePagerContainer.getViewPager().setCurrentItem(position, false);
        }
        // Returns false when no detail was open, so back handling can fall through to the
        // activity.
        return true;
    }

    private void showOnstreetWarning(String text) {
        tvOnstreetWarning.setText(text);
        layoutOnstreetWarning.setVisibility(View.VISIBLE);
    }

    public void updateCityServiceStatus(boolean serviceStatus) {
        // Off-street the answer is ignored, and a later zone selection asks again anyway.
        if (getView() == null || mapType != MainActivity.MapType.ONSTREET) return;
        serviceEnabled = serviceStatus;
        // Only the disabled state shows a warning; turning it back on doesn't hide an existing
        // one, which showRates handles on the next rate answer.
        if (!serviceStatus) showOnstreetWarning(getLokaliseString(R.string.map_onstreet_service_disabled_text));
        updateOnstreetButton();
    }

    public void updateCitySchedules(CityScheduleRoot scheduleRoot) {
        citySchedules = scheduleRoot;
    }

    /**
     * A restricted zone shows its traffic area (matched by name, else the first one known).
     */
    public void updateRestrictedAreas() {
        if (getView() == null) return;
        // Cleared first, so a zone that is not restricted, or an empty area list, leaves no old
        // area behind.
        restrictedArea = null;
        RestrictedAreasList areas = bottomNavigationListener.getSavedRestrictedAreas();
        if (selectedZone != null && selectedZone.isRestricted() && areas != null && areas.getItems() != null && !areas.getItems().isEmpty()) {
            ZoneArea zone = selectedZone.getZoneArea();
            for (RestrictedArea area : areas.getItems()) {
                // There is no break, so when several areas match the zone or district name, the
                // last one wins.
                if (area.getName() != null && (area.getName().equalsIgnoreCase(zone.getName()) || area.getName().equalsIgnoreCase(zone.getDistrictName())))
                    restrictedArea = area;
            }
            // A restricted zone always gets an area while the saved list has one, even with no
            // name matching.
            if (restrictedArea == null) restrictedArea = areas.getItems().get(0);
        }
        if (restrictedArea != null && mapType == MainActivity.MapType.ONSTREET) {
            tvRestrictedArea.setText(restrictedArea.getName());
            if (!TextUtils.isEmpty(restrictedArea.getLogo()))
                bottomNavigationListener.getImageProvider().loadFit(getContextNullSafety(), restrictedArea.getLogo(), ivRestrictedAreaLogo);
            layoutRestrictedArea.setVisibility(View.VISIBLE);
        } else {
            layoutRestrictedArea.setVisibility(View.GONE);
        }
    }

    public void updatePromoBanner() {
        if (getView() == null) return;
        // The banner needs on-street mode, a selected zone and an activated promotion in the host.
        boolean show = mapType == MainActivity.MapType.ONSTREET && selectedZone != null && bottomNavigationListener.isPromoActivated();
        if (show) tvInfoBanner.setText(getLokaliseString(R.string.map_onstreet_promo_text));
        layoutInfoBanner.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setVehicles(VehicleList vehicleList) {
        // The chosen vehicle stays while it is still the user's; else the favourite, or the first.
        String chosenId = selectedVehicle != null ? selectedVehicle.getId() : null;
        selectedVehicle = null;
        if (vehicleList != null && vehicleList.getItems() != null && !vehicleList.getItems().isEmpty()) {
            for (VehicleListDetail vehicle : vehicleList.getItems()) {
                // A break on the chosen id lets it replace a favourite found earlier in the list.
                if (TextUtils.equals(vehicle.getId(), chosenId)) {
                    selectedVehicle = vehicle;
                    break;
                }
                if (vehicle.getFavorite() && selectedVehicle == null) selectedVehicle = vehicle;
            }
            if (selectedVehicle == null) selectedVehicle = vehicleList.getItems().get(0);
        }
        if (getView() != null) updateOnstreetButton();
    }

    public void setSelectedVehicle(VehicleListDetail vehicle) {
        selectedVehicle = vehicle;
        if (getView() != null) updateOnstreetButton();
    }

    public void setPaymentMethod(PaymentMethod method, WalletBalance balance) {
        paymentMethod = method;
        walletBalance = balance;
        if (getView() != null) updateOnstreetButton();
    }

    /**
     * "Get a ticket", with the vehicle it will be for and the wallet balance when paying with it.
     */
    private void updateOnstreetButton() {
        StringBuilder text = new StringBuilder(getLokaliseString(R.string.map_onstreet_ticket_button));
        if (selectedVehicle != null) text.append(" · ").append(selectedVehicle.getLicensePlateOrAlias());
        // The balance is added only when paying by wallet and a balance is known, for example the
        // button text followed by the plate and then the formatted balance, each after " · ".
        if (paymentMethod != null && paymentMethod.getTPV() == PaymentMethod.TPVType.Wallet && walletBalance != null && walletBalance.getBalance() != null)
            text.append(" · ").append(MoneyUtils.init(walletBalance.getBalance(), true).build());
        tvOnstreetButton.setText(text.toString());
        // While the city's service is off, the button is disabled.
        tvOnstreetButton.setEnabled(serviceEnabled);
    }

/***********************************************************************************************************************************************************************************************************
 ** BANNERS
 ***********************************************************************************************************************************************************************************************************/

    public void updateActiveBookings(BookingList bookingList) {
        bookings = bookingList;
        if (getView() == null) return;
        int active = 0;
        boolean gateControl = false;
        // Without a saved user the count stays 0, so the banner is hidden whatever the list holds.
        if (bookingList != null && bookingList.getItems() != null && bottomNavigationListener.isUserSaved()) {
            for (BookingListDetail booking : bookingList.getItems()) {
                if (booking.isActive()) {
                    active++;
                    // One active booking with gate control is enough to show the gate line.
                    gateControl |= booking.hasGatesControl();
                }
            }
        }
        // Two or more use the counted text; exactly one uses the singular text; 0 hides the banner
        // below.
        if (active > 1) {
            tvActiveBookings.setText(String.format(getLokaliseString(R.string.bookings_number_actives_text), Integer.toString(active)));
        } else {
            tvActiveBookings.setText(getLokaliseString(R.string.bookings_one_active_text));
        }
        tvActiveGateControlBooking.setVisibility(gateControl ? View.VISIBLE : View.GONE);
        layoutActiveBookings.setVisibility(active > 0 ? View.VISIBLE : View.GONE);
    }

    public void updateActiveTickets(TicketList ticketList) {
        tickets = ticketList;
        if (getView() == null) return;
        boolean active = false, unpaid = false;
        // The flags only ever turn on, so one active ticket and one unpaid ticket anywhere in the
        // list show both banners.
        if (ticketList != null && ticketList.getItems() != null && bottomNavigationListener.isUserSaved()) {
            for (Ticket ticket : ticketList.getItems()) {
                active |= ticket.getTicketStatus() == Ticket.TicketStatus.ACTIVE;
                unpaid |= ticket.getTicketStatus() == Ticket.TicketStatus.UNPAID;
            }
        }
        layoutActiveTickets.setVisibility(active ? View.VISIBLE : View.GONE);
        layoutUnpaidTickets.setVisibility(unpaid ? View.VISIBLE : View.GONE);
    }

    /**
     * Shown on-street: the time left to pay the first unpaid penalty.
     */
    public void updateUnpaidPenalties(PenaltiesList penaltiesList) {
        unpaidPenalties = penaltiesList;
        if (getView() == null) return;
        // Only the first unpaid penalty's deadline is shown, though the click handler can open the
        // whole list.
        Penalty penalty = penaltiesList != null && penaltiesList.getItems() != null && !penaltiesList.getItems().isEmpty() ? penaltiesList.getItems().get(0) : null;
        if (penalty == null || mapType != MainActivity.MapType.ONSTREET) {
            layoutUnpaidPenalty.setVisibility(View.GONE);
            return;
        }
        String finishTime = "";
        try {
            if (penalty.getMaxEndDate() != null) {
                // A deadline already past shows as zero time left, not negative time; an
                // unparsable date leaves the time empty.
                long left = penalty.getMaxEndDate().getCalendar().getTimeInMillis() - System.currentTimeMillis();
                finishTime = DateUtils.getTimeString(getContextNullSafety(), Math.max(0, left), true, false);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        tvUnpaidPenaltyFinishTime.setText(String.format(getLokaliseString(R.string.map_unpaid_penalty_text), finishTime));
        layoutUnpaidPenalty.setVisibility(View.VISIBLE);
    }

/***********************************************************************************************************************************************************************************************************
 ** CLICKS
 ***********************************************************************************************************************************************************************************************************/

    @OnClick(R.id.layoutParkingListButton)
    void onParkingListButton() {
        // The button needs a search point; without one the tap does nothing.
        if (searchLatLng == null) return;
        // The city is passed only while its line is shown, so an empty city stays null.
        bottomNavigationListener.startParkingListFragment(null, new LocationPoint(searchLatLng.latitude, searchLatLng.longitude),
                tvAddress.getText().toString(), tvAddressCity.getVisibility() == View.VISIBLE ? tvAddressCity.getText().toString() : null);
    }

    @OnClick(R.id.layoutSearch)
    void onSearchLayoutClicked() {
        bottomNavigationListener.launchSearch();
    }

    @OnClick(R.id.layoutSearchDates)
    void onDatesDeployedLayoutClicked() {
        getActivity().startActivityForResult(new Intent(getContextNullSafety(), MapCalendarActivity.class), 1);
        bottomNavigationListener.getAnalyticsManager().sendEvent("ShowCalendar");
    }

    @OnClick(R.id.layoutFiltersButton)
    void onFiltersButtonClicked() {
        Intent intent = new Intent(getContextNullSafety(), ParkingFiltersActivity.class);
        intent.putExtra("intent_map", mapType);
        getActivity().startActivityForResult(intent, 1);
        bottomNavigationListener.getAnalyticsManager().sendEvent("ShowFilters");
    }

    @OnClick(R.id.layoutActiveBookings)
    void onActiveBookingsClicked() {
        bottomNavigationListener.getAnalyticsManager().sendEvent("ShowBookings");
        BookingListDetail activeBooking = null;
        int active = 0;
        // Counted from the stored list; when there are several, the last active booking is kept
        // but not used.
        if (bookings != null && bookings.getItems() != null) {
            for (BookingListDetail booking : bookings.getItems()) {
                if (booking.isActive()) {
                    activeBooking = booking;
                    active++;
                }
            }
        }
        // Exactly one active booking opens its detail; none or several open the bookings tabs.
        if (active == 1) {
            Intent intent = new Intent(getContextNullSafety(), BookingDetailActivity.class);
            intent.putExtra("intent_booking", activeBooking);
            getActivity().startActivityForResult(intent, 19);
        } else {
            getActivity().startActivityForResult(new Intent(getContextNullSafety(), BookingTabsActivity.class), 19);
        }
    }

    @OnClick(R.id.layoutOnstreetParkings)
    void onOnstreetParkingsButtonClicked() {
        boolean show = !bottomNavigationListener.getShowOnstreetParkings();
        // The choice is saved first, so updateMapTypeViews and later on-street visits show the
        // same state.
        bottomNavigationListener.saveShowOnstreetParkings(show);
        ivOnstreetParkings.setAlpha(show ? 1f : 0.4f);
        if (!isReady()) return;
        if (show) {
            // Car parks are searched around the map center, which on-street is the pin.
            searchParkings(main().getMapCenter(), false);
        } else {
            // Hiding them empties the list too, so marker and card callbacks find nothing stale.
            parkingList = new ParkingList();
            main().showParkingsOnMap(null, mapType);
            pagerContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The warning's text, with the city's service hours when they are known.
     */
    @OnClick(R.id.layoutOnstreetWarning)
    void onOnstreetWarningClicked() {
        StringBuilder text = new StringBuilder(tvOnstreetWarning.getText());
        if (citySchedules != null && citySchedules.getSchedules() != null) {
            for (CitySchedule schedule : citySchedules.getSchedules()) {
                try {
                    // One line for each schedule, from its start to its end. A schedule with a
                    // missing or unparsable date is skipped through the catch, and the others
                    // still show.
                    text.append("\n").append(DateUtils.calendarToFilterDateString(schedule.getFrom().getCalendar()))
                            .append(" - ").append(DateUtils.calendarToFilterDateString(schedule.getTo().getCalendar()));
                } catch (ParseException | NullPointerException e) {
                    e.printStackTrace();
                }
            }
        }
        getBaseActivity().showInfoAlert(getLokaliseString(R.string.map_state_onstreet_title), text.toString());
    }

    @OnClick(R.id.tvOnstreetZonesButton)
    void onOnstreetZonesButtonClicked() {
        getActivity().startActivityForResult(new Intent(getContextNullSafety(), OnstreetCitiesListActivity.class), 3);
    }

    @OnClick(R.id.layoutUnpaidTickets)
    void onUnpaidTicketsClicked() {
        Intent intent = new Intent(getContextNullSafety(), TicketTabsActivity.class);
        intent.putExtra("intent_tab", "unpaid");
        intent.putExtra("intent_onstreet_enabled", bottomNavigationListener.isOnstreetEnabled());
        getActivity().startActivityForResult(intent, 20);
    }

    @OnClick(R.id.layoutActiveTickets)
    void onActiveTicketsClicked() {
        bottomNavigationListener.getAnalyticsManager().sendEvent("ShowTickets");
        String activeTicketId = null;
        int active = 0;
        if (tickets != null && tickets.getItems() != null) {
            for (Ticket ticket : tickets.getItems()) {
                if (ticket.getTicketStatus() == Ticket.TicketStatus.ACTIVE) {
                    active++;
                    activeTicketId = ticket.getId();
                }
            }
        }
        Intent intent;
        // Exactly one active ticket opens its checkout by id; none or several open the tickets
        // tabs on the active tab.
        if (active == 1) {
            intent = new Intent(getContextNullSafety(), OnstreetTicketCheckoutActivity.class);
            intent.putExtra("intent_ticket", activeTicketId);
        } else {
            intent = new Intent(getContextNullSafety(), TicketTabsActivity.class);
            intent.putExtra("intent_tab", "active");
            intent.putExtra("intent_onstreet_enabled", bottomNavigationListener.isOnstreetEnabled());
        }
        getActivity().startActivityForResult(intent, 16);
    }

    /**
     * One penalty opens its payment; several, their list.
     */
    @OnClick(R.id.layoutUnpaidPenalty)
    void onUnpaidPenaltyClicked() {
        if (unpaidPenalties == null || unpaidPenalties.getItems() == null || unpaidPenalties.getItems().isEmpty()) return;
        Penalty penalty = unpaidPenalties.getItems().get(0);
        // The city is taken from the first penalty's discriminator. findCity returns null when no
        // saved city matches, and null is then what gets passed on.
        CityListDetail city = findCity(penalty.getDiscriminator());
        Intent intent;
        if (unpaidPenalties.getItems().size() == 1) {
            intent = new Intent(getContextNullSafety(), PenaltyCheckoutActivity.class);
            intent.putExtra("intent_penalty", penalty.getId());
        } else {
            intent = new Intent(getContextNullSafety(), PenaltiesListActivity.class);
            intent.putExtra("intent_penalties", unpaidPenalties);
        }
        intent.putExtra("intent_city", city);
        // The host's API domain is set to the penalty's city before its screens open.
        bottomNavigationListener.setOnstreetApiDomain(city);
        startActivity(intent);
    }

    private CityListDetail findCity(String discriminator) {
        CitiesList cities = bottomNavigationListener.getSavedCitiesList();
        if (cities != null && cities.getItems() != null) {
            for (CityListDetail city : cities.getItems()) {
                if (TextUtils.equals(city.getDiscriminator(), discriminator)) return city;
            }
        }
        return null;
    }

    /**
     * The vehicle (one can be added there) and the payment method for the ticket are picked first.
     */
    @OnClick(R.id.tvOnstreetButton)
    void onOnStreetButtonClicked() {
        // Without a saved user, the profile tab opens instead.
        if (!bottomNavigationListener.isUserSaved()) {
            bottomNavigationListener.selectNavigationBarItem(R.id.navigation_profile);
            return;
        }
        if (selectedZone == null || onstreetLatLng == null) return;
        // Repeats the warning when the disabled button is somehow clicked, for example before the
        // status answer disables it.
        if (!serviceEnabled) {
            showOnstreetWarning(getLokaliseString(R.string.map_onstreet_service_disabled_text));
            return;
        }
        getActivity().startActivityForResult(new Intent(getContextNullSafety(), OnstreetExtraInfoActivity.class), 25);
    }

    /**
     * Creates the ticket for the zone under the pin with the chosen rate (or segment) and the vehicle picked.
     */
    public void createTicket(VehicleListDetail vehicle) {
        // The picked vehicle is stored and shown on the button even when no ticket can be made
        // below.
        setSelectedVehicle(vehicle);
        if (selectedZone == null || onstreetLatLng == null || selectedVehicle == null) return;

        CityListDetail city = selectedZone.getCity();
        SegmentRateListDetail segment = getSelectedSegment();
        BaseRateListDetail rate = getSelectedRate();
        // A selected segment wins and supplies its own rate base id; otherwise the selected base
        // rate's id is used. With neither, no ticket is requested.
        String rateBaseId = segment != null ? segment.getRateBaseId() : rate != null ? rate.getId() : null;
        if (rateBaseId == null) return;

        bottomNavigationListener.getAnalyticsManager().sendEvent("OnstreetGetTicket");
        // Segment cities also send the segment and configuration ids; base-rate cities send null
        // for both.
        bottomNavigationListener.callCreateTicket(city.getDiscriminator(), rateBaseId, selectedZone.getZoneArea().getId(), selectedVehicle.getId(),
                onstreetLatLng.latitude, onstreetLatLng.longitude,
                segment != null ? segment.getId() : null, segment != null ? segment.getConfigurationId() : null);
    }

    @OnClick(R.id.ivBackButton)
    void onBackButtonClick() {
        // The back arrow first closes an open rate detail, and only otherwise goes back in the
        // activity.
        if (!closeRateDetail()) getBaseActivity().onBackPressed();
    }

    @OnClick(R.id.layoutOnstreetInfoBackground)
    void onLayoutOnstreetInfoBackgroundClicked() {
        closeRateDetail();
    }

    @OnClick(R.id.layoutMapTypeOffstreet)
    void onMapTypeOffstreetButtonClicked() {
        // The host changes the mode; these buttons don't call updateMapType themselves.
        bottomNavigationListener.setMapType(MainActivity.MapType.OFFSTREET.ordinal());
    }

    @OnClick(R.id.layoutMapTypeOnstreet)
    void onMapTypeOnstreetButtonClicked() {
        bottomNavigationListener.setMapType(MainActivity.MapType.ONSTREET.ordinal());
    }

    @OnClick(R.id.layoutMapTypeAirport)
    void onMapTypeAirportButtonClicked() {
        bottomNavigationListener.setMapType(MainActivity.MapType.AIRPORT.ordinal());
    }

    @OnClick(R.id.layoutInfoBanner)
    void onPromoLayoutClicked() {
        getBaseActivity().showInfoAlert(getLokaliseString(R.string.map_onstreet_promo_title), getLokaliseString(R.string.map_onstreet_promo_description));
    }

    @OnClick(R.id.layoutRestrictedArea)
    void onRestrictedAreaButtonClicked() {
        if (restrictedArea == null) return;
        Intent intent = new Intent(getContextNullSafety(), RestrictedZoneDetailActivity.class);
        intent.putExtra("intent_area", restrictedArea);
        startActivity(intent);
    }

    /**
     * Back to the user: asks for the permission if needed, then searches or moves there.
     */
    @OnClick(R.id.layoutUserLocation)
    void onLocationButtonClicked() {
        // Without a last known location the host is asked to update it, and nothing moves until it
        // does.
        android.location.Location location = bottomNavigationListener.getLastKnownLocation();
        if (location == null) {
            bottomNavigationListener.updateLocation();
            return;
        }
        // With no name, searchPlace geocodes the address off-street and moves the pin on-street.
        searchPlace(new LatLng(location.getLatitude(), location.getLongitude()), null, null);
    }

    /**
     * Returns true when the back press closed the rate detail.
     */
    public boolean onBackPressed() {
        // Without a view nothing is open, so the press is left to the activity.
        return getView() != null && closeRateDetail();
    }
}
