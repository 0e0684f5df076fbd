/*
 * Shows the parkings near an airport or one of its terminals for the saved date and vehicle
 * filters, in received order or sorted by price. On create it connects a parking socket, and once
 * the socket is connected it asks the presenter for the list, which comes back through
 * setParkingList. That list is filtered, shown through an adapter and then enriched in place:
 * socket replies add passes and airport data by parking id, and a presenter call adds passes for
 * Indigo parkings. Counters of socket replies decide when the list is re-sorted and redrawn.
 */
package com.brilerel.ui.airport.parking;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.brilerel.BrilerelComponent;
import com.brilerel.R;
import com.brilerel.data.agreement.ImageProvider;
import com.brilerel.data.utils.Debugger;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.core.airport.parking.DaggerParkingAirportListComponent;
import com.brilerel.di.core.airport.parking.ParkingAirportListModule;
import com.brilerel.domain.comparator.AirportParkingsListComparator;
import com.brilerel.domain.entities.api.parking.ParkingList;
import com.brilerel.domain.entities.api.parking.ParkingListDetail;
import com.brilerel.domain.entities.api.parking.ParkingPass;
import com.brilerel.domain.entities.api.parking.SocketBestPassReceivedObject;
import com.brilerel.domain.entities.api.parking.SocketParkingInfoReceivedObject;
import com.brilerel.domain.entities.business.airport.AirportTerminalCallSetup;
import com.brilerel.domain.entities.business.parking.ParkingListCallSetup;
import com.brilerel.presentation.airport.parking.ParkingAirportListPresenter;
import com.brilerel.presentation.airport.parking.ParkingAirportListView;
import com.brilerel.ui.airport.parking.adapter.ParkingAirportListAdapter;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.main.MainActivity;
import com.brilerel.ui.main.calendar.MapCalendarActivity;
import com.brilerel.ui.parking.ParkingDetailActivity;
import com.brilerel.ui.utils.DateUtils;

import io.socket.emitter.Emitter;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

public class ParkingAirportListActivity extends BaseActivity implements ParkingAirportListView {

    @Inject
    ParkingAirportListPresenter presenter;

    @Inject
    ImageProvider imageProvider;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.lvDefault)
    ListView lvParking;

    @BindView(R.id.tvStartDate)
    TextView tvStartDate;

    @BindView(R.id.tvEndDate)
    TextView tvEndDate;

    @BindView(R.id.layoutAirportList)
    View layoutAirportList;
    @BindView(R.id.layoutSort)
    View layoutSort;
    @BindView(R.id.tvAirportFilter)
    TextView tvAirportFilter;

    /**
     * Set by updateDateText from the saved filter strings before each fetch.
     */
    private Calendar selectedStart;
    private Calendar selectedEnd;

    /**
     * Replaced in setParkingList. Its items are then edited in place by the socket and Indigo
     * updates and reordered by sortParkings.
     */
    private ParkingList parkingList = new ParkingList();
    /**
     * Snapshot of the item order taken at the first sort after a fetch. Restoring a copy of it is
     * how sorting by distance undoes a price sort. It holds the same detail objects, so passes set
     * later show up in both lists.
     */
    private List<ParkingListDetail> originalParkingList = new ArrayList<>();
    /**
     * Ids of parkings whose passes come over the socket. Its size is the number of best-pass
     * replies awaited before a redraw.
     */
    private ArrayList<String> socketParkings;
    /**
     * Count of best-pass replies received. It is reset to zero each time a batch of ids is sent.
     */
    private int updatedSocketParking = 0;
    /**
     * Ids of Indigo parkings, whose passes are fetched through the presenter instead of the
     * socket.
     */
    private List<String> indigoParkings;

    /**
     * Count of parking-info replies and errors, compared against the number of list items.
     */
    private int updatedSocketInfoParking = 0;

    private boolean sortByPrice = false;
    /**
     * Set back to false by each fetch, so the next sortParkings call snapshots the new list.
     */
    private boolean alreadySortedList = false;

    /**
     * Read from the launching intent. When it is null nothing is fetched and initView shows the
     * error alert.
     */
    AirportTerminalCallSetup airportCallSetup;

    ParkingAirportListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initToolbar(toolbar);
        // The socket is connected before bindData runs. The connect listener posts its work to the
        // main thread, so if it fires from another thread during onCreate, getParkingList only
        // runs after airportCallSetup is set.
        presenter.connectParkingSocket(socketBestPassListener, socketParkingInfoListener, socketConnectedListener);
        bindData();
        presenter.onViewCreated();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.stopParkingSocket();
    }

    @Override
    protected void initialAnalyticsScreenView() {
        // Without launch data there is no airport id, so no screen event is sent. A selected
        // terminal's id goes under the parkingName key.
        if(airportCallSetup!= null) {
            Bundle params = new Bundle();
            params.putString("airportId",airportCallSetup.getAirport().getId());
            if(airportCallSetup.getSelectedTerminal()!= null) {
                params.putString("parkingName",airportCallSetup.getSelectedTerminal().getId());
            }
            analyticsManager.sendScreenNameEvent(
                        "airport parking list",
                        "airport",
                        params);
        }
    }

    @Override
    protected void setupComponent(BrilerelComponent brilerelComponent) {
        DaggerParkingAirportListComponent.builder()
                .brilerelComponent(brilerelComponent)
                .baseActivityModule(new BaseActivityModule(this, this, this))
                .parkingAirportListModule(new ParkingAirportListModule(this))
                .build().inject(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_airport_parking_list;
    }

    private void bindData() {
        // getSerializableExtra returns null when the extra is absent, which leaves the screen in
        // its error state.
        airportCallSetup = (AirportTerminalCallSetup) getIntent()
                .getSerializableExtra("intent_airport");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initView() {
        initToolbar(toolbar);

        if (airportCallSetup == null) {
            showParkingListError();
        }
    }

    /**
     * Triggers the list fetch when the socket reports a connection. The work moves to the main
     * thread because the fetch shows a loader and updates views.
     */
    private Emitter.Listener socketConnectedListener = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            ParkingAirportListActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getParkingList();
                }
            });
        }
    };

    private Emitter.Listener socketBestPassListener = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            ParkingAirportListActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Gson gson = new Gson();
                    try {
                        // A payload that is not a JSONObject throws ClassCastException and takes
                        // the same error path as malformed JSON. A null parse result is reported
                        // as an error without an exception.
                        JSONObject data = (JSONObject) args[0];

                        Debugger.i("Socket best pass Message: " + data.toString());
                        SocketBestPassReceivedObject message = gson.fromJson(data.toString(), SocketBestPassReceivedObject.class);
                        if (message == null) {
                            socketBestPassError(null);
                        } else {
                            socketBestPassMessage(message);
                        }
                    } catch (JsonSyntaxException | ClassCastException e) {
                        e.printStackTrace();
                        socketBestPassError(e);
                    }
                }
            });
        }
    };

    private Emitter.Listener socketParkingInfoListener = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            ParkingAirportListActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Gson gson = new Gson();
                    try {
                        JSONObject data = (JSONObject) args[0];

                        Debugger.i("Socket parking info Message: " + data.toString());
                        // Parsed the same way as best-pass messages, but feeds the parking-info
                        // handlers.
                        SocketParkingInfoReceivedObject message = gson.fromJson(data.toString(), SocketParkingInfoReceivedObject.class);
                        if (message == null) {
                            socketParkingInfoError(null);
                        } else {
                            socketParkingInfoMessage(message);
                        }
                    } catch (JsonSyntaxException | ClassCastException e) {
                        e.printStackTrace();
                        socketParkingInfoError(e);
                    }
                }
            });
        }
    };

    @Override
    public void socketBestPassMessage(SocketBestPassReceivedObject message) {
        // Every reply is counted, even one for an unknown id or without passes, so the redraw
        // fires once as many replies have arrived as ids were sent. For example, three socket
        // parkings redraw on the third reply. socketBestPassError does not add to this count.
        updatedSocketParking++;
        if (parkingList != null && parkingList.getItems() != null && message != null && message.getPasses() != null) {
            for (int i = 0; i < parkingList.getItems().size(); i++) {
                ParkingListDetail detail = parkingList.getItems().get(i);
                // Only the first item whose id matches is updated.
                if (TextUtils.equals(message.getParkingId(), detail.getId())) {
                    detail.setPasses(message.getPasses());
                    break;
                }
            }
        }
        // With >= rather than ==, any reply past the expected count also triggers a re-sort and
        // redraw.
        if (socketParkings != null && updatedSocketParking >= socketParkings.size()) {
            sortParkings();
            adapter.setItems(parkingList.getItems());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void socketBestPassError(Throwable throwable) {
        Debugger.w("Socket onError: " + (throwable != null ? throwable.getMessage() : ""));
    }

    @Override
    public void socketParkingInfoMessage(SocketParkingInfoReceivedObject message) {
        // Info is requested for every kept item in updateParkingsList, so the redraw waits for one
        // reply per item. Errors count too, so a failed reply does not hold the redraw back.
        updatedSocketInfoParking++;
        if (parkingList != null && parkingList.getItems() != null && message != null && message.getParking() != null) {
            for (int i = 0; i < parkingList.getItems().size(); i++) {
                ParkingListDetail detail = parkingList.getItems().get(i);
                if (TextUtils.equals(message.getParking().getId(), detail.getId())) {
                    // Only the airport is copied from the reply onto the matching item.
                    detail.setAirport(message.getParking().getAirport());
                    break;
                }
            }
        }

        if (updatedSocketInfoParking >= parkingList.getItems().size()) {
            sortParkings();
            adapter.setItems(parkingList.getItems());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void socketParkingInfoError(Throwable throwable) {
        updatedSocketInfoParking++;
        Debugger.w("Socket onError: " + (throwable != null ? throwable.getMessage() : ""));
        if (updatedSocketInfoParking >= parkingList.getItems().size()) {
            sortParkings();
            adapter.setItems(parkingList.getItems());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateIndigoParkings(List<ParkingPass> passes) {
        // For each Indigo item, a pass whose parking id matches becomes its only pass; if several
        // passes match, the last one wins. Non-Indigo items are left as they are, and a single
        // re-sort and redraw covers the whole batch.
        if (parkingList != null && parkingList.getItems() != null && passes != null) {
            for (int i = 0; i < parkingList.getItems().size(); i++) {
                ParkingListDetail detail = parkingList.getItems().get(i);
                if (detail.getProvider().isIndigo()) {
                    for (ParkingPass pass : passes) {
                        if (TextUtils.equals(pass.getParking().getId(), detail.getId())) {
                            List<ParkingPass> myList = new ArrayList<>();
                            myList.add(pass);
                            detail.setPasses(myList);
                        }
                    }
                }
            }

            sortParkings();
            adapter.setItems(parkingList.getItems());
            adapter.notifyDataSetChanged();
        }
    }

    private void updateDateText() {
        try {
            // The saved filter strings use the API format. If one fails to parse, the exception is
            // only logged and the date labels keep their old text.
            selectedStart = DateUtils.stringToCalendar(presenter.getSavedMapFilters().getFrom(), DateUtils.getFormatAPI());
            selectedEnd = DateUtils.stringToCalendar(presenter.getSavedMapFilters().getTo(), DateUtils.getFormatAPI());

            tvStartDate.setText(DateUtils.getFilterDateString(this, selectedStart));
            tvEndDate.setText(DateUtils.getFilterDateString(this, selectedEnd));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    void getParkingList() {
        if (airportCallSetup == null) {
            return;
        }
        showLoading();
        updateDateText();

        // Cleared so the first sort of the new list takes a fresh snapshot of its order.
        alreadySortedList = false;

        LatLng latLng;
        // A selected terminal takes priority over the airport for both the search centre and the
        // id sent, so only one of terminalId or airportId is set.
        if(airportCallSetup.getSelectedTerminal() != null) {
            latLng = new LatLng(airportCallSetup.getSelectedTerminal().getLatitude(),
                    airportCallSetup.getSelectedTerminal().getLongitude());
        } else {
            latLng = new LatLng(airportCallSetup.getAirport().getLatitude(),
                    airportCallSetup.getAirport().getLongitude());
        }

        ParkingListCallSetup parkingListCallSetup = new ParkingListCallSetup();
        parkingListCallSetup.setLatitude(latLng.latitude);
        parkingListCallSetup.setLongitude(latLng.longitude);
        parkingListCallSetup.setVehicleType(presenter.getSavedMapFilters().getVehicleType().getId());
        parkingListCallSetup.setFromDate(presenter.getSavedMapFilters().getFrom());
        parkingListCallSetup.setToDate(presenter.getSavedMapFilters().getTo());
        if(airportCallSetup.getSelectedTerminal() != null) {
            parkingListCallSetup.setTerminalId(airportCallSetup.getSelectedTerminal().getId());
        } else {
            parkingListCallSetup.setAirportId(airportCallSetup.getAirport().getId());
        }

        presenter.getParkingList(parkingListCallSetup);
    }

    /**
     * A price sort reorders the current items in place with AirportParkingsListComparator. The
     * received order swaps in a fresh copy of the snapshot, so toggling never loses it: received
     * A, B, C, then price order, then back gives A, B, C again. The adapter is refreshed here only
     * if it already exists.
     */
    void sortParkings() {
        if(parkingList != null && parkingList.getItems() != null) {
            if (!alreadySortedList) {
                originalParkingList = new ArrayList<>(parkingList.getItems());
                alreadySortedList = true;
            }

            if (sortByPrice) {
                Collections.sort(parkingList.getItems(), new AirportParkingsListComparator());
            } else {
                parkingList.setItems(new ArrayList<>(originalParkingList));
            }

            if (adapter != null) {
                adapter.setItems(parkingList.getItems());
                adapter.notifyDataSetChanged();
            }
        }

        // The label is set even when there is no list, so it always names the current mode.
        if (sortByPrice) {
            tvAirportFilter.setText(getLokaliseString(R.string.sort_by_cheaper));
        } else {
            tvAirportFilter.setText(getLokaliseString(R.string.sort_by_closer));
        }
    }

    @Override
    public void showParkingListError() {
        hideLoading();
        showErrorAlert(getLokaliseString(R.string.map_no_parkings_around), true);
    }

    @Override
    public void showParkingListNetworkError() {
        hideLoading();
        showErrorAlert(getLokaliseString(R.string.common_network_error), true);
    }

    @OnClick(R.id.ivGoToSearch)
    void onMapButtonClicked() {
        analyticsManager.sendEvent("showParkingsInMapButton");
        // Result code 1 is separate from RESULT_OK, which is -1 on Android, so leaving for the map
        // is distinct from a finished parking selection.
        setResult(1);
        finish();
    }

    @Override
    public void setParkingList(ParkingList parkingList) {
        // Stored before updateParkingsList, so the filtering and sorting there act on the same
        // field the socket handlers read.
        this.parkingList = parkingList;
        updateParkingsList(parkingList);
        // Position i indexes the current item list, which is also what sortParkings hands to the
        // adapter, so the clicked row and the parking passed along still match after a re-sort.
        lvParking.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(ParkingAirportListActivity.this, ParkingDetailActivity.class);
                Bundle extras = new Bundle();
                extras.putSerializable("intent_parking", (Serializable) ParkingAirportListActivity.this.parkingList.getItems().get(i));
                extras.putSerializable("intent_map", MainActivity.MapType.OFFSTREET);
                intent.putExtras(extras);
                // Request code 6 marks the detail screen. A RESULT_OK from it closes this screen
                // with RESULT_OK as well.
                startActivityForResult(intent, 6);
            }
        });
        lvParking.setVisibility(View.VISIBLE);
        hideLoading();
    }

    private void updateParkingsList(ParkingList parkingList) {
        if (parkingList != null && parkingList.getItems() != null) {
            socketParkings = new ArrayList<>();
            indigoParkings = new ArrayList<>();
            // Parkings priced elsewhere (socket or Indigo) are kept; others without passes are dropped
            for (int i = parkingList.getItems().size() - 1; i >= 0; i--) {
                ParkingListDetail detail = parkingList.getItems().get(i);
                // The socket check comes first, so a socket parking is tracked as such even when
                // its provider is Indigo.
                if (detail.getUseWebSocket()) {
                    socketParkings.add(detail.getId());
                } else if (detail.getProvider().isIndigo()) {
                    indigoParkings.add(detail.getId());
                } else if (detail.getPasses() == null || detail.getPasses().size() == 0) {
                    parkingList.getItems().remove(i);
                }
            }

            // Sorting runs after the loop above removes items, so the saved distance order holds
            // only the kept parkings.
            sortParkings();

            // Created after sorting, so it starts with whatever list sortParkings put in place.
            adapter = new ParkingAirportListAdapter(this, imageProvider, this.parkingList.getItems(), airportCallSetup);
            lvParking.setAdapter(adapter);


            // Info is requested for every kept item, which is the count that
            // socketParkingInfoMessage and socketParkingInfoError compare against.
            for (ParkingListDetail detail : parkingList.getItems()) {
                presenter.sendSocketParkingInfoId(detail.getId());
            }

            if (socketParkings != null && socketParkings.size() > 0) {
                updatedSocketParking = 0;
                // The counter is reset just before this batch is sent, so the redraw waits for as
                // many replies as ids in the batch.
                presenter.sendSocketBestPassIds(socketParkings, presenter.getSavedMapFilters());
            }

            if (indigoParkings != null && indigoParkings.size() > 0) {
                presenter.updateIndigoParkings(indigoParkings, presenter.getSavedMapFilters().getFrom(), presenter.getSavedMapFilters().getTo());
            }
        } else {
            // A null list or null items shows the "no parkings around" alert.
            showParkingListError();
        }
    }

    @OnClick(R.id.tvStartDate)
    public void onStartDateClicked() {
        analyticsManager.sendButtonInteractionEvent("open_date_picker_entrance_date");
        Intent intent = new Intent(ParkingAirportListActivity.this, MapCalendarActivity.class);
        startActivityForResult(intent, 1);
        analyticsManager.sendEvent("ShowCalendar");
    }

    @OnClick(R.id.tvEndDate)
    public void onEndDateClicked() {
        analyticsManager.sendButtonInteractionEvent("open_date_picker_exit_date");
        Intent intent = new Intent(ParkingAirportListActivity.this, MapCalendarActivity.class);
        intent.putExtra("intent_end", true);
        startActivityForResult(intent, 1);
        analyticsManager.sendEvent("ShowCalendar");
    }

    @OnClick(R.id.tvAirportFilter)
    public void onSortButtonClicked() {
        toggleSortLayout(true);
    }

    @OnClick(R.id.btnSortPrice)
    public void onSortByPriceButtonClicked() {
        // The list is re-sorted before the panel slides away, so it is already in the new order
        // when it reappears.
        sortByPrice = true;
        sortParkings();
        toggleSortLayout(false);
    }

    @OnClick(R.id.btnSortDistance)
    public void onSortByDistanceButtonClicked() {
        sortByPrice = false;
        sortParkings();
        toggleSortLayout(false);
    }

    /**
     * Each direction uses two 150 ms slides. The visible panel slides out, and only when that
     * slide ends are the visibilities swapped and the other panel slid in. The title changes at
     * once.
     */
    private void toggleSortLayout(boolean show) {
        if (show) {
            setTitle(getLokaliseString(R.string.sort_by_text));

            Animation lateralLeaveAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_out_left);
            lateralLeaveAnimation.setDuration(150);
            lateralLeaveAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    layoutSort.setVisibility(View.VISIBLE);
                    layoutAirportList.setVisibility(View.GONE);

                    Animation lateralEnterAnimation = AnimationUtils.loadAnimation(ParkingAirportListActivity.this, R.anim.slide_in_right);
                    lateralEnterAnimation.setDuration(150);
                    layoutSort.startAnimation(lateralEnterAnimation);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            layoutAirportList.startAnimation(lateralLeaveAnimation);
        } else {
            setTitle(getLokaliseString(R.string.parking_list_title));

            Animation lateralLeaveAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_out_right);
            lateralLeaveAnimation.setDuration(150);
            lateralLeaveAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    layoutSort.setVisibility(View.GONE);
                    layoutAirportList.setVisibility(View.VISIBLE);

                    Animation lateralEnterAnimation = AnimationUtils.loadAnimation(ParkingAirportListActivity.this, R.anim.slide_in_left);
                    lateralEnterAnimation.setDuration(150);
                    layoutAirportList.startAnimation(lateralEnterAnimation);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            layoutSort.startAnimation(lateralLeaveAnimation);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 6 is the detail screen and code 1 is the calendar for either date. An OK from the
        // calendar refetches with the saved filter dates, while cancelling leaves the list
        // unchanged.
        if (requestCode == 6) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            getParkingList();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back first closes the sort panel; it leaves the screen only when the panel is hidden.
        if(layoutSort.getVisibility() == View.VISIBLE) {
            toggleSortLayout(false);
        } else {
            super.onBackPressed();
        }
    }

}
