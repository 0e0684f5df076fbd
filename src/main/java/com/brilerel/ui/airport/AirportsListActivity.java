/*
 * Lets the user pick an airport, and a terminal when the airport has more than one, then returns
 * the choice to the calling screen as an activity result. onCreate tells the presenter the view
 * exists. initView shows the saved vehicle icon, reads the last known location and asks the
 * presenter for airports near it. The answer arrives through updateAirportsList or
 * airportsListError. The airport and terminal lists share the screen and are swapped with slide
 * animations, and showingTerminals decides what Back does. A vehicle picker can also be opened,
 * and its answer is written into the saved MapFilters.
 */
package com.brilerel.ui.airport;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.StateListDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilerel.BrilerelComponent;
import com.brilerel.R;
import com.brilerel.data.utils.GenericUtils;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.core.airport.AirportsListModule;
import com.brilerel.di.core.airport.DaggerAirportsListComponent;
import com.brilerel.domain.comparator.AirportsListComparator;
import com.brilerel.domain.entities.api.airport.AirportListDetail;
import com.brilerel.domain.entities.api.airport.AirportTerminal;
import com.brilerel.domain.entities.business.airport.AirportTerminalCallSetup;
import com.brilerel.domain.entities.business.filters.MapFilters;
import com.brilerel.domain.entities.business.filters.VehicleType;
import com.brilerel.presentation.airport.AirportsListPresenter;
import com.brilerel.presentation.airport.AirportsListView;
import com.brilerel.ui.airport.adapter.AirportsListAdapter;
import com.brilerel.ui.airport.adapter.AirportsTerminalsListAdapter;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.main.vehicle.VehiclesGridActivity;
import com.brilerel.ui.utils.VehicleUtils;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class AirportsListActivity extends BaseActivity implements AirportsListView {

    /**
     * Set through AirportsListActivity_MembersInjector when the component built in setupComponent
     * injects this activity; onCreate uses it right after super.onCreate.
     */
    @Inject AirportsListPresenter presenter;

    @BindView(R.id.toolbar) Toolbar toolbar;


    @BindView(R.id.layoutAirportList) View layoutAirportList;
    @BindView(R.id.tvAirportTitle) TextView tvAirportTitle;
    @BindView(R.id.tvAirportName) TextView tvAirportName;
    @BindView(R.id.ivOffstreetVehicle) ImageView ivOffstreetVehicle;
    @BindView(R.id.etAirportSearch) EditText etAirportSearch;
    @BindView(R.id.lvAirports) ListView lvAirports;

    @BindView(R.id.layoutTerminalList) View layoutTerminalList;
    @BindView(R.id.lvTerminals) ListView lvTerminals;


    private AirportsListAdapter airportsListAdapter;
    private AirportsTerminalsListAdapter terminalsListAdapter;
    /**
     * Airports from the last updateAirportsList call, sorted in place by filterList; the adapter
     * is built on this same list object.
     */
    private List<AirportListDetail> airports;

    /**
     * Airport last tapped; updateTerminalsList and selectAirportAndTerminal both read it, so it
     * must be set before either runs.
     */
    private AirportListDetail selectedAirport;

    /**
     * True while the terminal list is shown or is sliding in. It is set at the start of the
     * toggle, before the animation ends, so a Back press during the animation already acts on the
     * new state.
     */
    boolean showingTerminals = false;


    @Override
    protected int getContentView() {
        return R.layout.activity_airports_list;
    }

    private void bindData(){

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The screen's content is built in initView, not here; this call only reports to the
        // presenter that the view exists.
        presenter.onViewCreated();
    }

    @Override
    protected void initialAnalyticsScreenView() {
        analyticsManager.sendScreenNameEvent("airport list", "airport");
    }

    @Override
    protected void setupComponent(BrilerelComponent brilerelComponent){
        DaggerAirportsListComponent.builder()
                .brilerelComponent(brilerelComponent)
                .airportsListModule(new AirportsListModule(this))
                .baseActivityModule(new BaseActivityModule(this, this, this))
                .build()
                .inject(this);
    }

    /**
     * The lint suppression covers getLastKnownLocation, which is reached only after both
     * permission checks pass.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void initView(){
        bindData();
        initToolbar(toolbar);
        // The spinner stays until updateAirportsList or airportsListError calls hideLoading.
        showLoading(); //Load first

        // The icon reflects the vehicle type stored in MapFilters, the same value onActivityResult
        // later replaces.
        MapFilters savedFilters = presenter.getSavedMapFilters();
        int iconResource = VehicleUtils.getVehicleImageResource(savedFilters.getVehicleType().getType());
        ivOffstreetVehicle.setImageResource(iconResource);

        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Location gpsLocation = null;
        // A location is read only when both fine and coarse permission are granted; with either
        // missing, or with no cached fix from the passive provider, gpsLocation stays null.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            gpsLocation = lm.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);


        // Without a location both coordinates go to the presenter as null rather than a default
        // point, leaving the presenter to decide how to query.
        if(gpsLocation != null){
            presenter.getAirportsList(gpsLocation.getLatitude(), gpsLocation.getLongitude());
        }
        else{
            presenter.getAirportsList(null, null);
        }
    }

    @OnClick(R.id.layoutOffstreetVehicle)
    public void onVehicleLayoutClicked(){
        Intent intent = new Intent(AirportsListActivity.this, VehiclesGridActivity.class);
        // Request code 4 is the value onActivityResult checks to recognise the vehicle picker's
        // answer.
        startActivityForResult(intent, 4);

        analyticsManager.sendEvent("ShowVehiclePicker");
    }

    /**
     * Shows a generic error alert. updateAirportsList takes this same path for a null or empty
     * list.
     */
    @Override
    public void airportsListError() {
        hideLoading();
        showErrorAlert(getLokaliseString(R.string.coupon_add_generic_error_alert), true);
    }

    @Override
    public void updateAirportsList(List<AirportListDetail> airportList) {
        hideLoading();

        // A null or empty list counts as a failure, so the airport layout is shown only when there
        // is something to pick.
        if(airportList != null && airportList.size() > 0) {
            airports = airportList;
            // Sorts in place before the adapter is created, so the adapter starts from the
            // comparator's order.
            filterList();

            lvAirports.setVisibility(View.VISIBLE);
            // An empty StateListDrawable replaces the default selector, so tapped rows show no
            // highlight.
            lvAirports.setSelector(new StateListDrawable());
            airportsListAdapter = new AirportsListAdapter(getBaseContext(), airports);
            lvAirports.setAdapter(airportsListAdapter);
            lvAirports.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    // Clearing the search box fires the TextWatcher below, which shows the title
                    // again and runs the adapter filter with empty text.
                    etAirportSearch.setText("");
                    selectedAirport = airportsListAdapter.getItem(position);


                    // With zero or one terminal there is nothing to choose, so the airport is
                    // returned at once with no terminal; with two terminals, for example, the
                    // terminal list opens instead.
                    if(selectedAirport.getTerminals() == null || selectedAirport.getTerminals().size() <= 1) {
                        selectAirportAndTerminal(null);
                    }
                    else{
                        updateTerminalsList();
                        toggleTerminalListLayout(true);
                    }
                }
            });

            etAirportSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The title is hidden while any text is typed and comes back when the box is
                    // emptied.
                    if (s.toString().length() > 0) {
                        tvAirportTitle.setVisibility(View.GONE);
                    } else {
                        tvAirportTitle.setVisibility(View.VISIBLE);
                    }

                    // Filtering uses the adapter's own Filter with the raw typed text.
                    airportsListAdapter.getFilter().filter(s.toString());
                }
            });


            // The airport layout is made visible only after its adapter and listeners are in
            // place.
            layoutAirportList.setVisibility(View.VISIBLE);
        }
        else{
            airportsListError();
        }
    }

    /**
     * Ends the screen with RESULT_OK and an AirportTerminalCallSetup under the extra key
     * intent_airport; this is the only place the activity sets a result.
     */
    private void selectAirportAndTerminal(AirportTerminal terminal){
        // A terminal without id is treated as no terminal selected
        AirportTerminalCallSetup airportTerminalCallSetup = new AirportTerminalCallSetup(selectedAirport,
                terminal == null || terminal.getId() == null ? null : terminal);
        Intent returnIntent = new Intent();
        returnIntent.putExtra("intent_airport", airportTerminalCallSetup);
        setResult(RESULT_OK, returnIntent);
        // finish comes after setResult so the calling screen receives the result.
        finish();
    }


    /**
     * Only sorts airports in place; text search is done by the adapter's Filter in the
     * TextWatcher.
     */
    private void filterList() {
        Collections.sort(airports, new AirportsListComparator());
    }




    /**
     * Shows the chosen airport's name and builds a new adapter over its terminals; tapping a
     * terminal returns the airport and that terminal together through selectAirportAndTerminal.
     */
    void updateTerminalsList(){
        tvAirportName.setText(selectedAirport.getName());
        terminalsListAdapter = new AirportsTerminalsListAdapter(getBaseContext(), selectedAirport.getTerminals());
        lvTerminals.setAdapter(terminalsListAdapter);
        lvTerminals.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AirportTerminal terminal = terminalsListAdapter.getItem(position);

                selectAirportAndTerminal(terminal);
            }
        });
    }


    /**
     * Swaps between the airport and terminal lists with two 150 ms animations in sequence. The
     * visible layout slides out, and only when that ends are the title and visibility switched and
     * the other layout slid in. The keyboard is hidden first in both directions.
     */
    private void toggleTerminalListLayout(boolean show){
        GenericUtils.hideKeyboard(AirportsListActivity.this);
        showingTerminals = show;
        if(show){
            Animation slideOutLeft = AnimationUtils.loadAnimation(AirportsListActivity.this, R.anim.slide_out_left);
            slideOutLeft.setDuration(150);
            slideOutLeft.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {}
                @Override
                public void onAnimationRepeat(Animation animation) {}

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Visibility switches here, not when the animation starts, so the airport list
                    // stays on screen while it slides out.
                    setTitle(getLokaliseString(R.string.search_terminal_title));

                    layoutTerminalList.setVisibility(View.VISIBLE);
                    layoutAirportList.setVisibility(View.GONE);

                    Animation slideInRight = AnimationUtils.loadAnimation(AirportsListActivity.this, R.anim.slide_in_right);
                    slideInRight.setDuration(150);

                    layoutTerminalList.startAnimation(slideInRight);
                }
            });

            layoutAirportList.startAnimation(slideOutLeft);

        }
        else{
            Animation slideOutRight = AnimationUtils.loadAnimation(AirportsListActivity.this, R.anim.slide_out_right);
            slideOutRight.setDuration(150);
            slideOutRight.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {}
                @Override
                public void onAnimationRepeat(Animation animation) {}

                @Override
                public void onAnimationEnd(Animation animation) {
                    setTitle(getLokaliseString(R.string.search_airport_title));

                    // Mirror of the forward path: the terminal list stays visible through its
                    // slide-out and is hidden only here.
                    layoutTerminalList.setVisibility(View.GONE);
                    layoutAirportList.setVisibility(View.VISIBLE);

                    Animation slideInLeft = AnimationUtils.loadAnimation(AirportsListActivity.this, R.anim.slide_in_left);
                    slideInLeft.setDuration(150);

                    layoutAirportList.startAnimation(slideInLeft);
                }
            });

            layoutTerminalList.startAnimation(slideOutRight);
        }
    }

    @Override
    public void onBackPressed(){
        // Back from the terminal list returns to the airport list instead of closing the screen.
        // Only from the airport list does Back leave, and then no result has been set.
        if(showingTerminals)
            toggleTerminalListLayout(false);
        else
            super.onBackPressed();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        // Only a successful answer to request 4 that carries an intent_vehicle extra is applied;
        // any other result is ignored here but still passed to super.
        if(requestCode == 4 && resultCode == RESULT_OK && data != null && data.hasExtra("intent_vehicle")) {
            // Read, change, save: the vehicle type is updated on the stored MapFilters and the
            // whole object is written back. The filters are then read again for the icon, so it
            // shows what was saved.
            MapFilters savedFilters = presenter.getSavedMapFilters();
            savedFilters.setVehicleType((VehicleType) data.getSerializableExtra("intent_vehicle"));
            presenter.saveMapFilters(savedFilters);

            int iconResource = VehicleUtils.getVehicleImageResource(presenter.getSavedMapFilters().getVehicleType().getType());
            ivOffstreetVehicle.setImageResource(iconResource);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }
}
