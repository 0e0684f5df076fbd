/*
 * Checks that BookingRootSelectorActivity counts its review badge from the bookings list saved in
 * the local db, and that its bookings entry starts BookingTabsActivity for a result.
 */
package com.brilerel.ui.booking;

import com.brilerel.R;
import com.brilerel.domain.entities.api.booking.BookingList;
import com.brilerel.support.AppTest;
import com.brilerel.ui.booking.list.BookingTabsActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class BookingRootSelectorActivityTest extends AppTest {

    /** The saved bookings give the review badge; the bookings entry opens the tabs. */
    @Test
    public void badgesReviewsAndOpensBookings() {
        String user = signIn("ana@example.com");
        BookingList saved = new BookingList();
        // The single booking, ended at hours(-48), is saved before the screen starts, so the badge
        // reads 1.
        saved.getItems().add(booking(backend.addBooking(user, "1002", hours(-50), hours(-48))));
        db().saveBookingsList(saved);

        BookingRootSelectorActivity activity = start(BookingRootSelectorActivity.class);
        assertEquals("1", text(activity, R.id.tvBookingReview));

        activity.findViewById(R.id.layoutBookingButton).performClick();
        // Pins the request code the tabs are started with.
        assertEquals(19, startedForResult(activity, BookingTabsActivity.class).requestCode);
    }
}
