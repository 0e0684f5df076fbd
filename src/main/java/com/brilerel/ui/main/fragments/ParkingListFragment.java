/*
 * Shows parking search results as a scrollable list around a chosen point, or around an airport or
 * terminal when airportCallSetup is set, and talks to the host only through
 * BottomNavigationListener. getParkingList resolves the search position and asks the listener for
 * parkings; setParkingList accepts the returned list. It drops parkings that have no passes unless
 * their passes arrive later, then builds the adapter. Late passes arrive through
 * socketBestPassMessage, socketBestPassError and updateIndigoParkings, and walking times arrive
 * through drawWalkingTime; each updates items in parkingList in place and refreshes the adapter.
 * The date range must be parsed by updateDateText before any adapter is built, because the adapter
 * receives the search duration.
 */
package com.brilerel.ui.main.fragments;

import android.content.Intent;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.model.LatLng;
import com.brilerel.R;
import com.brilerel.data.utils.Debugger;
import com.brilerel.domain.comparator.ParkingByPriceListComparator;
import com.brilerel.domain.entities.api.parking.ParkingList;
import com.brilerel.domain.entities.api.parking.ParkingSearchDetail;
import com.brilerel.domain.entities.api.parking.SocketBestPassReceivedObject;
import com.brilerel.domain.entities.api.parking.pass.ParkingPass;
import com.brilerel.domain.entities.business.airport.AirportTerminalCallSetup;
import com.brilerel.domain.entities.business.parking.ParkingListCallSetup;
import com.brilerel.domain.entities.domain.LocationPoint;
import com.brilerel.domain.entities.domain.WalkingTimeInfo;
import com.brilerel.ui.airport.parking.adapter.ParkingListAdapter;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.base.BaseFragment;
import com.brilerel.ui.filters.ParkingFiltersActivity;
import com.brilerel.ui.main.MainActivity;
import com.brilerel.ui.main.adapter.ParkingPagerAdapter;
import com.brilerel.ui.main.calendar.MapCalendarActivity;
import com.brilerel.ui.parking.ParkingDetailActivity;
import com.brilerel.ui.search.SearchActivity;
import com.brilerel.ui.utils.DateUtils;
import com.brilerel.views.ListViewFooter;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class ParkingListFragment extends BaseFragment {

    @BindView(R.id.lvDefault)
    ListView lvParking;

    @BindView(R.id.tvSearchStartDate)
    TextView tvSearchStartDate;

    @BindView(R.id.tvSearchEndDate)
    TextView tvSearchEndDate;

    @BindView(R.id.layoutSearchRoot)
    View layoutSearchRoot;

    @BindView(R.id.layoutSearch)
    View layoutSearch;

    @BindView(R.id.layoutFiltersButton)
    View layoutFiltersButton;

    @BindView(R.id.ivFiltersDot)
    View ivFiltersDot;

    @BindView(R.id.tvFreeCancellation)
    TextView tvFreeCancellation;

    @BindView(R.id.tvParkingMapButton)
    View tvParkingMapButton;

    @BindView(R.id.layoutList)
    View layoutList;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvAddress)
    TextView tvAddress;

    @BindView(R.id.tvAddressCity)
    TextView tvAddressCity;

    @BindView(R.id.tvPriceFilterButton)
    TextView tvPriceFilterButton;

    @BindView(R.id.tvDistanceFilterButton)
    TextView tvDistanceFilterButton;

    /**
     * Starts as an empty list holder so the scroll listener and the update methods have something
     * to check before the first result arrives; setParkingList replaces it, possibly with null.
     */
    private ParkingList parkingList = new ParkingList();
    /**
     * Ids of the parkings whose passes were requested over the web socket; the refresh fires once
     * this many socket replies or errors have been counted.
     */
    private ArrayList<String> socketBestPassParkings;
    /**
     * Snapshot of the item order taken on the first sort after each new search; selecting distance
     * restores a copy of it.
     */
    private List<ParkingSearchDetail> originalParkingList = new ArrayList<>();
    /**
     * Number of socket replies plus socket errors since the last request; reset to 0 only when a
     * new batch of ids is sent.
     */
    private int updatedSocketParking = 0;
    private boolean sortByPrice = false;
    /**
     * False until sortParkings has taken the snapshot for the current search; getParkingList
     * clears it so the next list is snapshotted again.
     */
    private boolean alreadySortedList = false;
    /**
     * Parsed from the saved map filters by updateDateText; getSearchDurationInHours reads both, so
     * they must be set before an adapter is created.
     */
    private Calendar selectedStart, selectedEnd;
    private List<String> indigoParkings;

    String addressText;
    String addressCity;

    ParkingListAdapter adapter;
    LocationPoint searchLocationPoint;
    LatLng searchLocation;

    public AirportTerminalCallSetup airportCallSetup;
    BottomNavigationListener bottomMenuListener;

    /**
     * The values are kept only in fields, not in the arguments bundle, so a fragment built by the
     * framework without this factory has them null, and onCreateView then skips initView.
     */
    public static ParkingListFragment getInstance(BottomNavigationListener bottomMenuListener, AirportTerminalCallSetup airportTerminalCallSetup,
                                                  LocationPoint searchLocation, String addressText, String addressCity) {
        ParkingListFragment fragment = new ParkingListFragment();
        fragment.bottomMenuListener = bottomMenuListener;
        fragment.airportCallSetup = airportTerminalCallSetup;
        fragment.searchLocationPoint = searchLocation;
        fragment.addressText = addressText;
        fragment.addressCity = addressCity;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_parking_list, container, false);
        ButterKnife.bind(this, rootView);

        // Without the listener nothing can be loaded, so the views are bound but left unfilled.
        if (bottomMenuListener != null) {
            initView();
        }

        return rootView;
    }

    public void initView() {
        // Adds an 80dp blank footer so the last row can scroll clear of whatever overlays the
        // bottom of the list.
        lvParking.addFooterView(new ListViewFooter(getContext(), getResources().getDimensionPixelSize(R.dimen.size_80dp)));
        lvParking.setOnScrollListener(onScrollListener);

        // The else belongs to the inner if: with an address but no city the one-argument overload
        // is used, and with no address nothing is set here, so getParkingList falls back to
        // reverse geocoding.
        if (!TextUtils.isEmpty(addressText))
            if (!TextUtils.isEmpty(addressCity))
                setAddressText(addressText, addressCity);
            else
                setAddressText(addressText);

        updateFiltersDot();

        updateSearchParkings();
    }

    public void updateSearchParkings() {
        getParkingList(searchLocationPoint);
    }

    /**
     * Holds the row index reported by the previous onScroll call, so the next call can tell the
     * scroll direction; starts at 1.
     */
    int lastVisibleItem = 1;

    AbsListView.OnScrollListener onScrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView absListView, int i) {

        }

        @Override
        public void onScroll(AbsListView view, int totalItemCount, int firstVisibleItem, int visibleItemCount) {
            // A larger first visible index than last time means the list moved down, so the search
            // bar slides away; a smaller one brings it back.
            if (lastVisibleItem < totalItemCount) {
                hideSearchBar();
            } else if (lastVisibleItem > totalItemCount) {
                showSearchBar();
            }

            // Walking times are fetched only outside airport mode and only when the visible window
            // has moved.
            if (lastVisibleItem != totalItemCount && airportCallSetup == null && parkingList != null && parkingList.getItems() != null) {
                // The first visible index plus the visible row count gives the row just below the
                // screen: with row 4 first and 6 rows visible this is 10, so if item 10 has no
                // walking time, items 10 to 19 are requested.
                int realVisibleItem = firstVisibleItem + totalItemCount;

                if (realVisibleItem < parkingList.getItems().size()
                        && parkingList.getItems().get(realVisibleItem).getWalkingTime() == null)
                    getWalkingTime(realVisibleItem);
            }

            lastVisibleItem = totalItemCount;
        }
    };

    void getWalkingTime(int fromPosition) {
        // Requests a route for up to ten items starting at fromPosition, stopping at the end of
        // the list; for 45 items, a call with 40 requests items 40 to 44 only.
        for (int i = fromPosition; i < fromPosition + 10; i++)
            if (i < parkingList.getItems().size())
                bottomMenuListener.callGetRoute(parkingList.getItems().get(i));
    }

    void showSearchBar() {
        // Skips the call while the bar is already shown or while any animation on it is still
        // running, so fast scrolling cannot stack animations.
        if (layoutSearchRoot.getVisibility() == View.VISIBLE
                || layoutSearchRoot.getAnimation() != null && !layoutSearchRoot.getAnimation().hasEnded()) {
            return;
        }

        // The view must be visible before the slide starts, otherwise the animation would run on a
        // view that is not drawn.
        layoutSearchRoot.setVisibility(View.VISIBLE);

        // Moves the bar on Y from one full own height above its place (-1) down to its place (0)
        // over 150 ms.
        Animation inAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f);
        inAnimation.setDuration(150);
        layoutSearchRoot.startAnimation(inAnimation);
    }

    void hideSearchBar() {
        // Mirrors showSearchBar: nothing happens if the bar is already hidden or still animating.
        if (layoutSearchRoot.getVisibility() != View.VISIBLE
                || layoutSearchRoot.getAnimation() != null && !layoutSearchRoot.getAnimation().hasEnded()) {
            return;
        }

        Animation outAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f);
        outAnimation.setDuration(150);
        outAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // GONE is set only when the slide-up finishes, so the bar stays drawn while it
                // moves out.
                layoutSearchRoot.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        layoutSearchRoot.startAnimation(outAnimation);
    }

    public void socketBestPassMessage(SocketBestPassReceivedObject sbp) {
        // Counted before the lookup, so a reply for an unknown id or with no passes still moves
        // the batch toward completion.
        updatedSocketParking++;

        if (parkingList != null && parkingList.getItems() != null && sbp != null && sbp.getPasses() != null)
            for (int j = 0; j < parkingList.getItems().size(); j++) {
                ParkingSearchDetail item = parkingList.getItems().get(j);

                if (TextUtils.equals(sbp.getParkingId(), item.getId())) {
                    // Marks that these passes came from the socket reply rather than from the
                    // search response.
                    item.setPassesFromNext(true);
                    item.setPasses(sbp.getPasses());
                    break;
                }
            }

        // Sorting and redrawing wait until every requested socket parking has answered, so the
        // order does not jump once per reply. With 3 ids, the third reply or error triggers it.
        if (socketBestPassParkings != null && updatedSocketParking >= socketBestPassParkings.size()) {
            sortParkings();
            adapter.setItems(parkingList.getItems());
            adapter.notifyDataSetChanged();
        }
    }

    public void socketBestPassError(Throwable t) {
        // Errors count as answers too, so one failed parking does not hold back the refresh for
        // the rest.
        updatedSocketParking++;

        Debugger.w("Socket onError: " + (t != null ? t.getMessage() : ""));

        if (socketBestPassParkings != null && updatedSocketParking >= socketBestPassParkings.size()) {
            sortParkings();
            adapter.setItems(parkingList.getItems());
            adapter.notifyDataSetChanged();
        }
    }

    public void updateIndigoParkings(List<ParkingPass> parkingPassList) {
        if (parkingList != null && parkingList.getItems() != null && parkingPassList != null) {
            for (int i = 0; i < parkingList.getItems().size(); i++) {
                ParkingSearchDetail parkingItem = parkingList.getItems().get(i);

                // Only items whose provider is indigo are updated here; their passes were left
                // empty in updateParkingsList and are filled from this result.
                if (parkingItem.getProvider().isIndigo()) {
                    for (ParkingPass parkingPass : parkingPassList) {
                        // Each match replaces the item's passes with a one-element list, so if
                        // several passes share a parking id the last one in parkingPassList is
                        // kept.
                        if (TextUtils.equals(parkingPass.getParking().getId(), parkingItem.getId())) {
                            List<ParkingPass> passList = new ArrayList<>();
                            passList.add(parkingPass);
                            parkingItem.setPasses(passList);
                        }
                    }
                }
            }

            // The indigo result may arrive when no adapter exists, so one is built here with the
            // current duration.
            if (adapter == null)
                adapter = new ParkingListAdapter(getContext(), bottomMenuListener.getImageProvider(), parkingList.getItems(), airportCallSetup, getSearchDurationInHours(),
                        parkingLayerClickCallback, durationInfoClickCallback, parkingFavoriteClickCallback);

            sortParkings();

            adapter.setItems(parkingList.getItems());
            adapter.notifyDataSetChanged();
        }
    }

    private void updateDateText() {
        try {
            // Both dates are read from the saved map filters in the API format; if parsing throws,
            // the previous calendars and texts stay as they were.
            selectedStart = DateUtils.stringToCalendar(bottomMenuListener.getSavedMapFilters().getFromDate(), DateUtils.getFormatAPI());
            selectedEnd = DateUtils.stringToCalendar(bottomMenuListener.getSavedMapFilters().getToDate(), DateUtils.getFormatAPI());

            setDateText(tvSearchStartDate, DateUtils.calendarToFilterDateString(selectedStart));
            setDateText(tvSearchEndDate, DateUtils.calendarToFilterDateString(selectedEnd));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    void setDateText(final TextView textView, final String text) {
        // Setting the text with the SPANNABLE buffer type makes getText return a Spannable, which
        // the cast on the next line relies on.
        textView.setText(text, TextView.BufferType.SPANNABLE);
        Spannable spannable = (Spannable) textView.getText();
        // Colours everything before the last space with gray_1 and leaves the final word in the
        // default colour.
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.gray_1)),
                0, text.lastIndexOf(" "), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    public void setAddressText(final String text) {
        setAddressText(text, null);
    }

    public void setAddressText(final String text, final String city) {
        tvAddress.setText(text);

        if (!TextUtils.isEmpty(city)) {
            tvAddressCity.setText(city);
            tvAddressCity.setVisibility(View.VISIBLE);
        } else {
            tvAddressCity.setVisibility(View.GONE);
        }

        // In airport mode updateAddress then overwrites the text just set with the terminal and
        // airport names.
        updateAddress();
    }

    void updateAddress() {
        if(airportCallSetup != null) {
            tvFreeCancellation.setVisibility(View.VISIBLE);

            if (airportCallSetup.getSelectedTerminal() != null) {
                // Builds "terminal airport" and bolds only the terminal part, from 0 to the
                // terminal name length; for terminal "T2" the first two characters are bold.
                SpannableString address = new SpannableString(airportCallSetup.getSelectedTerminal().getName() + " " + airportCallSetup.getAirport().getName());
                address.setSpan(new StyleSpan(Typeface.BOLD), 0, airportCallSetup.getSelectedTerminal().getName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvAddress.setText(address);
            } else {
                tvAddress.setText(airportCallSetup.getAirport().getName());
            }

            tvAddressCity.setVisibility(View.GONE);
        }else{
            tvFreeCancellation.setVisibility(View.GONE);
        }
    }


    /**
     * Starts a new search: shows the loader, refreshes dates and address, resolves the search
     * position, then hands a filled ParkingListCallSetup to the listener; setParkingList accepts
     * the returned list.
     */
    public void getParkingList(LocationPoint locationPoint){
        showLoading();
        updateDateText();

        updateAddress();
        // Clearing the flag makes the next sortParkings call snapshot the new list's order instead
        // of reusing the previous search's order.
        alreadySortedList = false;

        // Position priority: selected terminal, then airport, then the given locationPoint. If
        // none applies, a searchLocation from an earlier search is kept, and only when that is
        // also null is the device's last known location used.
        if (airportCallSetup != null) {
            if (airportCallSetup.getSelectedTerminal() != null) {
                searchLocation = new LatLng(airportCallSetup.getSelectedTerminal().getLatitude(), airportCallSetup.getSelectedTerminal().getLongitude());
            } else {
                searchLocation = new LatLng(airportCallSetup.getAirport().getLatitude(), airportCallSetup.getAirport().getLongitude());
            }
        }else if(locationPoint != null){
            searchLocation = new LatLng(locationPoint.getLat(), locationPoint.getLng());
        }

        if (searchLocation == null) {
            Location lastLocation = bottomMenuListener.getLastKnownLocation();
            if (lastLocation == null) {
                // With no position at all, the error alert is shown and no request is sent.
                showParkingListError();
                return;
            }
            searchLocation = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
        }

        // The address is reverse-geocoded only when no text has been set, so an address passed
        // into the factory is not overwritten.
        if(TextUtils.isEmpty(tvAddress.getText())){
            bottomMenuListener.getGeocoderAddress(tvAddress, tvAddressCity, searchLocation.latitude, searchLocation.longitude);
        }

        ParkingListCallSetup callSetup = new ParkingListCallSetup();
        callSetup.setLatitude(searchLocation.latitude);
        callSetup.setLongitude(searchLocation.longitude);

        callSetup.setParkingSearchFilters(bottomMenuListener.getSavedMapFilters());

        // A selected terminal sends only its id; otherwise the airport id is sent, never both.
        if (airportCallSetup != null) {
            if (airportCallSetup.getSelectedTerminal() != null) {
                callSetup.setTerminalId(airportCallSetup.getSelectedTerminal().getId());
            }else{
                callSetup.setAirportId(airportCallSetup.getAirport().getId());
            }
        }

        bottomMenuListener.callGetParkingList(callSetup, true);
    }

    /**
     * Reorders parkingList's items and restyles the two sort buttons; the selected mode is drawn
     * with gray_1 and the other with gray_4.
     */
    void sortParkings(){
        if (parkingList != null && parkingList.getItems() != null) {
            if (!alreadySortedList) {
                // The snapshot is taken on the first call after a new search, so it captures the
                // order left after updateParkingsList removed items without passes.
                originalParkingList = new ArrayList<>(parkingList.getItems());
                alreadySortedList = true;
            }

            if (sortByPrice) {
                // Sorts the list in place; the snapshot is a separate list and keeps the earlier
                // order.
                Collections.sort(parkingList.getItems(), new ParkingByPriceListComparator());
            } else {
                // Restores a fresh copy of the snapshot, so a later price sort cannot reorder the
                // snapshot itself. The items are shared objects, so passes and walking times set
                // after the snapshot still show.
                parkingList.setItems(new ArrayList<>(originalParkingList));
            }

            if (adapter != null) {
                adapter.setItems(parkingList.getItems());
                adapter.notifyDataSetChanged();
            }
        }

        if (sortByPrice) {
            tvPriceFilterButton.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_1));
            tvPriceFilterButton.setBackgroundResource(R.drawable.bg_transparent_rounded_20_gray_1_borders);

            tvDistanceFilterButton.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_4));
            tvDistanceFilterButton.setBackgroundResource(R.drawable.bg_transparent_rounded_20_gray_4_borders);
        } else {
            tvPriceFilterButton.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_4));
            tvPriceFilterButton.setBackgroundResource(R.drawable.bg_transparent_rounded_20_gray_4_borders);

            tvDistanceFilterButton.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_1));
            tvDistanceFilterButton.setBackgroundResource(R.drawable.bg_transparent_rounded_20_gray_1_borders);
        }
    }

    public void showParkingListError() {
        // A fragment no longer attached to a BaseActivity has nowhere to show the alert, so the
        // call is ignored.
        if (getBaseActivity() == null)
            return;

        hideLoading();
        getBaseActivity().showErrorAlert(getLokaliseString(R.string.map_no_parkings_around), true);
    }

    public void showParkingListNetworkError() {
        if (getBaseActivity() == null)
            return;

        hideLoading();
        getBaseActivity().showErrorAlert(getLokaliseString(R.string.common_network_error), true);
    }

    @OnClick(R.id.tvParkingMapButton)
    void onMapButtonClicked(){
        bottomMenuListener.closeParkingListFragment(false);
    }

    double getSearchDurationInHours() {
        // For example, 90 minutes is 5,400,000 ms, which gives 1.5. Both calendars must already
        // have been set by updateDateText.
        return (selectedEnd.getTimeInMillis() - selectedStart.getTimeInMillis()) / 1000.0 / 60 / 60;
    }

    public void setParkingList(ParkingList parkingList){
        this.parkingList = parkingList;

        updateParkingsList(parkingList);

        // A header is added only once: a blank view as tall as the search bar, so the first row is
        // not hidden under it. Later lists reuse it.
        if(lvParking.getHeaderViewsCount()==0)
            lvParking.addHeaderView(new ListViewFooter(getContext(), layoutSearchRoot.getMeasuredHeight()));

        lvParking.setVisibility(View.VISIBLE);
        tvParkingMapButton.setVisibility(View.VISIBLE);
        hideLoading();

        // Requests walking times for the first ten items; further batches are requested by the
        // scroll listener.
        if (airportCallSetup == null && parkingList != null && parkingList.getItems() != null)
            getWalkingTime(0);
    }

    private BaseActivity.GenericAdapterClickCallback durationInfoClickCallback = new BaseActivity.GenericAdapterClickCallback() {
        @Override
        public void onClicked(int position) {
            // The position indexes parkingList's items directly, which matches the rows because
            // the adapter is always given this same list.
            final ParkingSearchDetail item = parkingList.getItems().get(position);
            // The alert compares the searched duration with the cheapest pass duration; both are
            // hour values multiplied by DateUtils.HOUR before formatting.
            getBaseActivity().showInfoAlert(getLokaliseString(R.string.PARKING_DURATION_ALERT_TITLE), String.format(getLokaliseString(R.string.PARKING_DURATION_ALERT_DESCRIPTION),
                    DateUtils.getTimeString(ParkingListFragment.this.getContext(), (long) (getSearchDurationInHours() * DateUtils.HOUR), true, true, false),
                    DateUtils.getTimeString(ParkingListFragment.this.getContext(), (long) (item.getCheapestPass().getDuration() * DateUtils.HOUR), true, false, false)));
        }
    };

    private BaseActivity.GenericAdapterClickCallback parkingLayerClickCallback = new BaseActivity.GenericAdapterClickCallback() {
        @Override
        public void onClicked(int position) {
            Intent detailIntent = new Intent(getContext(), ParkingDetailActivity.class);
            Bundle parkingBundle = new Bundle();
            parkingBundle.putSerializable("intent_id", parkingList.getItems().get(position).getId());
            parkingBundle.putSerializable("intent_map", MainActivity.MapType.OFFSTREET);
            detailIntent.putExtras(parkingBundle);
            // Started from the activity, so the result for request code 6 reaches the host
            // activity's onActivityResult, not this fragment.
            getActivity().startActivityForResult(detailIntent, 6);
        }
    };

    private ParkingPagerAdapter.FavoriteAdapterClickCallback parkingFavoriteClickCallback = new ParkingPagerAdapter.FavoriteAdapterClickCallback() {
        @Override
        public void onClicked(int position, ImageView ivFavorite) {
            ParkingSearchDetail parking = parkingList.getItems().get(position);
            // The host activity toggles the favourite and updates the given icon view.
            getBaseActivity().toggleParkingFavorite(parking, ivFavorite);
        }
    };

    private void updateParkingsList(final ParkingList parkingList) {
        if(parkingList!=null && parkingList.getItems()!=null) {
            socketBestPassParkings = new ArrayList<>();
            indigoParkings = new ArrayList<>();

            // Indigo and web socket parkings get their passes later; other parkings without passes are dropped
            for (int i = parkingList.getItems().size() - 1; i >= 0; i--) {
                ParkingSearchDetail parkingItem = parkingList.getItems().get(i);

                // Indigo is checked first, so an indigo parking that also uses the web socket is
                // only put in the indigo batch.
                if (parkingItem.getProvider().isIndigo()) {
                    indigoParkings.add(parkingItem.getId());
                } else if (parkingItem.getUseWebSocket()) {
                    socketBestPassParkings.add(parkingItem.getId());
                } else if (parkingItem.getPasses() == null || parkingItem.getPasses().size() == 0) {
                    parkingList.getItems().remove(i);
                }
            }

            sortParkings();

            // A new adapter is created for every list, carrying the current search duration; this
            // needs selectedStart and selectedEnd set.
            adapter = new ParkingListAdapter(getContext(), bottomMenuListener.getImageProvider(), parkingList.getItems(), airportCallSetup, getSearchDurationInHours(),
                    parkingLayerClickCallback, durationInfoClickCallback, parkingFavoriteClickCallback);

            lvParking.setAdapter(adapter);

            if (socketBestPassParkings != null && socketBestPassParkings.size() > 0) {
                // The counter is reset before the ids are sent, so replies from this batch are
                // counted from zero.
                updatedSocketParking = 0;
                bottomMenuListener.callSendSocketBestPassIds(socketBestPassParkings, bottomMenuListener.getSavedMapFilters());
            }

            if (indigoParkings != null && indigoParkings.size() > 0) {
                bottomMenuListener.callUpdateIndigoParkings(indigoParkings, bottomMenuListener.getSavedMapFilters().getFromDate(), bottomMenuListener.getSavedMapFilters().getToDate());
            }
        }else{
            // A null list or a null item list is shown to the user as the no-parkings error.
            showParkingListError();
        }
    }

    /**
     * Stores one walking time on the parking with the matching id; notUpdateAdapter lets the
     * caller skip the redraw and do it once after several updates.
     */
    public void drawWalkingTime(WalkingTimeInfo walkingTimeInfo, boolean notUpdateAdapter){
        if (parkingList != null && parkingList.getItems() != null && walkingTimeInfo != null) {
            for (int j = 0; j < parkingList.getItems().size(); j++) {
                ParkingSearchDetail parking = parkingList.getItems().get(j);

                if (TextUtils.equals(walkingTimeInfo.getParkingId(), parking.getId())) {
                    parking.setWalkingTime(walkingTimeInfo.getWalkingTime());
                    break;
                }
            }
        }

        // The redraw runs even when walkingTimeInfo is null or no id matched.
        if (!notUpdateAdapter && adapter != null) {
            adapter.setItems(parkingList.getItems());
            adapter.notifyDataSetChanged();
        }
    }


    @OnClick(R.id.layoutSearchDates)
    void onDatesDeployedLayoutClicked() {
        Intent intent = new Intent(getContext(), MapCalendarActivity.class);
        // Uses request code 1, the same code as the filters screen, and the result goes to the
        // host activity.
        getActivity().startActivityForResult(intent, 1);
        bottomMenuListener.getAnalyticsManager().sendEvent("ShowCalendar");
    }

    @OnClick(R.id.layoutFiltersButton)
    void onFiltersButtonClicked() {
        Intent filtersIntent = new Intent(getContext(), ParkingFiltersActivity.class);
        getActivity().startActivityForResult(filtersIntent, 1);
        bottomMenuListener.getAnalyticsManager().sendEvent("ShowFilters");
    }

    private void launchSearch(){
        if (airportCallSetup != null) {
            // In airport mode, searching goes back to the airport list through the listener
            // instead of opening SearchActivity.
            bottomMenuListener.startAirportListFragment();
        } else {
            Intent intent = new Intent(getContext(), SearchActivity.class);
            intent.putExtra("intent_profile", false);
            Location lastLocation = bottomMenuListener.getLastKnownLocation();
            // The last known device location is passed as a LocationPoint, or as a null extra if
            // none is known.
            intent.putExtra("intent_location", lastLocation != null ? new LocationPoint(lastLocation.getLatitude(), lastLocation.getLongitude()) : null);
            intent.putExtra("intent_mapType", MainActivity.MapType.OFFSTREET);
            getActivity().startActivityForResult(intent, 2);
            bottomMenuListener.getAnalyticsManager().sendEvent("ShowSearchView");
        }
    }

    @OnClick(R.id.layoutSearch)
    void onSearchLayoutClicked() {
        launchSearch();
    }

    @OnClick(R.id.tvPriceFilterButton)
    public void onSortByPriceButtonClicked() {
        // Each sort button only sets the mode; sortParkings does the reordering and restyles both
        // buttons.
        sortByPrice = true;
        sortParkings();
    }

    @OnClick(R.id.tvDistanceFilterButton)
    public void onSortByDistanceButtonClicked() {
        sortByPrice = false;
        sortParkings();
    }

    public void updateFiltersDot(){
        // The dot marks that the saved map filters have parking filters enabled; initView calls
        // this, and it can be called again after filters change.
        if (bottomMenuListener.getSavedMapFilters().isParkingFiltersEnabled()) {
            ivFiltersDot.setVisibility(View.VISIBLE);
        } else {
            ivFiltersDot.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.ivBack)
    public void onBackButtonClicked(){
        getBaseActivity().onBackPressed();
    }
}
