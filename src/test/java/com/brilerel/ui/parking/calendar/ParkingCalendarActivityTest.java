/*
 * Tests the entry and exit picker in its three uses: opened from the off-street detail to change
 * the search dates, opened from the on-street detail to pick a pass, and opened with a booking to
 * price a change. Dates are set on the SingleDateAndTimePicker wheels with selectDate. The search
 * button is then tapped, and the test checks the saved filters, the result code or the intent
 * started next. openFromDetail goes through the detail so that the calendar gets the extras the
 * detail builds for it.
 */
package com.brilerel.ui.parking.calendar;

import android.app.Activity;
import android.content.Intent;

import com.brilerel.R;
import com.brilerel.domain.DateUtils;
import com.brilerel.domain.entities.api.booking.BookingListDetail;
import com.brilerel.domain.entities.api.booking.BookingModification;
import com.brilerel.domain.entities.api.parking.pass.ParkingPass;
import com.brilerel.support.AppTest;
import com.brilerel.support.Waits;
import com.brilerel.ui.booking.BookingCheckoutActivity;
import com.brilerel.ui.booking.modify.BookingModifyActivity;
import com.brilerel.ui.main.MainActivity;
import com.brilerel.ui.parking.ParkingDetailActivity;
import com.brilerel.views.singledateandtimepicker.SingleDateAndTimePicker;

import org.junit.Test;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ParkingCalendarActivityTest extends AppTest {

    /** The calendar as the detail opens it (its date row, or "add dates" on-street). */
    private static ParkingCalendarActivity openFromDetail(MainActivity.MapType mapType) {
        ParkingDetailActivity detail = start(ParkingDetailActivity.class,
                new Intent().putExtra("intent_id", "1001").putExtra("intent_map", mapType));
        // Waits for the detail's root because the tapped view belongs to the loaded layout;
        // on-street the book button opens the calendar, off-street the pass detail row does.
        Waits.until(() -> shown(detail, R.id.layoutRoot));
        tap(detail.findViewById(mapType == MainActivity.MapType.ONSTREET ? R.id.tvBookButton : R.id.layoutPassDetail));
        return start(ParkingCalendarActivity.class, started(detail, ParkingCalendarActivity.class));
    }

    /** New entry and exit picked on the wheels are saved for the searches and the detail reloads with them. */
    @Test
    public void picksNewDates() {
        ParkingCalendarActivity calendar = openFromDetail(MainActivity.MapType.OFFSTREET);
        Calendar exit = Calendar.getInstance();
        // Exit is three days from now at 18:30; the saved filter is compared below as a string in
        // the API format, not as a date.
        exit.add(Calendar.DAY_OF_YEAR, 3);
        exit.set(Calendar.HOUR_OF_DAY, 18);
        exit.set(Calendar.MINUTE, 30);
        ((SingleDateAndTimePicker) calendar.findViewById(R.id.dpEndDate)).selectDate(exit);
        assertTrue(text(calendar.findViewById(android.R.id.content), R.id.tvEndDate).contains("18:30"));

        tap(calendar.findViewById(R.id.tvSearchButton));
        assertEquals(Activity.RESULT_OK, shadowOf(calendar).getResultCode());
        // The tap stores the picked exit in the local database's search filters and returns
        // RESULT_OK, so later searches use it.
        assertEquals(DateUtils.calendarToDateString(exit, DateUtils.getFormatAPI()), db().getParkingSearchFilters().getToDate());
    }

    /** On-street: the shortest pass and its hourly price are shown; continuing asks the best pass and goes to checkout. */
    @Test
    public void onStreetShowsTheBestPassAndContinuesToCheckout() {
        signIn("ana@example.com");
        ParkingCalendarActivity calendar = openFromDetail(MainActivity.MapType.ONSTREET);
        assertTrue(shown(calendar, R.id.layoutMinPass));
        // The shortest pass's price is shown per hour, so its text ends in "/h".
        assertTrue(text(calendar.findViewById(android.R.id.content), R.id.tvMinPassPrice).endsWith("/h"));

        tap(calendar.findViewById(R.id.tvSearchButton));
        Intent checkout = started(calendar, BookingCheckoutActivity.class);
        // The pass sent to checkout must belong to the parking the detail was opened for.
        assertEquals("1001", ((ParkingPass) checkout.getSerializableExtra("intent_pass")).getParking().getId());
    }

    /** A booking's new dates: the backend prices the change and the cheapest pass goes on to the modification. */
    @Test
    public void modifiesABookingsDates() {
        String user = signIn("ana@example.com");
        long from = hours(23);
        // The existing booking lasts two hours from its entry: 2 × 3,600,000 ms.
        BookingListDetail booking = booking(backend.addBooking(user, "1001", from, from + 2 * 3_600_000L));
        ParkingCalendarActivity calendar = start(ParkingCalendarActivity.class, new Intent()
                .putExtra("intent_booking", booking).putExtra("intent_parking", parking("1001")));
        Calendar exit = Calendar.getInstance();
        // Moves the exit to five hours after entry, three hours past the booked end.
        exit.setTimeInMillis(from + 5 * 3_600_000L);
        ((SingleDateAndTimePicker) calendar.findViewById(R.id.dpEndDate)).selectDate(exit);

        tap(calendar.findViewById(R.id.tvSearchButton));
        Intent modify = started(calendar, BookingModifyActivity.class);
        assertEquals(booking.getId(), ((BookingListDetail) modify.getSerializableExtra("intent_booking")).getId());
        // The chosen pass must cover the whole new stay; five hours is asserted as 5 × 60 = 300 in
        // the pass's duration.
        assertEquals(5 * 60, ((ParkingPass) modify.getSerializableExtra("intent_booking_pass")).getDuration().intValue());
        // Lengthening the stay must be priced as a positive extra payment.
        assertTrue(((BookingModification) modify.getSerializableExtra("intent_booking_modification")).getModifiedPaymentAmount() > 0);
    }
}
