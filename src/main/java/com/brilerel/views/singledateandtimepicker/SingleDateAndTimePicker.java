/*
 * Builds a date-and-time picker from three NumberPicker wheels set side by side. The day wheel's
 * value is the offset in days from the minimum date, the hour wheel runs 0 to 23, and the minute
 * wheel's value counts steps of stepMinutes. Any wheel change rebuilds a Calendar from all three
 * values and passes it to select, which rounds the minute down, clamps it to the limits, stores it
 * and notifies the listener. The setters rebuild the wheel ranges and then call showSelected,
 * which moves the wheels back to selected without notifying anyone.
 */
package com.brilerel.views.singledateandtimepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.brilerel.R;
import com.brilerel.domain.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Picks a date and time with three wheels: day, hour and minute (in steps). The choice is kept
 * between the minimum and maximum dates, and every change is reported to the listener.
 */
public class SingleDateAndTimePicker extends LinearLayout {

    public interface Listener {
        void onDateChanged(String displayed, Date date);
    }

    private static final int DEFAULT_MAX_DAYS = 365;

    private final NumberPicker dayPicker;
    private final NumberPicker hourPicker;
    private final NumberPicker minutePicker;

    private Calendar minDate;
    private Calendar maxDate;
    /**
     * The picker owns this object: select keeps the very Calendar it is given, which is why
     * selectDate passes a clone.
     */
    private Calendar selected;
    private int stepMinutes = 1;
    private Listener listener;

    public SingleDateAndTimePicker(Context context) {
        this(context, null);
    }

    public SingleDateAndTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        dayPicker = addPicker(R.id.pickerDay, 2f);
        hourPicker = addPicker(R.id.pickerHour, 1f);
        minutePicker = addPicker(R.id.pickerMinute, 1f);

        minDate = Calendar.getInstance();
        DateUtils.resetCalendarSeconds(minDate);
        maxDate = Calendar.getInstance();
        maxDate.add(Calendar.DAY_OF_YEAR, DEFAULT_MAX_DAYS);
        selected = (Calendar) minDate.clone();

        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(23);
        hourPicker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return String.format(Locale.getDefault(), "%02d", value);
            }
        });
        // The ranges are set before showSelected because NumberPicker.setValue clamps to the
        // current range. The change listener is attached afterwards, and setValue does not call it
        // anyway, so showing a value never loops back into select.
        setupMinutePicker();
        setupDayPicker();
        showSelected();

        NumberPicker.OnValueChangeListener changeListener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Example with step 15: minimum Mon 22:10, day wheel 1, hour 9 and minute index 3
                // give Tue 09:45.
                Calendar calendar = getDayStart(minDate);
                calendar.add(Calendar.DAY_OF_YEAR, dayPicker.getValue());
                calendar.set(Calendar.HOUR_OF_DAY, hourPicker.getValue());
                calendar.set(Calendar.MINUTE, minutePicker.getValue() * stepMinutes);
                select(calendar);
            }
        };
        dayPicker.setOnValueChangedListener(changeListener);
        hourPicker.setOnValueChangedListener(changeListener);
        minutePicker.setOnValueChangedListener(changeListener);
    }

    private NumberPicker addPicker(int id, float weight) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setId(id);
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        // Zero width with these weights shares the row 2:1:1, half for the day wheel and a quarter
        // each for hour and minute.
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        return picker;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setMinDate(Date date) {
        minDate.setTime(date);
        DateUtils.resetCalendarSeconds(minDate);
        setupDayPicker();
        // Kept within the new limit without reporting it; callers choose their own date after this.
        if (selected.before(minDate)) selected.setTimeInMillis(minDate.getTimeInMillis());
        showSelected();
    }

    public void setMaxDate(Date date) {
        maxDate.setTime(date);
        setupDayPicker();
        showSelected();
    }

    public void setStepMinutes(int stepMinutes) {
        // Clamped to 1..60. selected keeps its minute; showSelected then shows the step at or
        // below it, e.g. minute 45 with a new step of 20 shows 40.
        this.stepMinutes = Math.max(1, Math.min(60, stepMinutes));
        setupMinutePicker();
        showSelected();
    }

    /**
     * Moves the wheels to the date (kept within the limits, minutes down to the step) and reports
     * it.
     */
    public void selectDate(Calendar calendar) {
        select((Calendar) calendar.clone());
    }

    private void select(Calendar calendar) {
        // Rounds down to the step: with step 15, minute 47 becomes 47 / 15 * 15 = 45.
        calendar.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE) / stepMinutes * stepMinutes);
        DateUtils.resetCalendarSeconds(calendar);
        // Clamping comes after rounding, so a minimum of 10:07 with step 15 is kept as 10:07.
        if (calendar.before(minDate)) calendar.setTimeInMillis(minDate.getTimeInMillis());
        if (calendar.after(maxDate)) calendar.setTimeInMillis(maxDate.getTimeInMillis());
        selected = calendar;
        showSelected();
        if (listener != null) {
            listener.onDateChanged(getDisplayed(), selected.getTime());
        }
    }

    public String getDisplayed() {
        return new SimpleDateFormat("EEE dd MMM HH:mm", Locale.getDefault()).format(selected.getTime());
    }

    private void setupMinutePicker() {
        // e.g. step 7 gives 60 / 7 = 8 entries, 00 to 49; step 60 gives the single entry 00.
        int count = 60 / stepMinutes;
        String[] values = new String[count];
        for (int i = 0; i < count; i++) {
            values[i] = String.format(Locale.getDefault(), "%02d", i * stepMinutes);
        }
        // Labels are cleared before the range changes because NumberPicker requires the displayed
        // array to cover the whole range, and the new range may be longer than the old array.
        minutePicker.setDisplayedValues(null);
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(count - 1);
        minutePicker.setDisplayedValues(values);
    }

    /**
     * One entry per day from the minimum date's day to the maximum date's day.
     */
    private void setupDayPicker() {
        // e.g. minimum Mon 22:00 and maximum Wed 08:00 give 2 + 1 = 3 entries; a maximum before
        // the minimum gives a negative count, kept at one entry.
        int count = Math.max(1, daysBetween(minDate, maxDate) + 1);
        String[] values = new String[count];
        SimpleDateFormat format = new SimpleDateFormat("EEE dd MMM", Locale.getDefault());
        Calendar day = getDayStart(minDate);
        for (int i = 0; i < count; i++) {
            values[i] = format.format(day.getTime());
            day.add(Calendar.DAY_OF_YEAR, 1);
        }
        dayPicker.setDisplayedValues(null);
        dayPicker.setMinValue(0);
        dayPicker.setMaxValue(count - 1);
        dayPicker.setDisplayedValues(values);
    }

    private void showSelected() {
        // Both indexes are clamped to the wheels' ranges. A selected date past a lowered maximum
        // lands on the last day. With step 7, minute 56 gives index 8 while the last entry is 7.
        int day = Math.max(0, Math.min(dayPicker.getMaxValue(), daysBetween(minDate, selected)));
        dayPicker.setValue(day);
        hourPicker.setValue(selected.get(Calendar.HOUR_OF_DAY));
        minutePicker.setValue(Math.min(minutePicker.getMaxValue(), selected.get(Calendar.MINUTE) / stepMinutes));
    }

    private static Calendar getDayStart(Calendar calendar) {
        Calendar day = (Calendar) calendar.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        DateUtils.resetCalendarSeconds(day);
        return day;
    }

    /**
     * Counts whole calendar-day steps between the two day starts, negative when to is earlier.
     * Stepping by DAY_OF_YEAR makes a day shortened or lengthened by a clock change still count as
     * one. The loop runs once per day.
     */
    private static int daysBetween(Calendar from, Calendar to) {
        Calendar day = getDayStart(from);
        Calendar end = getDayStart(to);
        int days = 0;
        if (end.before(day)) {
            while (end.before(day)) {
                day.add(Calendar.DAY_OF_YEAR, -1);
                days--;
            }
        } else {
            while (day.before(end)) {
                day.add(Calendar.DAY_OF_YEAR, 1);
                days++;
            }
        }
        return days;
    }
}
