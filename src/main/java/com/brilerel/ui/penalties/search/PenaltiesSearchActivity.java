/*
 * Lets the user look up a penalty for a city and start paying it, through three panels (type
 * choice, city list, search fields) that slide in and out and that the back button walks back one
 * step at a time. At start it loads the user's vehicles, then the cities, through the presenter,
 * and keeps only cities that have both a penalty filter and a response type. The chosen city's
 * filter decides whether the search uses a plate or a ticket id, and its type decides whether
 * results come back as a list or a single detail. Found penalties are created through the
 * presenter, and the returned id opens checkout. The selected city index, filter, type and
 * selected vehicle are shared by all the callbacks, and the vehicle picker and zone picker report
 * back through onActivityResult with request codes 4 and 27.
 */
package com.brilerel.ui.penalties.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilerel.BrilerelComponent;
import com.brilerel.R;
import com.brilerel.data.utils.GenericUtils;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.core.penalties.search.DaggerPenaltiesSearchComponent;
import com.brilerel.di.core.penalties.search.PenaltiesSearchModule;
import com.brilerel.domain.entities.api.error.DefaultApiError;
import com.brilerel.domain.entities.api.penalties.PenaltiesList;
import com.brilerel.domain.entities.api.penalties.Penalty;
import com.brilerel.domain.entities.api.vehicle.VehicleList;
import com.brilerel.domain.entities.api.vehicle.VehicleListDetail;
import com.brilerel.domain.entities.api.zone.CitiesList;
import com.brilerel.domain.entities.api.zone.CityListDetail;
import com.brilerel.presentation.penalties.search.PenaltiesSearchPresenter;
import com.brilerel.presentation.penalties.search.PenaltiesSearchView;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.penalties.checkout.PenaltyCheckoutActivity;
import com.brilerel.ui.penalties.list.PenaltiesListActivity;
import com.brilerel.ui.penalties.search.adapter.PenaltiesCityListAdapter;
import com.brilerel.ui.utils.ApplicationUtils;
import com.brilerel.ui.vehicle.VehicleListActivity;
import com.brilerel.ui.vehicle.adapter.VehicleListAdapter;

import java.io.Serializable;

import javax.inject.Inject;

public class PenaltiesSearchActivity extends BaseActivity implements PenaltiesSearchView {

    /**
     * Every request this screen makes goes through the presenter, and its answers come back
     * through the PenaltiesSearchView methods implemented below.
     */
    @Inject PenaltiesSearchPresenter presenter;

    //View objects
    @BindView(R.id.toolbar) Toolbar toolbar;
    /**
     * Shown only while the search fields panel is visible; toggleFieldsLayout switches it together
     * with that panel.
     */
    @BindView(R.id.layoutBottom)        View layoutBottom;

    /**
     * These three panels are the screen's steps; onBackPressed checks their visibility to decide
     * which step to go back from.
     */
    @BindView(R.id.layoutPenaltiesType) View layoutPenaltiesType;
    @BindView(R.id.layoutSearchCities)  View layoutSearchCities;
    @BindView(R.id.lvCities)            ListView lvCities;

    /**
     * At most one of these two is made visible, chosen by the selected city's filter in
     * updateCityInfo.
     */
    @BindView(R.id.layoutLicensePlate)  View layoutLicensePlate;
    @BindView(R.id.layoutTicketId)      View layoutTicketId;
    @BindView(R.id.layoutSearchFields)  View layoutSearchFields;
    @BindView(R.id.etVehiclePlate)      EditText etVehiclePlate;
    /**
     * Shown instead of lvVehicles when the user has no vehicles; tapping it opens the vehicle
     * picker.
     */
    @BindView(R.id.layoutEmptyVehicle)  View layoutEmptyVehicle;
    @BindView(R.id.lvDefault)           ListView lvVehicles;
    @BindView(R.id.etTicketId)          EditText etTicketId;

    /**
     * Both field watchers write its enabled state, so it follows whichever field changed last.
     */
    @BindView(R.id.tvSearchButton) View tvSearchButton;

    //Data
    private int selectedCityIndex = 0;
    /**
     * Defaults used until a city is picked; updateCityInfo overwrites both from the city.
     */
    CityListDetail.PenaltyFilter penaltyFilter = CityListDetail.PenaltyFilter.licensePlate;
    CityListDetail.PenaltyType penaltyType = CityListDetail.PenaltyType.detail;

    /**
     * Set only when at least one city survives filtering; the search, create and result handlers
     * index into it.
     */
    private CitiesList cities;

    private PenaltiesCityListAdapter cityListAdapter;

    /**
     * Vehicle chosen from the list or the picker; dropped again once the plate field no longer
     * matches its plate.
     */
    private VehicleListDetail selectedOnstreetVehicle;
    private VehicleListAdapter vehicleListAdapter;

    /**
     * Last list passed in by the presenter; the click callback resolves list positions against it.
     */
    private VehicleList vehicleList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.onViewCreated();
    }

    @Override
    protected void initialAnalyticsScreenView() {
        analyticsManager.sendScreenNameEvent("my profile - complaint", "my profile");
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_penalties_search;
    }

    @Override
    protected void setupComponent(BrilerelComponent applicationComponent) {
        // Builds the Dagger component for this screen from the app component, with this activity
        // as the view for PenaltiesSearchModule and as all three arguments of BaseActivityModule,
        // then injects the @Inject fields.
        DaggerPenaltiesSearchComponent
                .builder()
                .brilerelComponent(applicationComponent)
                .penaltiesSearchModule(new PenaltiesSearchModule(this))
                .baseActivityModule(new BaseActivityModule(this,this,this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        initToolbar(toolbar);

        // Enter from a hardware key or the keyboard's Done action runs the same search as the
        // button; returning false leaves the event unconsumed so default handling still happens.
        etTicketId.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE)
                    onSearchButtonClicked();
                return false;
            }
        });

        etTicketId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: deleting the last character leaves the field empty and disables the
                // search button.
                tvSearchButton.setEnabled(!TextUtils.isEmpty(etTicketId.getText()));
            }
        });

        etVehiclePlate.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE)
                    onSearchButtonClicked();
                return false;
            }
        });

        etVehiclePlate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: with a selected vehicle "1234ABC", typing "1234AB" no longer matches,
                // so the selection is cleared and the empty id removes the list highlight; callers
                // that set the text to the selected plate keep the selection.
                if (selectedOnstreetVehicle != null && !TextUtils.equals(selectedOnstreetVehicle.getLicensePlate(),etVehiclePlate.getText().toString())) {
                    selectedOnstreetVehicle = null;
                    if (vehicleListAdapter != null)
                        vehicleListAdapter.setSelectedId("");
                }
                tvSearchButton.setEnabled(!TextUtils.isEmpty(etVehiclePlate.getText()));
            }
        });

        // This loading state is hidden only by updateCitiesSuccess or updateCitiesFailed, because
        // the vehicle list callback chains straight into the city request.
        showLoading();
        presenter.getVehiclesList();
    }

    @Override
    public void updateVehiclesList(VehicleList vehiclesList) {
        // Called both at start and after the vehicle picker returns; an empty or missing list
        // shows the empty vehicle view instead of the list.
        vehicleList = vehiclesList;

        //List
        if (vehicleList == null || vehicleList.getItems() == null || vehicleList.getItems().size() == 0) {
            layoutEmptyVehicle.setVisibility(View.VISIBLE);
            lvVehicles.setVisibility(View.GONE);
        } else {
            layoutEmptyVehicle.setVisibility(View.GONE);
            lvVehicles.setVisibility(View.VISIBLE);

            // The adapter is rebuilt on each update and starts with the current selection's id
            // highlighted, or none when no vehicle is selected.
            vehicleListAdapter = new VehicleListAdapter(this, vehicleList.getItems(), vehicleItemClickCallback, null, null, true, selectedOnstreetVehicle != null ? selectedOnstreetVehicle.getId() : null);
            lvVehicles.setAdapter(vehicleListAdapter);
        }

        // Cities are always requested after vehicles, so every vehicle reload also reloads and
        // re-filters the cities.
        presenter.getCities();
    }

    @Override
    public void updateCitiesSuccess(CitiesList citiesList) {
        hideLoading();

        // A missing or empty list counts as a failure; otherwise the loop removes cities that lack
        // a filter or response type, walking backwards so that removing item i does not shift the
        // items still to be checked.
        if (citiesList == null || citiesList.getItems() == null || citiesList.getItems().size() <= 0) {
            updateCitiesFailed();
        } else {
            //Remove non-penalties cities
            for (int i = citiesList.getItems().size() - 1; i >= 0; i -- )
                if (citiesList.getItems().get(i).getPenaltyFilterBy() == null || citiesList.getItems().get(i).getPenaltyResponseType() == null)
                    citiesList.getItems().remove(i);

            // Example: five cities of which none have a penalty filter leave an empty list, which
            // is also treated as a failure.
            if (citiesList.getItems().size() <= 0) {
                updateCitiesFailed();
            } else {
                cities = citiesList;

                //Fill list with cities
                cityListAdapter = new PenaltiesCityListAdapter(this, cities.getItems());
                lvCities.setAdapter(cityListAdapter);
                // The position is checked against the adapter count before it is stored, then the
                // fields panel opens for that city.
                lvCities.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        if (cityListAdapter != null && cityListAdapter.getCount() > i) {
                            selectedCityIndex = i;
                            updateCityInfo();

                            toggleFieldsLayout(true);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void updateCitiesFailed() {
        hideLoading();

        showErrorAlert(getLokaliseString(R.string.common_error), getLokaliseString(R.string.penalties_cities_error_alert), false);
    }

    /**
     * Reads the city at selectedCityIndex, records the selection for analytics, copies its filter
     * and response type, and resets both input fields and the vehicle selection so no value
     * entered for the previous city is carried over.
     */
    private void updateCityInfo() {
        if (selectedCityIndex <= cities.getItems().size()) {
            CityListDetail selectedCity = cities.getItems().get(selectedCityIndex);

            setOnstreetApiDomain(selectedCity);

            //Track event
            Bundle props = new Bundle();
            props.putString("city", selectedCity.getName());
            props.putString("cityId", selectedCity.getId());
            analyticsManager.sendEvent("SelectPenaltyCity", props);

            penaltyFilter = selectedCity.getPenaltyFilterBy();
            penaltyType = selectedCity.getPenaltyResponseType();

            // Clearing the fields fires their TextWatchers, so the search button ends up disabled
            // until the user types again.
            etVehiclePlate.setText("");
            etTicketId.setText("");
            selectedOnstreetVehicle = null;
            if (vehicleListAdapter != null)
                vehicleListAdapter.setSelectedId("");

            // For any filter other than the two handled cases, both input layouts keep their
            // current visibility.
            switch (penaltyFilter) {
                case licensePlate:
                    layoutLicensePlate.setVisibility(View.VISIBLE);
                    layoutTicketId.setVisibility(View.GONE);
                    break;
                case expedient:
                    layoutLicensePlate.setVisibility(View.GONE);
                    layoutTicketId.setVisibility(View.VISIBLE);
                    break;
                    default:
                        break;
            }
        }
    }

    /**
     * An empty result shows an info alert that depends on the filter; otherwise the response type
     * decides between opening the list screen and creating the penalty directly.
     */
    @Override
    public void updatePenaltiesSuccess(PenaltiesList penaltiesList) {
        if (penaltiesList == null || penaltiesList.getItems() == null || penaltiesList.getItems().size() <= 0) {
            analyticsManager.sendEvent("SearchPenaltyNoResults");
            hideLoading();

            switch (penaltyFilter) {
                case licensePlate:
                    // The plate the user typed is inserted into the localized message with
                    // String.format.
                    showInfoAlert(String.format(getLokaliseString(R.string.no_sanctioned_vehicles),etVehiclePlate.getText().toString()));
                    break;
                case expedient:
                    showInfoAlert(getLokaliseString(R.string.penalties_search_no_results_alert));
                    break;
            }
        } else {
            analyticsManager.sendEvent("SearchPenaltySuccess");
            switch (penaltyType) {
                case list:
                    // Example: one result is created straight away, while three results open the
                    // list screen; on the create path the loading state stays up until
                    // createPenaltySuccess or createPenaltyFailed hides it.
                    if (penaltiesList.getItems().size() == 1) {
                        createPenalty(penaltiesList.getItems().get(0));
                    } else {
                        hideLoading();

                        Intent listIntent = new Intent(this, PenaltiesListActivity.class);
                        listIntent.putExtra("intent_penalties", penaltiesList);
                        // The list screen receives the results under intent_penalties and the
                        // selected city under intent_city.
                        listIntent.putExtra("intent_city", (Serializable) cities.getItems().get(selectedCityIndex));
                        startActivity(listIntent);
                    }
                    break;
                case detail:
                    // Detail responses use only the first item, even when more are returned.
                    createPenalty(penaltiesList.getItems().get(0));
                    break;
            }
        }
    }

    @Override
    public void updatePenaltiesFailed(DefaultApiError defaultApiError) {
        analyticsManager.sendEvent("SearchPenaltyFailed");
        hideLoading();

        //Search needs a zone: let the user pick one
        if (defaultApiError != null && defaultApiError.getStringErrors() != null && defaultApiError.getStringErrors().size() > 0 && !TextUtils.isEmpty(defaultApiError.getStringErrors().get(0)) && TextUtils.equals(defaultApiError.getStringErrors().get(0), "Zone can not be empty")) {
            Intent listZoneIntent = new Intent(this, PenaltiesZoneListActivity.class);
            listZoneIntent.putExtra("intent_city", cities.getItems().get(selectedCityIndex).getDiscriminator());
            startActivityForResult(listZoneIntent,27);
        } else {
            showErrorAlert(getLokaliseString(R.string.common_error), getLokaliseString(R.string.penalties_search_error_alert), false);
        }
    }

    @Override
    public void updatePenaltySuccess(Penalty penalty) {
        analyticsManager.sendEvent("SearchPenaltySuccess");
        // A single detail result skips the list and goes straight to creation.
        createPenalty(penalty);
    }

    /**
     * The current filter picks the create call: by plate, sending the plate, expedient and zone
     * id; or by expedient, sending only the expedient and zone id. Both calls use the selected
     * city's discriminator.
     */
    void createPenalty(Penalty penalty) {
        switch (penaltyFilter) {
            case licensePlate:
                analyticsManager.sendEvent("CreatePenalty");
                showLoading();
                presenter.createPenaltyWithLicensePlate(cities.getItems().get(selectedCityIndex).getDiscriminator(), penalty.getLicensePlate(), penalty.getExpedient(), penalty.getZoneId());
                break;
            case expedient:
                analyticsManager.sendEvent("CreatePenalty");
                showLoading();
                presenter.createPenaltyWithExpedient(cities.getItems().get(selectedCityIndex).getDiscriminator(), penalty.getExpedient(), penalty.getZoneId());
                break;
        }
    }

    @Override
    public void updatePenaltyFailed() {
        analyticsManager.sendEvent("SearchPenaltyFailed");
        hideLoading();

        showErrorAlert(getLokaliseString(R.string.common_error), getLokaliseString(R.string.penalties_search_error_alert), false);
    }

    @Override
    public void createPenaltySuccess(String penaltyId) {
        analyticsManager.sendEvent("CreatePenaltySuccess");
        hideLoading();

        Intent checkoutIntent = new Intent(this, PenaltyCheckoutActivity.class);
        checkoutIntent.putExtra("intent_penalty", penaltyId);
        checkoutIntent.putExtra("intent_city", (Serializable) cities.getItems().get(selectedCityIndex));
        startActivity(checkoutIntent);
    }

    @Override
    public void createPenaltyFailed(DefaultApiError defaultApiError) {
        analyticsManager.sendEvent("CreatePenaltyFailed");
        hideLoading();

        // A message extracted from the API error is preferred; when it is empty the generic list
        // error text is shown instead.
        String errorApiMessage = ApplicationUtils.getApiErrorString(this, defaultApiError);
        if (!TextUtils.isEmpty(errorApiMessage)) {
            showErrorAlert(getLokaliseString(R.string.common_error), errorApiMessage, false);
        } else {
            showErrorAlert(getLokaliseString(R.string.common_error), getLokaliseString(R.string.penalties_get_list_error_alert), false);
        }
    }

    //Click events
    @OnClick(R.id.tvSearchButton)
    public void onSearchButtonClicked() {
        // List-type cities always search by plate whatever their filter; detail-type cities search
        // by plate or by ticket id according to the filter. An empty required field shows a
        // snackbar and sends no request.
        switch (penaltyType) {
            case list:
                if (TextUtils.isEmpty(etVehiclePlate.getText())) {
                    showSnackbarWithButton(toolbar, getLokaliseString(R.string.penalties_mandatory_fields_error_alert));
                } else {
                    analyticsManager.sendEvent("SearchPenaltiesByLicensePlate");
                    showLoading();
                    // The zone is null here; a zone is supplied only on the retry after the zone
                    // picker returns.
                    presenter.getPenaltiesByLicensePlate(cities.getItems().get(selectedCityIndex).getDiscriminator(), etVehiclePlate.getText().toString(), null);
                }
                break;
            case detail:
                switch (penaltyFilter) {
                    case licensePlate:
                        //Validate fields
                        if (TextUtils.isEmpty(etVehiclePlate.getText())) {
                            showSnackbarWithButton(toolbar, getLokaliseString(R.string.penalties_mandatory_fields_error_alert));
                        } else {
                            analyticsManager.sendEvent("SearchPenaltiesByLicensePlate");
                            showLoading();

                            presenter.getPenaltyByLicensePlate(cities.getItems().get(selectedCityIndex).getDiscriminator(), etVehiclePlate.getText().toString());
                        }

                        break;
                    case expedient:
                        //Validate fields
                        if (TextUtils.isEmpty(etTicketId.getText())) {
                            showSnackbarWithButton(toolbar, getLokaliseString(R.string.penalties_mandatory_fields_error_alert));
                        } else {
                            analyticsManager.sendEvent("SearchPenaltyByExpedient");
                            showLoading();

                            presenter.getPenaltyByExpedient(cities.getItems().get(selectedCityIndex).getDiscriminator(), etTicketId.getText().toString());
                        }
                        break;
                }
                break;
        }
    }

    @OnClick(R.id.layoutEmptyVehicle)
    public void onEmptyVehicleClicked() {
        // Opens the vehicle list in selection mode with the current selection's id, if there is
        // one; the chosen vehicle returns through onActivityResult with code 4.
        Intent intent = new Intent(this, VehicleListActivity.class);
        intent.putExtra("intent_selection", true);
        if (selectedOnstreetVehicle != null) intent.putExtra("intent_selected", selectedOnstreetVehicle.getId());
        startActivityForResult(intent, 4);
    }

    @OnClick(R.id.tvActivePenaltiesButton)
    public void onActivePenaltiesButtonClicked() {
        analyticsManager.sendEvent("ActivePenaltiesButton");
        // Slides from the type choice panel to the city list.
        toggleCitiesLayout(true);
    }


    @OnClick(R.id.tvHistoricPenaltiesButton)
    public void onHistoricPenaltiesButtonClicked() {
        analyticsManager.sendEvent("PayedPenaltiesButton");

        // Opens the list screen without extras, unlike the search results case, which passes
        // intent_penalties and intent_city.
        Intent listIntent = new Intent(this, PenaltiesListActivity.class);
        startActivity(listIntent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The vehicle is stored before the plate is written, so the plate watcher sees matching
        // text and keeps the selection; the vehicles are then reloaded so the rebuilt list
        // highlights it, and that chain ends with the city reload hiding the loading state.
        if (requestCode == 4 && resultCode == RESULT_OK && data.hasExtra("intent_vehicle")) {
            selectedOnstreetVehicle = (VehicleListDetail) data.getSerializableExtra("intent_vehicle");
            etVehiclePlate.setText(selectedOnstreetVehicle.getLicensePlate());

            showLoading();
            presenter.getVehiclesList();
        }

        // Reruns the plate search with the zone the user picked, reusing the current city and
        // plate text; the answer comes back to updatePenaltiesSuccess or updatePenaltiesFailed.
        if (requestCode == 27 && resultCode == RESULT_OK && data.hasExtra("intent_zone")) {
            showLoading();
            presenter.getPenaltiesByLicensePlate(cities.getItems().get(selectedCityIndex).getDiscriminator(), etVehiclePlate.getText().toString(), data.getStringExtra("intent_zone"));
        }

        // The superclass still gets every result, including the two handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Positions are checked against vehicleList before use; the selection is stored before the
     * plate is set so the watcher keeps it.
     */
    BaseActivity.GenericAdapterClickCallback vehicleItemClickCallback = new BaseActivity.GenericAdapterClickCallback() {
        @Override
        public void onClicked(int pos) {
            if (vehicleList != null && vehicleList.getItems() != null && vehicleList.getItems().size() > pos) {
                selectedOnstreetVehicle = vehicleList.getItems().get(pos);
                if (vehicleListAdapter != null)
                    vehicleListAdapter.setSelectedId(selectedOnstreetVehicle.getId());
                etVehiclePlate.setText(selectedOnstreetVehicle.getLicensePlate());
            }
        }
    };

    /**
     * Showing slides the type panel out to the left, then in its end callback swaps visibility,
     * slides the city list in from the right and sets the title; hiding closes the keyboard and
     * does the reverse. Each animation lasts 150 ms, so a full swap takes about 300 ms.
     */
    private void toggleCitiesLayout(boolean show) {
        if (show) {
            Animation outAnim = AnimationUtils.loadAnimation(this, R.anim.slide_out_left);
            outAnim.setDuration(150);
            outAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override public void onAnimationStart(Animation animation) { }
                @Override
                public void onAnimationEnd(Animation animation) {
                    layoutPenaltiesType.setVisibility(View.GONE);
                    layoutSearchCities.setVisibility(View.VISIBLE);

                    Animation inAnim = AnimationUtils.loadAnimation(PenaltiesSearchActivity.this, R.anim.slide_in_right);
                    inAnim.setDuration(150);
                    layoutSearchCities.startAnimation(inAnim);

                    setTitle(R.string.penalties_title);
                }
                @Override public void onAnimationRepeat(Animation animation) { }
            });
            layoutPenaltiesType.startAnimation(outAnim);
        } else {
            GenericUtils.hideKeyboard(this);

            Animation outAnim = AnimationUtils.loadAnimation(this, R.anim.slide_out_right);
            outAnim.setDuration(150);
            outAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override public void onAnimationStart(Animation animation) { }
                @Override
                public void onAnimationEnd(Animation animation) {
                    layoutSearchCities.setVisibility(View.GONE);
                    layoutPenaltiesType.setVisibility(View.VISIBLE);

                    Animation inAnim = AnimationUtils.loadAnimation(PenaltiesSearchActivity.this, R.anim.slide_in_left);
                    inAnim.setDuration(150);
                    layoutPenaltiesType.startAnimation(inAnim);

                    setTitle(R.string.penalty_title);
                }
                @Override public void onAnimationRepeat(Animation animation) { }
            });
            layoutSearchCities.startAnimation(outAnim);
        }
    }

    /**
     * Works like toggleCitiesLayout between the city list and the search fields, and also shows
     * the bottom layout only together with the fields; the show path calls updateCityInfo first,
     * so a city tap runs it twice.
     */
    private void toggleFieldsLayout(boolean show) {
        if (show) {
            updateCityInfo();
            Animation outAnim = AnimationUtils.loadAnimation(this, R.anim.slide_out_left);
            outAnim.setDuration(150);
            outAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override public void onAnimationStart(Animation animation) { }
                @Override
                public void onAnimationEnd(Animation animation) {
                    layoutSearchCities.setVisibility(View.GONE);
                    layoutSearchFields.setVisibility(View.VISIBLE);

                    Animation inAnim = AnimationUtils.loadAnimation(PenaltiesSearchActivity.this, R.anim.slide_in_right);
                    inAnim.setDuration(150);
                    layoutSearchFields.startAnimation(inAnim);

                    layoutBottom.setVisibility(View.VISIBLE);
                }
                @Override public void onAnimationRepeat(Animation animation) { }
            });
            layoutSearchCities.startAnimation(outAnim);
        } else {
            GenericUtils.hideKeyboard(this);

            Animation outAnim = AnimationUtils.loadAnimation(this, R.anim.slide_out_right);
            outAnim.setDuration(150);
            outAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override public void onAnimationStart(Animation animation) { }
                @Override
                public void onAnimationEnd(Animation animation) {
                    layoutSearchFields.setVisibility(View.GONE);
                    layoutSearchCities.setVisibility(View.VISIBLE);

                    Animation inAnim = AnimationUtils.loadAnimation(PenaltiesSearchActivity.this, R.anim.slide_in_left);
                    inAnim.setDuration(150);
                    layoutSearchCities.startAnimation(inAnim);

                    layoutBottom.setVisibility(View.GONE);
                }
                @Override public void onAnimationRepeat(Animation animation) { }
            });
            layoutSearchFields.startAnimation(outAnim);
        }
    }

    /**
     * Each press goes back one step: fields to cities, cities to type choice, and only from the
     * type choice does the activity handle back as usual.
     */
    @Override
    public void onBackPressed() {
        if (layoutSearchFields.getVisibility() == View.VISIBLE) {
            toggleFieldsLayout(false);
        } else if (layoutSearchCities.getVisibility() == View.VISIBLE) {
            toggleCitiesLayout(false);
        } else {
            super.onBackPressed();
        }
    }
}
