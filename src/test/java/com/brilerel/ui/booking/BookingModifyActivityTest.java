/*
 * Drives the booking-modification screen through the app's own API client against the test
 * backend. modify creates a booking and asks the client for the best pass for the new span. It
 * then asks for a modification built from that pass and starts the screen with the three extras
 * the calendar would pass. The tests either confirm a longer booking and check the backend states
 * and the screen's result, or read the refund shown for a shorter one.
 */
package com.brilerel.ui.booking;

import android.app.Activity;
import android.content.Intent;

import com.brilerel.R;
import com.brilerel.domain.entities.api.booking.BookingListDetail;
import com.brilerel.domain.entities.api.booking.BookingModification;
import com.brilerel.domain.entities.api.parking.pass.ParkingPass;
import com.brilerel.domain.entities.api.parking.pass.ParkingPassesRoot;
import com.brilerel.domain.DateUtils;
import com.brilerel.support.AppTest;
import com.brilerel.ui.booking.modify.BookingModifyActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class BookingModifyActivityTest extends AppTest {

    /** The modify screen for booking 1002 from hours(24) to hours(26) moved to end at hours(end). */
    private static BookingModifyActivity modify(String user, int end) {
        String id = backend.addBooking(user, "1002", hours(24), hours(26));
        BookingListDetail booking = booking(id);

        // What the calendar hands on: the pass for the new dates and the modification made with it.
        String from = DateUtils.getFormatAPI().format(new Date(hours(24)));
        String to = DateUtils.getFormatAPI().format(new Date(hours(end)));
        // The new span always keeps the original start at hours(24) and only the end moves: end 28
        // makes the two-hour booking four hours long, and end 25 makes it one hour long.
        ParkingPassesRoot passes = fetch(s -> component().getBookingApiClient().getModificationBestPass(s, id, booking.getToken(), from, to));
        // Takes the first one-pass of the standard passes, so the test needs the backend to return
        // at least one for the span.
        ParkingPass pass = passes.getStandardPasses().getOnepass().get(0);
        // The modification is created from every field of that same pass, so the screen gets a
        // pass and a modification that agree with each other.
        BookingModification modification = fetch(s -> component().getBookingApiClient().createBookingModify(s, id, booking.getToken(),
                pass.getToken(), pass.getId(), pass.getPassFrom(), pass.getPassTo(), pass.getPrice(), pass.getDuration().intValue(), booking.getItem().getId()));

        Intent intent = new Intent().putExtra("intent_booking", booking).putExtra("intent_booking_modification", modification)
                .putExtra("intent_booking_pass", pass);
        BookingModifyActivity activity = start(BookingModifyActivity.class, intent);
        // Lets the screen run its start-up work before the tests read its views or click its
        // button.
        idle(activity);
        return activity;
    }

    /** A booking made two hours longer: the difference is charged, the new booking replaces the old. */
    @Test
    public void paysTheDifferenceAndReplacesTheBooking() {
        String user = signIn("ana@example.com");
        backend.addCard(user, "4242");
        BookingModifyActivity activity = modify(user, 28);
        activity.findViewById(R.id.tvModifyButton).performClick();
        ok();

        List<JsonObject> bookings = backend.bookings(user);
        // Index 0 is the booking made by modify and index 1 the one created on confirming: the old
        // one must end canceled and the new one confirmed.
        assertEquals("canceled", bookings.get(0).get("state").getAsString());
        assertEquals("confirmed", bookings.get(1).get("state").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result hands back the id of the new booking, not the one the screen was started
        // with.
        assertEquals(bookings.get(1).get("id").getAsString(), shadowOf(activity).getResultIntent().getStringExtra("intent_id"));
    }

    /** A booking made an hour shorter: the screen shows the refund of the difference, €2.90 of €5.80 (decimals raised, no separator). */
    @Test
    public void showsTheRefundOfAShorterBooking() {
        BookingModifyActivity activity = modify(signIn("ana@example.com"), 25);
        assertEquals("Amount to refund", text(activity, R.id.tvModifyValueTitle));
        assertEquals("€ 290", text(activity, R.id.tvModifyValue));
    }
}
