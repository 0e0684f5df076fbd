/*
 * Opens the booking detail screen on bookings added to the backend and checks its three pager
 * tabs: info, parking and instructions. The tabs are built after the activity starts, so open
 * waits for the pager adapter and tab returns null until each tab's view exists, which lets waits
 * poll it. The tests cover cancelling, modifying, and gate control for active, past and cancelled
 * bookings, as well as paying an overstay.
 */
package com.brilerel.ui.booking;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.brilerel.R;
import com.brilerel.support.AppTest;
import com.brilerel.support.Waits;
import com.brilerel.ui.booking.detail.BookingDetailActivity;
import com.brilerel.ui.booking.gates.BookingGatesActivity;
import com.brilerel.ui.parking.ParkingDetailActivity;
import com.brilerel.ui.parking.calendar.ParkingCalendarActivity;
import com.brilerel.views.pager.ViewPagerAdapter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class BookingDetailActivityTest extends AppTest {

    /**
     * Id of the signed-in user, which backend.addBooking takes as the booking's owner.
     */
    String user;

    @Before
    public void signIn() {
        user = signIn("ana@example.com");
    }

    private BookingDetailActivity open(String bookingId) {
        Intent intent = new Intent().putExtra("intent_booking", booking(bookingId));
        BookingDetailActivity activity = start(BookingDetailActivity.class, intent);
        Waits.until(() -> tab(activity, 0) != null);
        return activity;
    }

    /** The view of tab 0 (info), 1 (parking) or 2 (instructions). */
    private View tab(BookingDetailActivity activity, int index) {
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // getItem returns the tab's fragment, whose view is null until the fragment is created, so
        // callers wait until it is not.
        return pager.getAdapter() == null ? null : ((ViewPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /** The booking's code, QR access, instructions and parking; cancelled, the screen shows it. */
    @Test
    public void showsTheBookingAndCancelsIt() {
        // A booking that starts a day from now, so it can still be cancelled.
        String id = backend.addBooking(user, "1002", hours(24), hours(26));
        BookingDetailActivity activity = open(id);

        View info = tab(activity, 0);
        assertEquals("Sol Centro", text(info, R.id.tvParkingName));
        // The code shown is the booking id with a VC prefix.
        assertEquals("VC" + id, text(info, R.id.tvBookingCode));
        assertTrue(info.findViewById(R.id.layoutQRCode).isShown());
        // Tab 2's view is created after tab 0's, so it is waited for separately.
        Waits.until(() -> tab(activity, 2) != null);
        assertEquals("Show your voucher at the entrance.", text(tab(activity, 2), R.id.tvAccessInstructions));
        tab(activity, 1).findViewById(R.id.tvParkingInfoButton).performClick();
        assertEquals("1002", startedForResult(activity, ParkingDetailActivity.class).intent.getStringExtra("intent_id"));

        info.findViewById(R.id.tvCancelButton).performClick();
        ok();
        // Cancelling rebuilds the info tab, so the wait looks for a new, non-null view that shows
        // the cancelled block; the old view would never show it.
        Waits.until(() -> tab(activity, 0) != info && tab(activity, 0) != null && tab(activity, 0).findViewById(R.id.layoutCancelledBooking).isShown());
        assertEquals("canceled", backend.bookings(user).get(0).get("state").getAsString());
        // RESULT_OK tells the opening screen that the booking changed.
        assertEquals(android.app.Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(activity).getResultCode());
    }

    /** An active booking with gate control shows the time left and opens the gates screen; "modify" opens the calendar with it. */
    @Test
    public void opensGatesAndModification() {
        long now = System.currentTimeMillis();
        // The booking started an hour ago and ends 90 minutes and 30 seconds from now; the spare
        // 30 seconds keep the display at 1 hour 30 minutes while the test runs, where a few
        // seconds' drift from exactly 90 minutes would make it read 29 minutes.
        String id = backend.addBooking(user, "1001", now - 3_600_000L, now + 90 * 60_000L + 30_000L);
        BookingDetailActivity activity = open(id);

        View info = tab(activity, 0);
        assertTrue(info.findViewById(R.id.layoutGatesControl).isShown());
        assertEquals("Time left", text(info, R.id.tvAccessGateTitle));
        assertEquals("1 hour 30 minutes", text(info, R.id.tvAccessGateDescription));
        info.findViewById(R.id.tvAccessGatesButton).performClick();
        ShadowActivity.IntentForResult gates = startedForResult(activity, BookingGatesActivity.class);
        assertEquals(id, ((com.brilerel.domain.entities.api.booking.BookingListDetail) gates.intent.getSerializableExtra("intent_booking")).getId());

        info.findViewById(R.id.tvModifyButton).performClick();
        ShadowActivity.IntentForResult calendar = startedForResult(activity, ParkingCalendarActivity.class);
        // Modify passes the booking's own parking to the calendar, so new dates are picked for the
        // same parking.
        assertEquals("Plaza Mayor Parking", ((com.brilerel.domain.entities.api.parking.ParkingListDetail) calendar.intent.getSerializableExtra("intent_parking")).getName());
    }

    /** A past and a cancelled booking at a gated parking show the gates block without an "Open gates" button. */
    @Test
    public void pastAndCancelledGatedBookingsShowNoGateButton() {
        // A booking that ended two hours ago shows the gates block but no button to open the
        // gates.
        View past = tab(open(backend.addBooking(user, "1001", hours(-6), hours(-4))), 0);
        assertTrue(past.findViewById(R.id.layoutGatesControl).isShown());
        assertFalse(past.findViewById(R.id.tvAccessGatesButton).isShown());

        BookingDetailActivity activity = open(backend.addBooking(user, "1001", hours(24), hours(26)));
        View info = tab(activity, 0);
        info.findViewById(R.id.tvCancelButton).performClick();
        ok();
        // The same wait as in the cancel test, because cancelling replaces the info tab's view.
        Waits.until(() -> tab(activity, 0) != info && tab(activity, 0) != null && tab(activity, 0).findViewById(R.id.layoutCancelledBooking).isShown());
        assertTrue(tab(activity, 0).findViewById(R.id.layoutGatesControl).isShown());
        assertFalse(tab(activity, 0).findViewById(R.id.tvAccessGatesButton).isShown());
    }

    /** A gated booking whose car entered and stayed past the end and its extra time offers to pay the extra time, on the overstay screen. */
    @Test
    public void overstayedBookingOffersToPayIt() {
        String id = backend.addBooking(user, "1001", hours(-4), hours(-2));
        // The car is marked as entered for a booking that ended two hours ago, so the stay runs
        // past the end.
        backend.carEntered(id);
        BookingDetailActivity activity = open(id);

        View info = tab(activity, 0);
        // The label sits in the button's tvButton child and reads as a payment for the extra time.
        assertEquals("Pay extra time", text(info.findViewById(R.id.tvAccessGatesButton), R.id.tvButton));
        info.findViewById(R.id.tvAccessGatesButton).performClick();
        // The overstay screen receives the booking id as a string, whereas the gates and detail
        // screens receive the whole booking.
        assertEquals(id, startedForResult(activity, BookingOverstayActivity.class).intent.getStringExtra("intent_booking"));
    }
}
