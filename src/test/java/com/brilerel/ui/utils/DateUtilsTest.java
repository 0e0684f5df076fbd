/*
 * Checks the texts DateUtils builds against fixed expected strings. One test builds durations from
 * the DAY, HOUR, MINUTE and SECOND constants and runs them through the duration, elapsed,
 * remaining and parking-map formatters, then splits a clock value into padded fields. The other
 * builds Calendars relative to now, plus one fixed timestamp string, for the date formatters. Both
 * pass the Robolectric application as the Context.
 */
package com.brilerel.ui.utils;

import com.brilerel.support.AppTest;
import android.content.Context;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The time texts the screens show: durations, countdown clocks and dates relative to today.
 */
public class DateUtilsTest extends AppTest {

    @Test
    public void durationsAndClocks() {
        Context context = RuntimeEnvironment.getApplication();
        // That is 2 days, 3 hours and 30 minutes, or 51.5 hours. With both flags true it is
        // expected spelled out unit by unit. With both flags false it is expected as 51h 30 min
        // (48 + 3 hours), so the short form folds the days into hours.
        long duration = 2 * DateUtils.DAY + 3 * DateUtils.HOUR + 30 * DateUtils.MINUTE;

        assertEquals("2 days 3 hours 30 minutes", DateUtils.getTimeString(context, duration, true, true));
        assertEquals("51h 30 min", DateUtils.getTimeString(context, duration, false, false));
        // Elapsed from 0 to 1 hour 20 seconds is expected as just 1 hour, so the spare seconds are
        // dropped here.
        assertEquals("1 hour", DateUtils.getElapsedTime(context, 0, DateUtils.HOUR + 20 * DateUtils.SECOND, true, true));
        // Below a minute, the seconds are what shows.
        assertEquals("45s", DateUtils.getTimeString(context, 45 * DateUtils.SECOND, true, false));
        // A negative remaining time is expected as zero minutes, never as a negative value.
        assertEquals("0 min", DateUtils.getRemainingTime(context, -5, false, false, false, false));
        // An exact hour with the last flag true keeps the zero minutes: 1h 0 min.
        assertEquals("1h 0 min", DateUtils.getRemainingTime(context, DateUtils.HOUR, false, false, false, true));
        // 120 is expected as 2h, so it is read as minutes. With the extra false argument, 24 is
        // expected as 1d, so it is read as hours.
        assertEquals("2h", DateUtils.getParkingMapDurationString(context, 120));
        assertEquals("1d", DateUtils.getParkingMapDurationString(context, 24, false));

        // The clock 27:05:09 shows that hours are not wrapped at 24, while minutes and seconds are
        // padded to two digits.
        long clock = 27 * DateUtils.HOUR + 5 * DateUtils.MINUTE + 9 * DateUtils.SECOND;
        assertEquals("27", DateUtils.getTimeValue(clock, DateUtils.DateUnit.HOUR));
        assertEquals("05", DateUtils.getTimeValue(clock, DateUtils.DateUnit.MINUTE));
        assertEquals("09", DateUtils.getTimeValue(clock, DateUtils.DateUnit.SECOND));
    }

    @Test
    public void datesRelativeToToday() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The seconds left by getInstance don't show; only the Tomorrow word and HH:mm are
        // expected.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        tomorrow.set(Calendar.HOUR_OF_DAY, 9);
        tomorrow.set(Calendar.MINUTE, 15);
        assertEquals("Tomorrow 09:15", DateUtils.getFilterDateString(context, tomorrow));

        Calendar later = Calendar.getInstance();
        later.add(Calendar.DAY_OF_YEAR, 10);
        // Ten days ahead, only the shape is checked: day, a month word and the time. The month
        // word depends on today's date.
        assertTrue(DateUtils.getFilterDateString(context, later).matches("\\d\\d \\S+ \\d\\d:\\d\\d"));
        // A timestamp with an offset is expected as day, short month and year, with the time
        // dropped.
        assertEquals("05 Mar 2024", DateUtils.getReviewsListDateString(context, "2024-03-05T10:20:00+0100"));
    }
}
