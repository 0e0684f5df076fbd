/*
 * Shows a bottom panel with two date-and-time pickers for choosing the entrance and exit times of
 * an off-street parking search, then writes them back to the saved map filters. initView reads the
 * mode and the saved filters, seeds both pickers and slides the panel in. The pickers' listeners
 * keep selectedStart and selectedEnd current and keep the exit at least one hour after the
 * entrance. Tapping the entrance or exit row, or the first OK press, switches the visible picker
 * through updateLayout. The second OK press, on the exit picker, saves the filters and closes the
 * screen with the animated finish, as does a tap on the root layout.
 */
package com.brilerel.ui.main.calendar;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilerel.BrilerelComponent;
import com.brilerel.R;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.core.main.calendar.DaggerMapCalendarComponent;
import com.brilerel.di.core.main.calendar.MapCalendarModule;
import com.brilerel.domain.entities.business.filters.ParkingSearchFilters;
import com.brilerel.presentation.main.calendar.MapCalendarPresenter;
import com.brilerel.presentation.main.calendar.MapCalendarView;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.utils.DateUtils;
import com.brilerel.views.designSystem.buttons.DesignSystemButton;
import com.brilerel.views.singledateandtimepicker.SingleDateAndTimePicker;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

public class MapCalendarActivity extends BaseActivity implements MapCalendarView{

    @BindView(R.id.pickerStartDate) SingleDateAndTimePicker pickerStartDate;
    @BindView(R.id.pickerEndDate) SingleDateAndTimePicker pickerEndDate;
    @BindView(R.id.layoutDates) View layoutDates;
    @BindView(R.id.layoutEntrance) View layoutEntrance;
    @BindView(R.id.layoutExit) View layoutExit;
    @BindView(R.id.tvStartDate) TextView tvStartDate;
    @BindView(R.id.tvEndDate) TextView tvEndDate;
    @BindView(R.id.tvOkButton) DesignSystemButton tvOkButton;

    /**
     * beginningCalendar is the earliest allowed entrance; selectedStart and selectedEnd hold the
     * current choice and are the values saved when the user confirms.
     */
    Calendar beginningCalendar, selectedStart, selectedEnd;
    /**
     * Chooses which picker is shown; it starts from the intent extra and changes on row taps and
     * on the first OK press.
     */
    boolean isSelectingEndDate = false;
    /**
     * These flags make each picker send its first-change analytics event only once per activity
     * instance.
     */
    boolean startDatePickerChanged = false;
    boolean endDatePickerChanged = false;

    private ParkingSearchFilters parkingSearchFilters;

    @Inject MapCalendarPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.onViewCreated();
    }

    @Override
    protected void initialAnalyticsScreenView() {
        // Reports the same screen name that updateLayout sends for the current mode.
        if(isSelectingEndDate){
            Bundle params = new Bundle();
            params.putString("parkingLocation", "off street");
            analyticsManager.sendScreenNameEvent("date picker exit date", "search", params);
        }else{
            Bundle params = new Bundle();
            params.putString("parkingLocation", "off street");
            analyticsManager.sendScreenNameEvent("date picker entrance date", "search", params);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_map_calendar;
    }

    @Override
    protected void setupComponent(BrilerelComponent brilerelComponent) {
        // Builds the screen's Dagger component from the app-wide one and injects this activity;
        // the injector fills presenter and the base-class fields, so they can be used only after
        // this runs.
        DaggerMapCalendarComponent
                .builder()
                    .brilerelComponent(brilerelComponent)
                    .mapCalendarModule(new MapCalendarModule(this))
                    .baseActivityModule(new BaseActivityModule(this, this, this))
                .build().inject(this);
    }

    @Override
    public void initView() {
        // bindData must run first, because initDatePickers reads the filters it loads and
        // updateLayout reads the mode flag it sets.
        bindData();
        initDatePickers();

        updateLayout();

        layoutDates.setVisibility(View.VISIBLE);

        // The panel starts offset down by half its own height and slides to its resting place over
        // 200 ms.
        TranslateAnimation slideUpAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0f);
        slideUpAnimation.setDuration(200);
        layoutDates.startAnimation(slideUpAnimation);
    }

    @Override
    protected void setupWindowAnimations() {
        // Passing zero for both resources turns off the system's activity transition, so only the
        // panel's own animations play.
        overridePendingTransition(0, 0);
    }

    private void bindData() {
        // Defaults to the entrance picker when the caller sets no extra.
        isSelectingEndDate = getIntent().getBooleanExtra("intent_end", false);
        parkingSearchFilters = presenter.getSavedMapFilters();
    }

    void updateLayout() {
        // Each mode hides the other picker, relabels the OK button and swaps the row backgrounds
        // so the active row gets the white one; it also sends the screen-name event again.
        if (isSelectingEndDate) {
            Bundle params = new Bundle();
            params.putString("parkingLocation", "off street");
            analyticsManager.sendScreenNameEvent("date picker exit date", "search", params);
            pickerStartDate.setVisibility(View.GONE);
            pickerEndDate.setVisibility(View.VISIBLE);
            tvOkButton.setText(getLokaliseString(R.string.calendar_exit_confirm_button));
            layoutEntrance.setBackgroundResource(R.drawable.selector_gray_5_rounded_10);
            layoutExit.setBackgroundResource(R.drawable.bg_white_rounded_10);
        } else {
            Bundle params = new Bundle();
            params.putString("parkingLocation", "off street");
            analyticsManager.sendScreenNameEvent("date picker entrance date", "search", params);
            pickerEndDate.setVisibility(View.GONE);
            pickerStartDate.setVisibility(View.VISIBLE);
            tvOkButton.setText(getLokaliseString(R.string.calendar_start_confirm_button));
            layoutExit.setBackgroundResource(R.drawable.selector_gray_5_rounded_10);
            layoutEntrance.setBackgroundResource(R.drawable.bg_white_rounded_10);
        }
    }

    @OnClick(R.id.layoutEntrance)
    void onStartDateClicked() {
        isSelectingEndDate = false;
        updateLayout();
    }

    @OnClick(R.id.layoutExit)
    void onEndDateClicked() {
        isSelectingEndDate = true;
        updateLayout();
    }

    private void initDatePickers() {
        beginningCalendar = DateUtils.getNextValidFilterDate();

        // If either saved string fails to parse, the exception is only logged and the field keeps
        // its earlier value, null on the first run, which the checks below then replace.
        try {
            selectedStart = DateUtils.stringToCalendar(parkingSearchFilters.getFromDate(), com.brilerel.domain.DateUtils.getFormatAPI());
            selectedEnd = DateUtils.stringToCalendar(parkingSearchFilters.getToDate(), com.brilerel.domain.DateUtils.getFormatAPI());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // A missing or already-past start is replaced by the default start. The end is compared
        // with the default end derived from the chosen start, and a missing or earlier end is
        // replaced by that default.
        if (selectedStart == null || selectedStart.getTimeInMillis() < DateUtils.getNextValidFilterDate().getTimeInMillis()) {
            selectedStart = DateUtils.getDefaultStartFilterDate();
        }
        if (selectedEnd == null || selectedEnd.getTimeInMillis() < DateUtils.getDefaultEndFilterDate(selectedStart).getTimeInMillis()) {
            selectedEnd = DateUtils.getDefaultEndFilterDate(selectedStart);
        }

        // Dates must be rounded to 0 seconds
        DateUtils.resetCalendarSeconds(beginningCalendar);
        DateUtils.resetCalendarSeconds(selectedStart);
        DateUtils.resetCalendarSeconds(selectedEnd);

        // Both pickers are capped at one year from now, the entry one hour earlier so that its exit
        // still fits.
        Calendar maxCalendar  = Calendar.getInstance();
        maxCalendar.add(Calendar.YEAR, 1);

        // Init start calendar
        pickerStartDate.setMinDate(beginningCalendar.getTime());
        pickerStartDate.setMaxDate(new Date(maxCalendar.getTimeInMillis() - 60 * 60 * 1000));
        // Both pickers move in 15-minute steps.
        pickerStartDate.setStepMinutes(15);
        pickerStartDate.setListener(new SingleDateAndTimePicker.Listener() {
            @Override
            public void onDateChanged(String displayed, Date date) {
                if (!startDatePickerChanged) {
                    analyticsManager.sendEvent("EnterDatePicker");
                    startDatePickerChanged = true;
                }

                if (selectedEnd.getTimeInMillis() != date.getTime()) {
                    Calendar.getInstance().setTime(date);
                }

                // The picked time is copied into the existing selectedStart object and rounded to
                // whole minutes before it sets the exit picker's lower bound.
                selectedStart.setTime(date);
                DateUtils.resetCalendarSeconds(selectedStart);

                // Example: an entrance of 10:00 sets the exit minimum to 11:00; an exit of 10:45,
                // or of exactly 11:00, is then replaced by 11:00 and shown in the exit picker.
                Calendar minEndDate = Calendar.getInstance();
                minEndDate.setTimeInMillis(selectedStart.getTimeInMillis());
                minEndDate.add(Calendar.HOUR, 1);
                pickerEndDate.setMinDate(minEndDate.getTime());

                if (selectedEnd.getTimeInMillis() <= minEndDate.getTimeInMillis()) {
                    selectedEnd = minEndDate;
                    pickerEndDate.selectDate(selectedEnd);
                }

                // The labels refresh only when the entrance is not before beginningCalendar.
                if (date.getTime() >= beginningCalendar.getTimeInMillis()) {
                    updateDateText();
                }
            }
        });

        // Init end calendar
        Calendar minEndDate = Calendar.getInstance();
        minEndDate.setTimeInMillis(beginningCalendar.getTimeInMillis());
        minEndDate.add(Calendar.HOUR, 1);
        pickerEndDate.setMinDate(minEndDate.getTime());
        pickerEndDate.setMaxDate(maxCalendar.getTime());
        pickerEndDate.setStepMinutes(15);
        pickerEndDate.setListener(new SingleDateAndTimePicker.Listener() {
            @Override
            public void onDateChanged(String displayed, Date date) {
                if (!endDatePickerChanged){
                    analyticsManager.sendEvent("ExitDatePicker");
                    endDatePickerChanged = true;
                }

                if (selectedEnd.getTimeInMillis() != date.getTime()) {
                    Calendar.getInstance().setTime(date);
                }
                // Unlike the start listener, the new time is stored before the minimum is
                // recomputed, and the labels refresh only when the exit is at least one hour after
                // the entrance.
                selectedEnd.setTime(date);

                Calendar minEndDate = Calendar.getInstance();
                minEndDate.setTimeInMillis(selectedStart.getTimeInMillis());
                minEndDate.add(Calendar.HOUR, 1);
                pickerEndDate.setMinDate(minEndDate.getTime());

                DateUtils.resetCalendarSeconds(selectedEnd);
                if (date.getTime() >= minEndDate.getTimeInMillis()) {
                    updateDateText();
                }
            }
        });

        // Both listeners are set before the seeded dates are selected.
        pickerStartDate.selectDate(selectedStart);
        pickerEndDate.selectDate(selectedEnd);
        updateDateText();
    }

    private void updateDateText() {
        try {
            // Each label is formatted from its current Calendar; a ParseException is only logged,
            // and any label not yet set keeps its old text.
            tvStartDate.setText(DateUtils.getFilterDateString(this, selectedStart));
            tvEndDate.setText(DateUtils.getFilterDateString(this, selectedEnd));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void finish() {
        // The activity closes only after the panel slides down half its height while fading out,
        // both over 200 ms; AnimationSet(true) makes the two animations share one interpolator.
        AnimationSet as = new AnimationSet(true);
        TranslateAnimation slideDownAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0.5f);
        slideDownAnimation.setDuration(200);

        AlphaAnimation fadeOutAnimation = new AlphaAnimation(1, 0);
        fadeOutAnimation.setDuration(200);

        as.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                // The real finish runs from the end callback, and transitions are turned off again
                // so the system adds none on exit.
                MapCalendarActivity.super.finish();

                overridePendingTransition(0, 0);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });

        as.addAnimation(slideDownAnimation);
        as.addAnimation(fadeOutAnimation);

        layoutDates.startAnimation(as);
    }

    @OnClick(R.id.layoutRoot)
    public void onRootLayoutClicked() {
        finish();
    }

    @OnClick(R.id.tvOkButton)
    public void onOKButtonClicked() {
        // On the first press, from the entrance step, the exit minimum is raised to one hour after
        // the chosen entrance and the exit picker is shown; nothing is saved yet.
        if (!isSelectingEndDate) {
            analyticsManager.sendEvent("EnterOkButton");
            Calendar minEndDate = Calendar.getInstance();
            minEndDate.setTimeInMillis(selectedStart.getTimeInMillis());
            minEndDate.add(Calendar.HOUR, 1);
            pickerEndDate.setMinDate(minEndDate.getTime());

            isSelectingEndDate = true;
            updateLayout();
        } else {
            analyticsManager.sendEvent("ExitOkButton");
            // On the second press, both times are written in the API date format and saved through
            // the presenter, and RESULT_OK is set before the animated finish so the caller
            // receives it.
            parkingSearchFilters.setFromDate(DateUtils.calendarToDateString(selectedStart, DateUtils.getFormatAPI()));
            parkingSearchFilters.setToDate(DateUtils.calendarToDateString(selectedEnd, DateUtils.getFormatAPI()));

            presenter.saveMapFilters(parkingSearchFilters);

            setResult(RESULT_OK);
            finish();
        }
    }
}
