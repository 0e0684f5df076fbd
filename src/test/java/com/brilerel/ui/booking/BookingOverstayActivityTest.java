package com.brilerel.ui.booking;

import android.app.Activity;
import android.content.Intent;

import com.brilerel.R;
import com.brilerel.support.AppTest;
import com.brilerel.support.Waits;
import com.brilerel.ui.payment.PaymentSelectorActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class BookingOverstayActivityTest extends AppTest {

    /**
     * Job 8: another card picked reloads the screen, which gets the same pending overstay back; the time past the end of
     * the booking is charged to that card and the overstay confirmed.
     */
    @Test
    public void paysTheOverstay() {
        String user = signIn("ana@example.com");
        backend.addCard(user, "4242");
        String other = backend.addCard(user, "5556");
        String id = backend.addBooking(user, "1002", hours(-4), hours(-2));

        BookingOverstayActivity activity = start(BookingOverstayActivity.class, new Intent().putExtra("intent_booking", id));
        Waits.until(() -> shown(activity, R.id.layoutContent));
        tap(activity.findViewById(R.id.layoutPayment));
        answer(activity, startedForResult(activity, PaymentSelectorActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("intent_payment", methods().getPaymentMethod(other)));
        idle(activity);
        assertEquals("•••• 5556", text(activity, R.id.tvPaymentTitle));

        activity.findViewById(R.id.tvPayButton).performClick();
        ok();
        assertEquals("overstay confirmed", backend.bookings(user).get(0).get("state").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
