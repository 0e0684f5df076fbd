package com.brilerel.ui.booking;

import android.app.Activity;
import android.content.Intent;

import com.brilerel.R;
import com.brilerel.stubs.backend.StandInBackend;
import com.brilerel.support.Waits;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BookingOverstayActivityTest {

    @BeforeClass
    public static void startBackend() {
        StandInBackend.get();
    }

    /** Job 8: the time past the end of the booking is charged to the card and the overstay confirmed. */
    @Test
    public void paysTheOverstay() {
        StandInBackend backend = StandInBackend.get();
        backend.reset();
        String user = Session.signIn(backend, "ana@example.com");
        backend.addCard(user, "4242");
        String id = backend.addBooking(user, "1002", Session.hours(-4), Session.hours(-2));

        BookingOverstayActivity activity = Robolectric.buildActivity(BookingOverstayActivity.class,
                new Intent().putExtra("intent_booking", id)).setup().get();
        Waits.until(() -> Session.shown(activity, R.id.layoutContent));

        activity.findViewById(R.id.tvPayButton).performClick();
        Session.ok();
        assertEquals("overstay confirmed", backend.bookings(user).get(0).get("state").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
