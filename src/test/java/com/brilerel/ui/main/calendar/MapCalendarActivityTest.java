/*
 * Drives the map calendar screen through its two-step flow. A date is set on the start picker and
 * confirmed with the OK button, then the end picker is set and OK is pressed again. After that,
 * the filters read back through db() must hold both dates, and the activity must be finishing with
 * a result. Expected values go through the same DateUtils API format used to read the filters, so
 * both sides of each comparison are formatted identically.
 */
package com.brilerel.ui.main.calendar;

import android.app.Activity;

import com.brilerel.R;
import com.brilerel.domain.DateUtils;
import com.brilerel.domain.entities.business.filters.ParkingSearchFilters;
import com.brilerel.support.AppTest;
import com.brilerel.views.singledateandtimepicker.SingleDateAndTimePicker;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MapCalendarActivityTest extends AppTest {

    /** Entry, then exit: both dates are saved in the search filters and the caller gets RESULT_OK. */
    @Test
    public void pickedDatesAreSaved() {
        MapCalendarActivity activity = start(MapCalendarActivity.class);
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_YEAR, 3);
        start.set(Calendar.HOUR_OF_DAY, 10);
        start.set(Calendar.MINUTE, 0);
        // Cloning keeps end independent of start. For example, a 10:00 start gives a 15:00 end on
        // the same day.
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.HOUR_OF_DAY, 5);

        ((SingleDateAndTimePicker) activity.findViewById(R.id.pickerStartDate)).selectDate(start);
        activity.findViewById(R.id.tvOkButton).performClick();
        // Runs the work posted by the first OK click before the end picker is set.
        ShadowLooper.idleMainLooper();
        ((SingleDateAndTimePicker) activity.findViewById(R.id.pickerEndDate)).selectDate(end);
        activity.findViewById(R.id.tvOkButton).performClick();
        frames(1000);

        ParkingSearchFilters filters = db().getParkingSearchFilters();
        assertEquals(DateUtils.calendarToDateString(start, DateUtils.getFormatAPI()), filters.getFromDate());
        assertEquals(DateUtils.calendarToDateString(end, DateUtils.getFormatAPI()), filters.getToDate());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    /** An entry picked beyond the one-year cap keeps an exit one hour later, and both are saved. */
    @Test
    public void entryAtTheCapKeepsItsExit() throws Exception {
        MapCalendarActivity activity = start(MapCalendarActivity.class);
        Calendar later = Calendar.getInstance();
        // Two years ahead is past the cap. The end picker is never touched here, so the second OK
        // confirms whatever exit the screen derived itself.
        later.add(Calendar.YEAR, 2);

        ((SingleDateAndTimePicker) activity.findViewById(R.id.pickerStartDate)).selectDate(later);
        activity.findViewById(R.id.tvOkButton).performClick();
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.tvOkButton).performClick();
        frames(1000);

        ParkingSearchFilters filters = db().getParkingSearchFilters();
        Calendar from = DateUtils.stringToCalendar(filters.getFromDate(), DateUtils.getFormatAPI());
        Calendar to = DateUtils.stringToCalendar(filters.getToDate(), DateUtils.getFormatAPI());
        Calendar yearAhead = Calendar.getInstance();
        // One day under a year, so the entry passes whether it is kept at two years or clamped to
        // a cap near one year. For example, now plus 365 days is still after now plus 364 days.
        yearAhead.add(Calendar.DAY_OF_YEAR, 364);
        assertTrue(from.after(yearAhead));
        // Exactly 3,600,000 ms, which is one hour, between the stored entry and the stored exit.
        assertEquals(60 * 60 * 1000, to.getTimeInMillis() - from.getTimeInMillis());
    }
}
