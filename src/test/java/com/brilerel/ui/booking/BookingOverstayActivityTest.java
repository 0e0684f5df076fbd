/*
 * Covers paying an overstay, the time a booking ran past its end, on BookingOverstayActivity. Both
 * tests seed a booking that has already ended, start the screen with its id, open the payment
 * selector and feed a choice back. One test answers the selector directly with a saved card's
 * method. The other runs the real selector with an external method switched on through Remote
 * Config defaults, and queues a Stripe PaymentLauncher result. Payment is judged by the state the
 * backend records for the booking.
 */
package com.brilerel.ui.booking;

import android.app.Activity;
import android.content.Intent;

import com.brilerel.R;
import com.brilerel.support.AppTest;
import com.brilerel.support.Waits;
import com.brilerel.ui.payment.PaymentSelectorActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.stripe.android.payments.paymentlauncher.PaymentLauncher;
import com.stripe.android.payments.paymentlauncher.PaymentResult;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class BookingOverstayActivityTest extends AppTest {

    /**
     * Another card picked reloads the screen, which gets the same pending overstay back; the time past the end of
     * the booking is charged to that card and the overstay confirmed.
     */
    @Test
    public void paysTheOverstay() {
        String user = signIn("ana@example.com");
        backend.addCard(user, "4242");
        String other = backend.addCard(user, "5556");
        // Offsets -4 to -2 put the end of the booking in the past, which is what leaves time to
        // charge.
        String id = backend.addBooking(user, "1002", hours(-4), hours(-2));

        BookingOverstayActivity activity = start(BookingOverstayActivity.class, new Intent().putExtra("intent_booking", id));
        // The screen loads asynchronously, so the payment row is tapped only after the content is
        // visible.
        Waits.until(() -> shown(activity, R.id.layoutContent));
        tap(activity.findViewById(R.id.layoutPayment));
        // Answers the selector's pending request with the second card's method, as if the user had
        // picked it there.
        answer(activity, startedForResult(activity, PaymentSelectorActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("intent_payment", methods().getPaymentMethod(other)));
        idle(activity);
        // The title must show the card answered, not the first card added, which proves the reload
        // kept the choice.
        assertEquals("•••• 5556", text(activity, R.id.tvPaymentTitle));

        activity.findViewById(R.id.tvPayButton).performClick();
        ok();
        assertEquals("overstay confirmed", backend.bookings(user).get(0).get("state").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /** Klarna picked in the selector: the payment completed, the overstay is paid and confirmed. */
    @Test
    public void paysTheOverstayWithKlarna() {
        String user = signIn("ana@example.com");
        backend.addCard(user, "4242");
        String id = backend.addBooking(user, "1002", hours(-4), hours(-2));
        // The defaults list one visible external method for the us country; with it in place the
        // selector shows the other-methods section the test taps.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("stripe_external_payment_methods",
                "{\"items\":[{\"country\":\"us\",\"payment_methods\":[{\"display_name\":\"Klarna\",\"stripe_name\":\"klarna\",\"visible\":true}]}]}"));
        try {
            BookingOverstayActivity activity = start(BookingOverstayActivity.class, new Intent().putExtra("intent_booking", id));
            Waits.until(() -> shown(activity, R.id.layoutContent));
            tap(activity.findViewById(R.id.layoutPayment));
            ShadowActivity.IntentForResult selector = startedForResult(activity, PaymentSelectorActivity.class);
            // The selector is started from the exact intent the overstay screen sent, so its
            // answer is the one the real flow would give.
            PaymentSelectorActivity picker = start(PaymentSelectorActivity.class, selector.intent);
            Waits.until(() -> shown(picker, R.id.layoutOtherPaymentMethodsVisible));
            tap(picker.findViewById(R.id.layoutOtherPaymentMethodsVisible).findViewById(R.id.llPaymentRoot));
            // The selector's result code and intent are forwarded unchanged to the overstay
            // screen's pending request.
            answer(activity, selector, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
            Waits.until(() -> "Klarna".equals(text(activity, R.id.tvPaymentTitle)));

            // Queues a completed result so the launched payment finishes without any further step.
            PaymentLauncher.Companion.setNextResult(PaymentResult.Completed.INSTANCE);
            activity.findViewById(R.id.tvPayButton).performClick();
            ok();
            assertEquals("overstay confirmed", backend.bookings(user).get(0).get("state").getAsString());
        } finally {
            // Putting null back in finally keeps the external method out of later tests, even when
            // an assertion above fails.
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("stripe_external_payment_methods", null));
        }
    }
}
