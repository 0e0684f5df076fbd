/*
 * Lets the user pick a parking start and end date-time and a vehicle, then saves them into the map
 * filters held by the presenter. Its behaviour depends on the map type taken from the launching
 * intent. In OFFSTREET mode the old range is shown next to the new one, and the search button
 * saves the filters and returns RESULT_OK. In ONSTREET mode the screen shows the parking's minimum
 * pass and its hourly price. The search button then either opens login or asks the presenter for
 * the best pass. That answer comes back through updateParkingBestPassList, which opens checkout
 * with the first pass. The date pickers share the selectedStart and selectedEnd calendars and keep
 * the end at least one hour after the start.
 */
package com.brilerel.ui.parking.filters;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilerel.BrilerelComponent;
import com.brilerel.R;
import com.brilerel.data.utils.MoneyUtils;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.core.parking.filters.DaggerParkingFiltersComponent;
import com.brilerel.di.core.parking.filters.ParkingFiltersModule;
import com.brilerel.domain.entities.api.parking.ParkingListDetail;
import com.brilerel.domain.entities.api.parking.ParkingPass;
import com.brilerel.domain.entities.business.filters.MapFilters;
import com.brilerel.domain.entities.business.filters.VehicleType;
import com.brilerel.domain.entities.business.parking.ParkingPassCallSetup;
import com.brilerel.presentation.parking.filters.ParkingFiltersPresenter;
import com.brilerel.presentation.parking.filters.ParkingFiltersView;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.booking.BookingCheckoutActivity;
import com.brilerel.ui.main.MainActivity;
import com.brilerel.ui.main.vehicle.VehiclesGridActivity;
import com.brilerel.ui.user.login.root.UserLoginRootActivity;
import com.brilerel.ui.utils.DateUtils;
import com.brilerel.ui.utils.VehicleUtils;
import com.brilerel.views.singledateandtimepicker.SingleDateAndTimePicker;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class ParkingFiltersActivity extends BaseActivity implements ParkingFiltersView{

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Inject
    ParkingFiltersPresenter presenter;

    @BindView(R.id.tvBeginStartDate) TextView tvBeginStartDate;
    @BindView(R.id.tvBeginEndDate) TextView tvBeginEndDate;

    @BindView(R.id.tvStartDateTitle) TextView tvStartDateTitle;
    @BindView(R.id.tvEndDateTitle) TextView tvEndDateTitle;

    @BindView(R.id.tvStartDate) TextView tvStartDate;
    @BindView(R.id.tvEndDate) TextView tvEndDate;
    @BindView(R.id.tvDuration) TextView tvDuration;
    @BindView(R.id.dpStartDate) SingleDateAndTimePicker dpStartDate;
    @BindView(R.id.dpEndDate) SingleDateAndTimePicker dpEndDate;

    @BindView(R.id.tvSearchButton) TextView tvSearchButton;

    @BindView(R.id.ivVehicle) ImageView ivVehicle;
    @BindView(R.id.tvVehicle) TextView tvVehicle;

    /**
     * Loaded from the presenter in bindData. Picked dates and a newly chosen vehicle are written
     * into it, but it is persisted only when the search button is pressed.
     */
    private MapFilters mapFilters;

    /**
     * beginningCalendar is the earliest start the picker allows. selectedStart and selectedEnd
     * track the current choice. selectedBeginStart and selectedBeginEnd keep the range the screen
     * opened with, for the "old" labels.
     */
    Calendar beginningCalendar;
    Calendar selectedStart;
    Calendar selectedEnd;
    Calendar selectedBeginStart;
    Calendar selectedBeginEnd;


    // onstreet

    //layout
    @BindView(R.id.layoutMinPass) View layoutMinPass;

    //data
    private ParkingListDetail parking;
    /**
     * Replaced by the intent_map extra in bindData, before any method that switches on it runs
     * from initView.
     */
    MainActivity.MapType mapType = MainActivity.MapType.OFFSTREET;
    /**
     * Comes from the intent_pass extra. When that extra is absent, initMapType fills it with the
     * parking's shortest-duration pass.
     */
    private ParkingPass bestpass;

    // onstreet - price view
    @BindView(R.id.tvMinPassDuration) TextView tvMinPassDuration;
    @BindView(R.id.tvMinPassPrice) TextView tvMinPassPrice;




    @Override
    protected int getContentView() {
        return R.layout.activity_parking_filters;
    }

    @Override
    protected void setupComponent(BrilerelComponent brilerelComponent) {
        // The presenter field and the base class members are usable only after inject(this) has
        // run.
        DaggerParkingFiltersComponent.builder()
                .brilerelComponent(brilerelComponent)
                .parkingFiltersModule(new ParkingFiltersModule(this))
                .baseActivityModule(new BaseActivityModule(this, this, this))
                .build()
                .inject(this);
    }

    @Override
    protected void initialAnalyticsScreenView() {
        // Screen-view analytics are sent only in ONSTREET mode. The event reads parking, which
        // bindData fills from the intent.
        if (mapType==MainActivity.MapType.ONSTREET){
            Bundle bundle = new Bundle();
            bundle.putString("parkingLocation", "off street");
            bundle.putString("parkingId", parking.getId());
            bundle.putString("parkingName", parking.getName());
            analyticsManager.sendScreenNameEvent(
                    "parking hours",
                    "hours",
                    bundle
            );
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.onViewCreated();
    }

    @Override
    public void initView() {
        // bindData must run first because initMapType, initDatePickers and initVehicle all read
        // mapType, parking, bestpass or mapFilters.
        initToolbar(toolbar);
        bindData();
        initMapType();
        initDatePickers();
        initVehicle();
    }

    private void bindData(){
        mapFilters = presenter.getSavedMapFilters();
        parking = (ParkingListDetail) getIntent().getSerializableExtra("intent_parking");
        mapType = (MainActivity.MapType) getIntent().getSerializableExtra("intent_map");
        bestpass = (ParkingPass) getIntent().getSerializableExtra("intent_pass");
    }

    @Override
    public void updateParkingBestPassList(List<ParkingPass> parkingPassList) {
        // Ends the loading state started in onSearchButtonClicked. With a null or empty list,
        // nothing else happens and the user stays on this screen.
        hideLoading();
        if (parkingPassList!=null && parkingPassList.size()>0){
            Intent intent = new Intent(this, BookingCheckoutActivity.class);
            intent.putExtra("intent_parking", parking);
            intent.putExtra("intent_pass", parkingPassList.get(0));
            // Only the first pass in the list is used. Request code 6 is matched in
            // onActivityResult so that a completed checkout also closes this screen.
            startActivityForResult(intent, 6);
        }
    }

    @Override
    public void showParkingBestPassError() {
        hideLoading();
        showErrorAlert(getLokaliseString(R.string.parking_not_available_error), false);        
    }

    @Override
    public void onBackPressed() {
        // Logs a mode-specific back event before the default back handling.
        switch (mapType){
            case OFFSTREET:
                analyticsManager.sendEvent("ChangeDateBack");
                break;
            case ONSTREET:
                analyticsManager.sendEvent("HoursBack");
                break;
        }
        super.onBackPressed();
    }

    private void initMapType(){
        switch (mapType){
            case OFFSTREET:
                setTitle(getLokaliseString(R.string.detail_modify_title));
                tvSearchButton.setText(getLokaliseString(R.string.detail_change_date_button));
                tvBeginStartDate.setVisibility(View.VISIBLE);
                tvBeginEndDate.setVisibility(View.VISIBLE);
                tvStartDateTitle.setText(getLokaliseString(R.string.map_time_new_enter_label));
                tvEndDateTitle.setText(getLokaliseString(R.string.map_time_new_exit_label));
                break;
            case ONSTREET:
                setTitle(getLokaliseString(R.string.detail_add_dates_title));
                tvSearchButton.setText(getLokaliseString(R.string.common_continue));
                tvBeginStartDate.setVisibility(View.GONE);
                tvBeginEndDate.setVisibility(View.GONE);
                tvStartDateTitle.setText(getLokaliseString(R.string.MAP_TIME_ENTER_LABEL));
                tvEndDateTitle.setText(getLokaliseString(R.string.MAP_TIME_EXIT_LABEL));
                // With no passes the method returns early. layoutMinPass is then never made
                // visible and bestpass keeps its intent value.
                if (parking.getPasses() == null || parking.getPasses().size() == 0){
                    return;
                }else{
                    // the pass with the shortest duration
                    ParkingPass pass = null;
                    // Keeps the pass with the smallest duration, and ties keep the earlier one.
                    // For example, durations 3, 1, 1 select the first pass of duration 1.
                    for (ParkingPass parkingPass: parking.getPasses()){
                        if (pass == null || pass.getDuration() > parkingPass.getDuration()){
                            pass = parkingPass;
                        }
                    }
                    // A pass passed in through the intent takes precedence over the computed
                    // shortest one.
                    if (bestpass == null){
                        bestpass = pass;
                    }

                    // price
                    tvMinPassDuration.setText(String.format(getLokaliseString(R.string.PASS_MINIMUM_TIME_TEXT),
                            DateUtils.getTimeString(this, bestpass.getDuration().longValue()*3600L*1000L, true, false),
                            MoneyUtils.init(bestpass.getPrice().doubleValue(), false).changeDecimalsSize(false).build()));
                    // Hourly price is the pass price divided by its duration in hours. For
                    // example, 6.00 for a 2-hour pass is shown as 3.00 with a "/h" suffix.
                    tvMinPassPrice.setText(String.format(getLokaliseString(R.string.price_per_hour),
                            MoneyUtils.init(bestpass.getPrice().doubleValue()/ bestpass.getDuration().doubleValue(), false).setSuffix("/h").changeDecimalsSize(false).build()));

                    layoutMinPass.setVisibility(View.VISIBLE);
                }
                break;
        }

    }

    private void initVehicle(){
        tvVehicle.setText(String.format(getLokaliseString(R.string.vehicle_picker_view_text), getString(VehicleUtils.getVehicleNameResource(
                mapFilters.getVehicleType().getType())).toUpperCase()));

        ivVehicle.setImageResource(VehicleUtils.getVehicleImageResource(
                mapFilters.getVehicleType().getType()));
    }

    private void initDatePickers(){
        beginningCalendar = DateUtils.getNextValidFilterDate();
        // A ParseException here is only printed and is not reported to the user.
        try {
            selectedStart = DateUtils.stringToCalendar(mapFilters.getFrom(), DateUtils.getFormatAPI());
            selectedEnd = DateUtils.stringToCalendar(mapFilters.getTo(), DateUtils.getFormatAPI());
            // The "begin" calendars are parsed separately so they are distinct objects. The
            // pickers change selectedStart in place through setTime, and selectedEnd is mutated or
            // replaced, and none of that touches the range shown as the old values.
            selectedBeginStart = DateUtils.stringToCalendar(mapFilters.getFrom(), DateUtils.getFormatAPI());
            selectedBeginEnd = DateUtils.stringToCalendar(mapFilters.getTo(), DateUtils.getFormatAPI());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        DateUtils.resetCalendarSeconds(beginningCalendar);
        DateUtils.resetCalendarSeconds(selectedStart);
        DateUtils.resetCalendarSeconds(selectedEnd);

        updateDateText();

        // Both pickers are limited to one year from now and move in 15-minute steps.
        Calendar nextYear = Calendar.getInstance();
        nextYear.add(Calendar.YEAR, 1);

        dpStartDate.setMinDate(beginningCalendar.getTime());
        dpStartDate.setMaxDate(nextYear.getTime());
        dpStartDate.setStepMinutes(15);
        dpStartDate.setListener(new SingleDateAndTimePicker.Listener() {
            @Override
            public void onDateChanged(String s, Date date) {
                // Changing the start mutates selectedStart in place and moves the end picker's
                // minimum to start plus one hour. If the current end is at or before that, the end
                // becomes exactly start plus one hour. For example, a start of 10:00 with an end
                // of 10:30 makes the end 11:00, while an end of 12:00 is kept.
                selectedStart.setTime(date);
                DateUtils.resetCalendarSeconds(selectedStart);

                Calendar newEndCalendar = Calendar.getInstance();
                newEndCalendar.setTimeInMillis(selectedStart.getTimeInMillis());
                newEndCalendar.add(Calendar.HOUR, 1);

                dpEndDate.setMinDate(newEndCalendar.getTime());
                if (selectedEnd.getTimeInMillis()<=newEndCalendar.getTimeInMillis()){
                    // Here selectedEnd is replaced by a new Calendar object rather than updated in
                    // place.
                    selectedEnd = newEndCalendar;
                    dpEndDate.selectDate(newEndCalendar);
                }

                updateDateText();
            }
        });

        // Until a picker changes, the end minimum is derived from beginningCalendar, not from the
        // saved start.
        Calendar minEndDate = Calendar.getInstance();
        minEndDate.setTimeInMillis(beginningCalendar.getTimeInMillis());
        minEndDate.add(Calendar.HOUR, 1);
        dpEndDate.setMinDate(minEndDate.getTime());
        dpEndDate.setMaxDate(nextYear.getTime());
        dpEndDate.setStepMinutes(15);
        dpEndDate.setListener(new SingleDateAndTimePicker.Listener() {
            @Override
            public void onDateChanged(String s, Date date) {
                // Each end change re-applies the minimum of the current start plus one hour.
                selectedEnd.setTime(date);

                Calendar newMinEndDate = Calendar.getInstance();
                newMinEndDate.setTimeInMillis(selectedStart.getTimeInMillis());
                newMinEndDate.add(Calendar.HOUR, 1);
                dpEndDate.setMinDate(newMinEndDate.getTime());

                DateUtils.resetCalendarSeconds(selectedEnd);
                updateDateText();
            }
        });

        // Puts the wheels on the saved range only after the limits and listeners have been set up.
        dpStartDate.selectDate(selectedStart);
        dpEndDate.selectDate(selectedEnd);
    }

    private void updateDateText(){
        try {
            tvStartDate.setText(DateUtils.getFilterDateString(this, selectedStart));
            // The end label appends the elapsed time between start and end in parentheses, using
            // the short form selected by the flags.
            tvEndDate.setText(DateUtils.getFilterDateString(this, selectedEnd)
                    +" ("+ DateUtils.getElapsedTime(this, selectedStart.getTimeInMillis(), selectedEnd.getTimeInMillis(), false, true)+")");
            tvBeginStartDate.setText(String.format(getLokaliseString(R.string.map_time_old_label), DateUtils.getFilterDateString(this, selectedBeginStart)));
            tvBeginEndDate.setText(String.format(getLokaliseString(R.string.map_time_old_label), DateUtils.getFilterDateString(this, selectedBeginEnd)));

            String durationString = DateUtils.getElapsedTime(this, selectedStart.getTimeInMillis(), selectedEnd.getTimeInMillis(), true, true);
            String totalDurationString = String.format(getLokaliseString(R.string.detail_date_duration), durationString);

            Spannable totalDurationSpannable = new SpannableString(totalDurationString);
            // Bolds the last durationString.length() characters of the label, which assumes the
            // duration sits at the end of the format. For example, with "Duration: 2h" (12
            // characters) and "2h", the span covers characters 10 to 12.
            totalDurationSpannable.setSpan(new StyleSpan(Typeface.BOLD),
                    totalDurationString.length()-durationString.length(),
                    totalDurationString.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            tvDuration.setText(totalDurationSpannable);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.tvSearchButton)
    public void onSearchButtonClicked(){

        // Does nothing, silently, when the start is not strictly before the end or the start is
        // already in the past compared with the current moment.
        if (selectedStart.getTimeInMillis() >= selectedEnd.getTimeInMillis()
                || selectedStart.getTimeInMillis() < Calendar.getInstance().getTimeInMillis()){
            return;
        }

        switch (mapType){
            case OFFSTREET:
                analyticsManager.sendEvent("ChangeDate");
                break;
            case ONSTREET:
                analyticsManager.sendEvent("HoursContinue");
                break;
        }

        // The filters are saved before the mode switch, so both modes persist the new range. This
        // includes the case where the user is sent to login.
        mapFilters.setFrom(DateUtils.calendarToDateString(selectedStart, DateUtils.getFormatAPI()));
        mapFilters.setTo(DateUtils.calendarToDateString(selectedEnd, DateUtils.getFormatAPI()));
        presenter.saveMapFilters(mapFilters);

        switch (mapType){
            case OFFSTREET:
                setResult(RESULT_OK);
                finish();
                break;
            case ONSTREET:
                // A user who is not logged in is sent to login with no loading shown, and this
                // screen stays open.
                if (!basePresenter.isUserSaved()){
                    startActivity(new Intent(this, UserLoginRootActivity.class));
                }else{
                    showLoading();
                    ParkingPassCallSetup parkingPassCallSetup = new ParkingPassCallSetup();
                    // The request is built from the filters re-read from the presenter, not from
                    // the local mapFilters.
                    parkingPassCallSetup.setFromDate(presenter.getSavedMapFilters().getFrom());
                    parkingPassCallSetup.setToDate(presenter.getSavedMapFilters().getTo());
                    parkingPassCallSetup.setParkingId(parking.getId());
                    parkingPassCallSetup.setVehicleType(presenter.getSavedMapFilters().getVehicleType().getId());
                    presenter.getParkingBestPass(parkingPassCallSetup);
                }
                break;
        }

    }

    @OnClick(R.id.rootLayout)
    public void onRootLayoutClicked(){
        // Closes without saving or setting a result, and logs ChangeDateBack in either mode.
        analyticsManager.sendEvent("ChangeDateBack");
        finish();
    }

    @OnClick(R.id.layoutVehicleSelector)
    public void onVehicleLayoutClicked(){
        analyticsManager.sendEvent("ChangeVehicle");
        // Request code 4 is matched in onActivityResult to take the chosen vehicle.
        startActivityForResult(new Intent(this, VehiclesGridActivity.class), 4);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A successful checkout is passed back to this screen's caller.
        if (requestCode == 6 && resultCode==RESULT_OK){
            setResult(RESULT_OK);
            finish();
        }

        if (requestCode==4 && resultCode==RESULT_OK){
            // The new vehicle type is only set on mapFilters and shown again. It is saved with the
            // dates when the search button is pressed.
            if (data !=null && data.hasExtra("intent_vehicle")){
                mapFilters.setVehicleType((VehicleType) data.getSerializableExtra("intent_vehicle"));
                initVehicle();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
