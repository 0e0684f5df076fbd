package com.brilerel.ui.booking;

import android.app.Activity;
import android.content.Intent;

import com.brilerel.R;
import com.brilerel.domain.entities.api.booking.BookingListDetail;
import com.brilerel.domain.entities.api.booking.BookingModification;
import com.brilerel.domain.entities.api.parking.pass.ParkingPass;
import com.brilerel.domain.entities.api.parking.pass.ParkingPassesRoot;
import com.brilerel.domain.DateUtils;
import com.brilerel.stubs.backend.StandInBackend;
import com.brilerel.support.Waits;
import com.brilerel.ui.booking.modify.BookingModifyActivity;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BookingModifyActivityTest {

    @BeforeClass
    public static void startBackend() {
        StandInBackend.get();
    }

    /** Job 9: a booking made two hours longer: the difference is charged, the new booking replaces the old. */
    @Test
    public void paysTheDifferenceAndReplacesTheBooking() {
        StandInBackend backend = StandInBackend.get();
        backend.reset();
        String user = Session.signIn(backend, "ana@example.com");
        backend.addCard(user, "4242");
        String id = backend.addBooking(user, "1002", Session.hours(24), Session.hours(26));
        BookingListDetail booking = Session.booking(id);

        // What the calendar hands on: the pass for the new dates and the modification made with it.
        String from = DateUtils.getFormatAPI().format(new Date(Session.hours(24)));
        String to = DateUtils.getFormatAPI().format(new Date(Session.hours(28)));
        ParkingPassesRoot passes = Session.fetch(s -> Session.app().getBookingApiClient().getModificationBestPass(s, id, booking.getToken(), from, to));
        ParkingPass pass = passes.getStandardPasses().getOnepass().get(0);
        BookingModification modification = Session.fetch(s -> Session.app().getBookingApiClient().createBookingModify(s, id, booking.getToken(),
                pass.getToken(), pass.getId(), pass.getPassFrom(), pass.getPassTo(), pass.getPrice(), pass.getDuration().intValue(), booking.getItem().getId()));

        Intent intent = new Intent().putExtra("intent_booking", booking).putExtra("intent_booking_modification", modification)
                .putExtra("intent_booking_pass", pass);
        BookingModifyActivity activity = Robolectric.buildActivity(BookingModifyActivity.class, intent).setup().get();
        Session.idle(activity);
        activity.findViewById(R.id.tvModifyButton).performClick();
        Session.ok();

        List<JsonObject> bookings = backend.bookings(user);
        assertEquals("canceled", bookings.get(0).get("state").getAsString());
        assertEquals("confirmed", bookings.get(1).get("state").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(bookings.get(1).get("id").getAsString(), shadowOf(activity).getResultIntent().getStringExtra("intent_id"));
    }
}
