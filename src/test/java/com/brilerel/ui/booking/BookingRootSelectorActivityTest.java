package com.brilerel.ui.booking;

import android.widget.TextView;

import com.brilerel.R;
import com.brilerel.domain.entities.api.booking.BookingList;
import com.brilerel.stubs.backend.StandInBackend;
import com.brilerel.ui.booking.list.BookingTabsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BookingRootSelectorActivityTest {

    @BeforeClass
    public static void startBackend() {
        StandInBackend.get();
    }

    /** Job 4: the saved bookings give the review badge; the bookings entry opens the tabs. */
    @Test
    public void badgesReviewsAndOpensBookings() {
        StandInBackend backend = StandInBackend.get();
        backend.reset();
        String user = Session.signIn(backend, "ana@example.com");
        BookingList saved = new BookingList();
        saved.getItems().add(Session.booking(backend.addBooking(user, "1002", Session.hours(-50), Session.hours(-48))));
        Session.db().saveBookingsList(saved);

        BookingRootSelectorActivity activity = Robolectric.buildActivity(BookingRootSelectorActivity.class).setup().get();
        assertEquals("1", ((TextView) activity.findViewById(R.id.tvBookingReview)).getText().toString());

        activity.findViewById(R.id.layoutBookingButton).performClick();
        assertEquals(19, Session.started(activity, BookingTabsActivity.class).requestCode);
    }
}
