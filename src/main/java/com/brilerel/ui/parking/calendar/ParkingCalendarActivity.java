/*
 * Lets the user pick a start and end time for parking, or new times for an existing booking, and
 * then moves on. The mode depends on the intent extras: a booking extra switches to booking
 * modification, and otherwise the map type chooses between off-street (save the dates and return)
 * and on-street (save the dates, then look up a pass and open checkout). initView fills the fields
 * from the intent and saved filters, then sets up the labels, the two pickers and the vehicle row.
 * The click handlers ask the presenter for data. The other ParkingCalendarView overrides take the
 * outcomes and open the next screen or show an error.
 */
package com.brilerel.ui.parking.calendar;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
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
import com.brilerel.di.core.parking.calendar.DaggerParkingCalendarComponent;
import com.brilerel.di.core.parking.calendar.ParkingCalendarModule;
import com.brilerel.domain.entities.api.booking.BookingListDetail;
import com.brilerel.domain.entities.api.booking.BookingModification;
import com.brilerel.domain.entities.api.parking.ParkingListDetail;
import com.brilerel.domain.entities.api.parking.pass.ParkingPass;
import com.brilerel.domain.entities.api.parking.pass.ParkingPassesRoot;
import com.brilerel.domain.entities.business.filters.ParkingSearchFilters;
import com.brilerel.domain.entities.business.filters.VehicleType;
import com.brilerel.domain.entities.business.parking.ParkingPassCallSetup;
import com.brilerel.presentation.parking.calendar.ParkingCalendarPresenter;
import com.brilerel.presentation.parking.calendar.ParkingCalendarView;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.booking.BookingCheckoutActivity;
import com.brilerel.ui.booking.modify.BookingModifyActivity;
import com.brilerel.ui.main.MainActivity;
import com.brilerel.ui.main.vehicle.VehiclesGridActivity;
import com.brilerel.ui.user.login.root.UserLoginRootActivity;
import com.brilerel.ui.utils.DateUtils;
import com.brilerel.ui.utils.VehicleUtils;
import com.brilerel.views.designSystem.buttons.DesignSystemButton;
import com.brilerel.views.singledateandtimepicker.SingleDateAndTimePicker;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * The fields below are filled by bindData and then read by the other init methods, the click
 * handlers and the callbacks, so bindData has to run first.
 */
public class ParkingCalendarActivity extends BaseActivity implements ParkingCalendarView {

    private ParkingListDetail parking;
    /**
     * Pass whose minimum duration and hourly price are shown in on-street mode. It comes from the
     * intent, or else is the shortest pass of the parking.
     */
    private ParkingPass bestpass;
    private ParkingSearchFilters parkingSearchFilters;
    private BookingListDetail bookingDetail;
    /**
     * Kept from bookingModificationStateSuccess until createBookingModifySuccess so it can be
     * forwarded to the modify screen.
     */
    ParkingPass modificationBestPass;

    @Inject ParkingCalendarPresenter presenter;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.dpStartDate) SingleDateAndTimePicker dpStartDate;
    @BindView(R.id.tvStartDate) TextView tvStartDate;
    @BindView(R.id.dpEndDate) SingleDateAndTimePicker dpEndDate;
    @BindView(R.id.tvEndDate) TextView tvEndDate;
    @BindView(R.id.tvDuration) TextView tvDuration;
    @BindView(R.id.ivVehicle) ImageView ivVehicle;
    @BindView(R.id.tvVehicle) TextView tvVehicle;
    @BindView(R.id.layoutVehicle) View layoutVehicle;
    @BindView(R.id.tvSearchButton) DesignSystemButton tvSearchButton;
    @BindView(R.id.tvStartDateTitle) TextView tvStartDateTitle;
    @BindView(R.id.tvEndDateTitle) TextView tvEndDateTitle;
    @BindView(R.id.layoutMinPass) View layoutMinPass;
    @BindView(R.id.tvMinPassDuration) TextView tvMinPassDuration;
    @BindView(R.id.tvMinPassPrice) TextView tvMinPassPrice;

    /**
     * Earliest start the start picker allows, from DateUtils.getNextValidFilterDate with seconds
     * reset.
     */
    Calendar beginningCalendar;
    /**
     * The current start choice, updated in place by the start picker listener.
     */
    Calendar selectedStart;
    /**
     * The current end choice. The start listener may replace this object with a new Calendar, so
     * other code should not keep its own reference to it.
     */
    Calendar selectedEnd;

    /**
     * Default only; bindData overwrites it with the intent_map extra.
     */
    MainActivity.MapType mapType = MainActivity.MapType.OFFSTREET;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.onViewCreated();
    }

    @Override
    protected void initialAnalyticsScreenView() {
        // Only sends the screen event in on-street mode; the parking id and name come from the
        // parking extra.
        if (mapType == MainActivity.MapType.ONSTREET) {
            Bundle bundle = new Bundle();
            bundle.putString("parkingLocation", "off street");
            bundle.putString("parkingId", parking.getId());
            bundle.putString("parkingName", parking.getName());
            analyticsManager.sendScreenNameEvent("parking hours", "hours", bundle);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_parking_calendar;
    }

    @Override
    protected void setupComponent(BrilerelComponent brilerelComponent) {
        DaggerParkingCalendarComponent.builder()
                .brilerelComponent(brilerelComponent)
                .parkingCalendarModule(new ParkingCalendarModule(this))
                .baseActivityModule(new BaseActivityModule(this, this, this))
                .build().inject(this);
    }

    @Override
    public void initView() {
        // The order matters: bindData fills the fields the later steps read, and initVehicle runs
        // after initMapType so that in booking mode its button text replaces the one set by
        // initMapType.
        initToolbar(toolbar);
        bindData();
        initMapType();
        initDatePickers();
        initVehicle();
    }

    private void bindData() {
        parkingSearchFilters = presenter.getSavedMapFilters();
        parking = (ParkingListDetail) getIntent().getSerializableExtra("intent_parking");
        mapType = (MainActivity.MapType) getIntent().getSerializableExtra("intent_map");
        bestpass = (ParkingPass) getIntent().getSerializableExtra("intent_pass");
        bookingDetail = (BookingListDetail) getIntent().getSerializableExtra("intent_booking");
    }

    @Override
    public void updateParkingBestPassList(List<ParkingPass> parkingPassList) {
        hideLoading();
        // A null or empty list only hides the spinner, with no message and no navigation.
        if(parkingPassList==null || parkingPassList.size()<=0) return;

        Intent intent = new Intent(this, BookingCheckoutActivity.class);
        intent.putExtra("intent_parking", parking);
        // Only the first pass of the list goes to checkout. Its result comes back under request
        // code 6 in onActivityResult.
        intent.putExtra("intent_pass", parkingPassList.get(0));
        startActivityForResult(intent, 6);
    }

    @Override
    public void showParkingBestPassError() {
        hideLoading();
        showErrorAlert(getLokaliseString(R.string.parking_not_available_error), false);
    }

    private void initMapType(){
        // Booking modification takes precedence over the map type for the titles and labels.
        if (bookingDetail != null){
            setTitle(getLokaliseString(R.string.booking_modification_title));
            tvSearchButton.setText(getLokaliseString(R.string.detail_change_date_button));
            tvStartDateTitle.setText(getLokaliseString(R.string.map_time_new_enter_label));
            tvEndDateTitle.setText(getLokaliseString(R.string.map_time_new_exit_label));
            return;
        }
        switch (mapType) {
            case OFFSTREET:
                setTitle(getLokaliseString(R.string.detail_modify_title));
                tvSearchButton.setText(getLokaliseString(R.string.detail_change_date_button));
                tvStartDateTitle.setText(getLokaliseString(R.string.map_time_new_enter_label));
                tvEndDateTitle.setText(getLokaliseString(R.string.map_time_new_exit_label));
                break;
            case ONSTREET:
                setTitle(getLokaliseString(R.string.detail_add_dates_title));
                tvSearchButton.setText(getLokaliseString(R.string.common_continue));
                tvStartDateTitle.setText(getLokaliseString(R.string.MAP_TIME_ENTER_LABEL));
                tvEndDateTitle.setText(getLokaliseString(R.string.MAP_TIME_EXIT_LABEL));

                // With no passes the min-pass panel stays in its layout default state and bestpass
                // is left unchanged.
                if (parking.getPasses()==null || parking.getPasses().size()==0) return;
                ParkingPass minPass = null;
                for (ParkingPass pass : parking.getPasses()){
                    // Keeps the pass with the smallest duration; on a tie the earlier pass stays.
                    if (minPass==null || minPass.getDuration() > pass.getDuration()){
                        minPass = pass;
                    }
                }
                // A pass passed in through the intent wins over the computed shortest one.
                if (bestpass == null){
                    bestpass = minPass;
                }
                tvMinPassDuration.setText(String.format(getLokaliseString(R.string.PASS_MINIMUM_TIME_TEXT), DateUtils.getTimeString(this, bestpass.getDuration().longValue()*DateUtils.MINUTE, true, false), MoneyUtils.init(bestpass.getPrice().doubleValue(), false).changeDecimalsSize(false).build()));
                // Hourly price is price divided by duration in hours. For example, a price of 6.0
                // for a 90-minute pass gives 6.0 / (90 / 60.0) = 6.0 / 1.5 = 4.0, shown with a
                // "/h" suffix.
                tvMinPassPrice.setText(String.format(getLokaliseString(R.string.price_per_hour), MoneyUtils.init((bestpass.getPrice().doubleValue()/(bestpass.getDuration().doubleValue()/60.0)), false).setSuffix("/h").changeDecimalsSize(false).build()));
                layoutMinPass.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void initVehicle() {
        // Vehicle choice is hidden when modifying a booking, and the button gets its
        // booking-specific text here.
        if (bookingDetail != null) {
            layoutVehicle.setVisibility(View.GONE);
            tvSearchButton.setText(getLokaliseString(R.string.BOOKING_MODIFY_DATES_BUTTON));
            return;
        }
        // The vehicle type comes from the saved map filters, and onActivityResult updates it after
        // a new choice.
        tvVehicle.setText(getString(VehicleUtils.getVehicleNameResource(parkingSearchFilters.getVehicleType().getType())));
        ivVehicle.setImageResource(VehicleUtils.getVehicleImageResource(parkingSearchFilters.getVehicleType().getType()));
    }

    private void initDatePickers() {
        // Starting dates come from the booking when one is given, and from the saved search
        // filters otherwise. Both are parsed with the API date format.
        beginningCalendar = DateUtils.getNextValidFilterDate();
        try {
            if(bookingDetail != null) {
                selectedStart = DateUtils.stringToCalendar(bookingDetail.getStartBookingDate(), DateUtils.getFormatAPI());
                selectedEnd = DateUtils.stringToCalendar(bookingDetail.getEndBookingDate(), DateUtils.getFormatAPI());
            } else {
                selectedStart = DateUtils.stringToCalendar(parkingSearchFilters.getFromDate(), DateUtils.getFormatAPI());
                selectedEnd = DateUtils.stringToCalendar(parkingSearchFilters.getToDate(), DateUtils.getFormatAPI());
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Seconds are zeroed on all three calendars so that comparisons and the 15-minute picker
        // steps line up on whole minutes.
        DateUtils.resetCalendarSeconds(beginningCalendar);
        DateUtils.resetCalendarSeconds(selectedStart);
        DateUtils.resetCalendarSeconds(selectedEnd);
        updateDateText();

        // Both pickers share an upper bound of one year from now.
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.add(Calendar.YEAR, 1);
        dpStartDate.setMinDate(beginningCalendar.getTime());
        dpStartDate.setMaxDate(endCalendar.getTime());
        dpStartDate.setStepMinutes(15);
        dpStartDate.setListener(new SingleDateAndTimePicker.Listener() {
            @Override
            public void onDateChanged(String displayed, Date date) {
                // The end picker's minimum follows the new start plus one hour. If the current end
                // is at or before that point, it is moved there. For example, with a start of
                // 10:00 and an end of 10:30, the minimum becomes 11:00 and the end is set to
                // 11:00. An end that is already exactly 11:00 is also reassigned.
                selectedStart.setTime(date);
                DateUtils.resetCalendarSeconds(selectedStart);

                Calendar newBeginningDate = Calendar.getInstance();
                newBeginningDate.setTimeInMillis(selectedStart.getTimeInMillis());
                newBeginningDate.add(Calendar.HOUR, 1);

                dpEndDate.setMinDate(newBeginningDate.getTime());

                if(selectedEnd.getTimeInMillis() <= newBeginningDate.getTimeInMillis()) {
                    selectedEnd = newBeginningDate;
                    dpEndDate.selectDate(newBeginningDate);
                }

                updateDateText();
            }
        });

        // Initial end minimum is one hour after the earliest allowed start; the start listener
        // raises it later to follow the chosen start.
        Calendar newBeginningDate = Calendar.getInstance();
        newBeginningDate.setTimeInMillis(beginningCalendar.getTimeInMillis());
        newBeginningDate.add(Calendar.HOUR, 1);

        dpEndDate.setMinDate(newBeginningDate.getTime());
        dpEndDate.setMaxDate(endCalendar.getTime());
        dpEndDate.setStepMinutes(15);
        dpEndDate.setListener(new SingleDateAndTimePicker.Listener() {
            @Override
            public void onDateChanged(String displayed, Date date) {
                // The minimum is reset to the current start plus one hour on each end change.
                selectedEnd.setTime(date);

                Calendar newMinDate = Calendar.getInstance();
                newMinDate.setTimeInMillis(selectedStart.getTimeInMillis());
                newMinDate.add(Calendar.HOUR, 1);
                dpEndDate.setMinDate(newMinDate.getTime());

                DateUtils.resetCalendarSeconds(selectedEnd);
                updateDateText();
            }
        });

        // Shows the starting values on the pickers once both listeners are attached.
        dpStartDate.selectDate(selectedStart);
        dpEndDate.selectDate(selectedEnd);
    }

    private void updateDateText(){
        try {
            tvStartDate.setText(DateUtils.getFilterDateString(this, selectedStart));
            // The end label carries the short elapsed time in brackets, and tvDuration shows the
            // long form.
            tvEndDate.setText(DateUtils.getFilterDateString(this, selectedEnd)+ " ("+DateUtils.getElapsedTime(this, selectedStart.getTimeInMillis(), selectedEnd.getTimeInMillis(), false, true)+")");
            String duration = DateUtils.getElapsedTime(this, selectedStart.getTimeInMillis(), selectedEnd.getTimeInMillis(), true, true);
            String durationText = String.format(getLokaliseString(R.string.detail_date_duration), duration);
            Spannable spannable = new SpannableString(durationText);
            // Bolds the last duration.length() characters, so it assumes the localized pattern
            // ends with the duration. For example, "Duration: 2h" with duration "2h" bolds indices
            // 10 to 12.
            spannable.setSpan(new StyleSpan(Typeface.BOLD), durationText.length()-duration.length(), durationText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvDuration.setText(spannable);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.tvSearchButton)
    public void onSearchButtonClicked() {
        // Booking mode sends the new dates for the booking id and token. The outcome arrives in
        // the bookingModification callbacks, which hide the loading spinner.
        if(bookingDetail != null){
            Bundle bundle = new Bundle();
            bundle.putString("bookingId", bookingDetail.getId());
            analyticsManager.sendEvent("ValidateModification", bundle);

            showLoading();
            presenter.getBookingModificationBestPass(bookingDetail.getId(), bookingDetail.getToken(),
                    DateUtils.calendarToDateString(selectedStart, DateUtils.getFormatAPI()),
                    DateUtils.calendarToDateString(selectedEnd, DateUtils.getFormatAPI()));
        }else {
            // The dates are accepted only when start is before end and start is not in the past.
            // Otherwise the tap does nothing and shows no message.
            if (selectedStart.getTimeInMillis() < selectedEnd.getTimeInMillis() && selectedStart.getTimeInMillis() >= Calendar.getInstance().getTimeInMillis()) {

                switch (mapType) {
                    case OFFSTREET:
                        analyticsManager.sendEvent("ChangeDate");
                        break;
                    case ONSTREET:
                        analyticsManager.sendEvent("HoursContinue");
                        break;
                }

                // The filters are saved before branching, so the new dates are kept even when the
                // user is sent to log in.
                parkingSearchFilters.setFromDate(DateUtils.calendarToDateString(selectedStart, DateUtils.getFormatAPI()));
                parkingSearchFilters.setToDate(DateUtils.calendarToDateString(selectedEnd, DateUtils.getFormatAPI()));

                presenter.saveMapFilters(parkingSearchFilters);

                switch (mapType) {
                    case OFFSTREET:
                        // Off-street mode just reports success to the caller with the dates
                        // already saved.
                        setResult(RESULT_OK);
                        finish();
                        break;
                    case ONSTREET:
                        // A user who is not saved is sent to login, and this screen stays open
                        // with no pass lookup.
                        if (!basePresenter.isUserSaved()) {
                            //Goto login
                            startActivity(new Intent(this, UserLoginRootActivity.class));
                            return;
                        }
                        showLoading();
                        // Check & show passes
                        ParkingPassCallSetup passCallSetup = new ParkingPassCallSetup();
                        // The pass query reads the dates and vehicle type back from the saved
                        // filters, together with this parking's id.
                        passCallSetup.setFromDate(presenter.getSavedMapFilters().getFromDate());
                        passCallSetup.setToDate(presenter.getSavedMapFilters().getToDate());
                        passCallSetup.setParkingId(parking.getId());
                        passCallSetup.setVehicleType(presenter.getSavedMapFilters().getVehicleType().getId());
                        presenter.getParkingBestPass(passCallSetup);
                        break;
                }

            }
        }
    }

    @OnClick(R.id.layoutRoot)
    public void onRootLayoutClicked(){
        analyticsManager.sendEvent("ChangeDateBack");
        finish();
    }

    @OnClick(R.id.layoutVehicle)
    public void onVehicleLayoutClicked() {
        analyticsManager.sendEvent("ChangeVehicle");
        startActivityForResult(new Intent(this, VehiclesGridActivity.class), 4);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A successful checkout (6) or booking modification (8) is passed on to the caller with
        // its data, and this screen closes.
        if ((requestCode == 6 || requestCode == 8) && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
        // Request 4 is the vehicle grid. A returned vehicle replaces the filter's type and
        // refreshes the vehicle row, but is not saved until the search button is pressed.
        if (requestCode == 4 && resultCode == RESULT_OK && data!=null && data.hasExtra("intent_vehicle")){
            parkingSearchFilters.setVehicleType((VehicleType)data.getSerializableExtra("intent_vehicle"));
            initVehicle();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void bookingModificationStateSuccess(ParkingPassesRoot parkingPassesRoot) {
        // Gathers the one, multi and net standard passes and the event passes into one list; a
        // null root gives an empty list.
        List<ParkingPass> parkingPassList = new ArrayList<>();
        if(parkingPassesRoot != null) {
            if (parkingPassesRoot.getStandardPasses() != null) {
                parkingPassList.addAll(parkingPassesRoot.getStandardPasses().getOnepass());
                parkingPassList.addAll(parkingPassesRoot.getStandardPasses().getMultipass());
                parkingPassList.addAll(parkingPassesRoot.getStandardPasses().getNetpass());
            }
            parkingPassList.addAll(parkingPassesRoot.getEventPasses());
        }

        // No passes means the booking can't be changed.
        if(parkingPassList.size() == 0) {
            showErrorAlert(getLokaliseString(R.string.booking_modification_not_modifiable_error), true);
            hideLoading();
            return;
        }

        //Get the cheapest pass
        modificationBestPass = parkingPassList.get(0);
        for (ParkingPass pass : parkingPassList) {
            if (modificationBestPass == null || modificationBestPass.getTotal() > pass.getTotal()) {
                modificationBestPass = pass;
            }
        }

        // A pass with no modification prices is treated the same as having no passes.
        if(modificationBestPass == null || modificationBestPass.getPassModificationPrices() == null) {
            Bundle bundle = new Bundle();
            bundle.putString("bookingId", bookingDetail.getId());
            analyticsManager.sendEvent("ValidateModificationNotModifiableError", bundle);

            showErrorAlert(getLokaliseString(R.string.booking_modification_not_modifiable_error), true);
            hideLoading();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("bookingId", bookingDetail.getId());
        analyticsManager.sendEvent("ValidateModificationSuccess", bundle);

        // Loading stays visible here; createBookingModifySuccess or createBookingModifyError hides
        // it.
        presenter.createBookingModify(bookingDetail.getId(), bookingDetail.getToken(), modificationBestPass, bookingDetail.getItem().getId());
    }

    @Override
    public void bookingModificationStateFullError() {
        Bundle bundle = new Bundle();
        bundle.putString("bookingId", bookingDetail.getId());
        analyticsManager.sendEvent("ValidateModificationStockError", bundle);

        hideLoading();
        showErrorAlert(getLokaliseString(R.string.booking_modification_stock_error), false, R.string.booking_modification_stock_button);
    }

    @Override
    public void bookingModificationStatePaypalError() {
        Bundle bundle = new Bundle();
        bundle.putString("bookingId", bookingDetail.getId());
        analyticsManager.sendEvent("ValidateModificationPaypalError", bundle);

        hideLoading();
        showErrorAlert(getLokaliseString(R.string.booking_warning_message_title), getLokaliseString(R.string.PAYPAL_NOT_CANCELLABLE_ALERT), false);
    }

    @Override
    public void bookingModificationStateGooglePayError() {
        Bundle bundle = new Bundle();
        bundle.putString("bookingId", bookingDetail.getId());
        analyticsManager.sendEvent("ValidateModificationGooglePayError", bundle);

        hideLoading();
        showErrorAlert(getLokaliseString(R.string.booking_warning_message_title), getLokaliseString(R.string.GOOGLE_PAY_MODIFY_ERROR), false);
    }

    @Override
    public void bookingModificationStatePaymentError() {
        Bundle bundle = new Bundle();
        bundle.putString("bookingId", bookingDetail.getId());
        analyticsManager.sendEvent("ValidateModificationPaymentError", bundle);

        hideLoading();
        showErrorAlert(getLokaliseString(R.string.booking_modification_payment_error), false);
    }

    @Override
    public void bookingModificationStateError(String errorString) {
        Bundle bundle = new Bundle();
        bundle.putString("bookingId", bookingDetail.getId());
        analyticsManager.sendEvent("ValidateModificationError", bundle);

        hideLoading();
        if(!TextUtils.isEmpty(errorString)) showErrorAlert(errorString, false);
        else showErrorAlert(getLokaliseString(R.string.booking_modification_error), false);
    }

    @Override
    public void createBookingModifySuccess(BookingModification bookingModification) {
        hideLoading();

        // The modify screen gets the booking, the modification and the chosen pass, and its result
        // comes back under request code 8.
        Intent intent = new Intent(this, BookingModifyActivity.class);
        intent.putExtra("intent_booking", bookingDetail);
        intent.putExtra("intent_booking_modification", bookingModification);
        intent.putExtra("intent_booking_pass", modificationBestPass);
        startActivityForResult(intent, 8);
    }

    @Override
    public void createBookingModifyError() {
        // Reuses the generic error path: a null message shows the default booking-modification
        // error and sends the ValidateModificationError event.
        bookingModificationStateError(null);
    }

    @Override
    public void onBackPressed() {
        // Back-navigation analytics are sent only outside booking mode, and the event depends on
        // the map type.
        if (bookingDetail == null) {
            switch (mapType) {
                case OFFSTREET:
                    analyticsManager.sendEvent("ChangeDateBack");
                    break;
                case ONSTREET:
                    analyticsManager.sendEvent("HoursBack");
                    break;
            }
        }
        super.onBackPressed();
    }

}
