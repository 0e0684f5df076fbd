/*
 * Extends the domain DateUtils, reusing its formats and converters, and adds the texts the screens
 * show. Every duration text goes through getRemainingTime, which splits milliseconds into days,
 * hours, minutes and seconds and joins the non-empty units. Countdown clocks are built from
 * getTimeValue's two-digit fields. Localised words come from LokaliseResources through text().
 * Relative days compare against the device clock and default time zone at call time, so the same
 * Calendar can read "Tomorrow" before midnight and "Today" after it.
 */
package com.brilerel.ui.utils;

import android.content.Context;
import android.text.TextUtils;

import co.lokalise.android.sdk.LokaliseResources;

import com.brilerel.R;
import com.brilerel.domain.entities.api.parking.ParkingSchedule;
import com.brilerel.domain.entities.api.ticket.Ticket;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The domain date helpers plus the texts the screens show: durations, countdowns and dates
 * relative to today.
 */
public class DateUtils extends com.brilerel.domain.DateUtils {

    public static final long SECOND = 1000L;
    public static final long MINUTE = 60 * SECOND;
    public static final long HOUR = 60 * MINUTE;
    /**
     * Millisecond units; DAY is 86,400,000 ms.
     */
    public static final long DAY = 24 * HOUR;

    public enum DateUnit { HOUR, MINUTE, SECOND }

    /**
     * Sunday first, so index i matches Calendar.SUNDAY + i in DateFormatSymbols' weekday array,
     * whose slot 0 is empty.
     */
    private static final String[] SCHEDULE_DAYS = {"SUNDAY", "MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY"};

    private static String text(Context context, int id) {
        // Builds a new LokaliseResources for every lookup.
        return new LokaliseResources(context).getString(id);
    }

    /**
     * A duration such as "2 days 3 hours" (longFormat) or "2d 3h". Without showDays, days count as
     * hours ("51h"). Units that are zero are left out; an empty result shows "0 min".
     */
    public static String getTimeString(Context context, long millis, boolean showDays, boolean longFormat) {
        return getTimeString(context, millis, showDays, longFormat, true);
    }

    public static String getTimeString(Context context, long millis, boolean showDays, boolean longFormat, boolean showSeconds) {
        // Plain durations never keep zero units, because showZeroUnits is passed as false.
        return getRemainingTime(context, millis, showDays, showSeconds, longFormat, false);
    }

    /**
     * As getTimeString; showZeroUnits also keeps the zero units below the first one shown
     * ("1 h 0 min").
     */
    public static String getRemainingTime(Context context, long millis, boolean showDays, boolean showSeconds, boolean longFormat, boolean showZeroUnits) {
        // Negative durations clamp to 0, which shows the zero-minutes text.
        long rest = Math.max(0, millis);
        // Without days, the whole duration stays in hours: 51 hours stays "51h" instead of "2d
        // 3h".
        long days = showDays ? rest / DAY : 0;
        rest -= days * DAY;
        long hours = rest / HOUR;
        rest -= hours * HOUR;
        long minutes = rest / MINUTE;
        rest -= minutes * MINUTE;
        // Example: 93,784,000 ms with days gives 1 d, leaving 7,384,000; then 2 h, leaving
        // 184,000; then 3 min, leaving 4,000; then 4 s, so "1d 2h 3m 4s" in short form.
        long seconds = rest / SECOND;

        List<String> parts = new ArrayList<>();
        if (days > 0) {
            parts.add(unit(context, days, longFormat, R.string.time_day, R.string.time_days, R.string.time_days_short));
        }
        // showZeroUnits only fills zero units that come after a larger unit already added; without
        // it, 3,600,000 ms gives just "1h".
        if (hours > 0 || (showZeroUnits && !parts.isEmpty())) {
            parts.add(unit(context, hours, longFormat, R.string.time_hour, R.string.time_hours, R.string.time_hours_short));
        }
        // Minutes are also the fallback unit, so the result is never empty. 0 ms gives "0 min";
        // 45,000 ms gives "45s" when seconds are shown and "0m" when they are not.
        if (minutes > 0 || (showZeroUnits && !parts.isEmpty()) || (parts.isEmpty() && (!showSeconds || seconds == 0))) {
            parts.add(unit(context, minutes, longFormat, R.string.time_minute, R.string.time_minutes, R.string.time_minutes_short));
        }
        if (showSeconds && (seconds > 0 || (showZeroUnits && !parts.isEmpty()))) {
            parts.add(unit(context, seconds, longFormat, R.string.time_second, R.string.time_seconds, R.string.time_seconds_short));
        }
        return TextUtils.join(" ", parts);
    }

    private static String unit(Context context, long value, boolean longFormat, int one, int many, int shortFormat) {
        // The short form uses one id whatever the value; the long form picks the singular only for
        // exactly 1.
        int id = !longFormat ? shortFormat : (value == 1 ? one : many);
        // The resource text is a format pattern that takes the number, written with the default
        // locale's digits.
        return String.format(Locale.getDefault(), text(context, id), value);
    }

    /**
     * The time between two instants, in either order.
     */
    public static String getElapsedTime(Context context, long fromMillis, long toMillis, boolean showDays, boolean longFormat) {
        // Elapsed times never show seconds.
        return getTimeString(context, Math.abs(toMillis - fromMillis), showDays, longFormat, false);
    }

    /**
     * One two-digit field of a countdown clock: the whole hours, or the minutes or seconds within
     * them. 5,400,000 ms gives "01", "30", "00".
     */
    public static String getTimeValue(long millis, DateUnit unit) {
        long value = Math.max(0, millis);
        switch (unit) {
            case HOUR:
                // Hours don't wrap at 24, and %02d pads without truncating, so 26 hours gives "26"
                // and 100 hours gives "100".
                value = value / HOUR;
                break;
            case MINUTE:
                value = (value / MINUTE) % 60;
                break;
            default:
                value = (value / SECOND) % 60;
                break;
        }
        // Locale.US keeps the digits ASCII so the clock reads the same in every locale.
        return String.format(Locale.US, "%02d", value);
    }

    /**
     * The clock field of the time between now and the given instant, before or after it.
     */
    public static String getElapsedTime(long otherMillis, DateUnit unit) {
        return getTimeValue(Math.abs(System.currentTimeMillis() - otherMillis), unit);
    }

    private static String getClock(long millis) {
        return getTimeValue(millis, DateUnit.HOUR) + ":" + getTimeValue(millis, DateUnit.MINUTE) + ":" + getTimeValue(millis, DateUnit.SECOND);
    }

    /**
     * "hh:mm:ss" since a start-stop ticket started; "" when its start is unknown.
     */
    public static String getTicketElapsedTime(Context context, Ticket ticket) {
        try {
            // A start in the future gives a negative difference, which getTimeValue clamps to
            // 00:00:00; an unparseable start gives "".
            return getClock(System.currentTimeMillis() - ticket.getFromCalendar().getTimeInMillis());
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * "hh:mm:ss" left until the ticket ends; "" when its end is unknown.
     */
    public static String getTicketFinishTime(Context context, Ticket ticket) {
        try {
            // Once the end has passed, the negative remainder shows as 00:00:00.
            return getClock(ticket.getEndDate().getTimeInMillis() - System.currentTimeMillis());
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * "Today 14:30", "Tomorrow 09:00", otherwise "05 Mar 14:30".
     */
    public static String getFilterDateString(Context context, Calendar calendar) throws ParseException {
        String day = getRelativeDay(context, calendar);
        if (day != null) {
            return day + " " + calendarToDateString(calendar, getFormat_HH_MM());
        }
        // Dates beyond tomorrow use the domain's filter format.
        return calendarToFilterDateString(calendar);
    }

    /**
     * The day under the rate wheel's end time: "Today", "Tomorrow" or "Monday, 05 Mar".
     */
    public static String getRateWheelDateString(Context context, Calendar calendar) {
        String day = getRelativeDay(context, calendar);
        return day != null ? day : calendarToDateString(calendar, getFormat_EEEE_DD_MMM());
    }

    private static String getRelativeDay(Context context, Calendar calendar) {
        Calendar day = Calendar.getInstance();
        // Checks today (i = 0), then tomorrow (i = 1). Comparing year and day of year handles year
        // ends, because adding a day to 31 December rolls the Calendar into the next year.
        for (int i = 0; i < 2; i++) {
            if (day.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) && day.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR)) {
                return text(context, i == 0 ? R.string.date_today : R.string.date_tomorrow);
            }
            day.add(Calendar.DAY_OF_YEAR, 1);
        }
        return null;
    }

    /**
     * A pass duration in minutes, short ("2h", "1d 2h"); "" without one.
     */
    public static String getParkingMapDurationString(Context context, Number minutes) {
        return getParkingMapDurationString(context, minutes, true);
    }

    /**
     * Passes from the next API count in minutes, the others in hours.
     */
    public static String getParkingMapDurationString(Context context, Number duration, boolean passesFromNext) {
        if (duration == null) return "";
        // For 90 the result is "1h 30m" whether 90 is minutes or 1.5 is hours; both become
        // 5,400,000 ms. The cast drops fractions of a millisecond, and seconds are never shown.
        return getTimeString(context, (long) (duration.doubleValue() * (passesFromNext ? MINUTE : HOUR)), true, false, false);
    }

    /**
     * "05 Mar 2024" from an API date (with or without seconds and zone); the text as given if it
     * can't be read.
     */
    public static String getReviewsListDateString(Context context, String apiDate) {
        return formatApiDate(apiDate, getFormat_DD_MMM_YYYY());
    }

    public static String getTransactionsListDateString(String apiDate) {
        return formatApiDate(apiDate, getFormat_DD_MMM_YYYY_HH_MM());
    }

    private static String formatApiDate(String apiDate, DateFormat output) {
        if (TextUtils.isEmpty(apiDate)) return "";
        // Formats are tried in this order, and the first that parses the text wins; the last
        // accepts a bare date.
        DateFormat[] inputs = {getFormatAPIV2(), getFormatAPIV2NoTimezone(), getFormatAPI(), new SimpleDateFormat("yyyy-MM-dd", Locale.US)};
        for (DateFormat input : inputs) {
            try {
                return stringToOtherDateString(apiDate, input, output);
            } catch (ParseException e) {
                // tries the next format
            }
        }
        // No format matched, so the raw text is shown.
        return apiDate;
    }

    /**
     * "Monday: 08:00 - 20:00" in the device language.
     */
    public static String getParkingScheduleText(Context context, ParkingSchedule schedule) {
        String day = schedule.getDay();
        String[] weekdays = DateFormatSymbols.getInstance(Locale.getDefault()).getWeekdays();
        for (int i = 0; i < SCHEDULE_DAYS.length; i++) {
            if (SCHEDULE_DAYS[i].equalsIgnoreCase(day)) {
                // For example, "monday" matches i = 1, which reads weekdays[2]. The first letter
                // is upper-cased because some locales give weekday names in lower case.
                String name = weekdays[Calendar.SUNDAY + i];
                day = name.substring(0, 1).toUpperCase(Locale.getDefault()) + name.substring(1);
                break;
            }
        }
        // A day that matches none of the names is shown as received.
        return String.format(text(context, R.string.detail_schedule_text), day, schedule.getHourFrom(), schedule.getHourTo());
    }
}
