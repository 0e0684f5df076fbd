/*
 * Fills in and sends the review form for a booking that started five hours ago and ended two hours
 * ago. The test waits for the root layout before touching the form. It checks that Send stays
 * disabled until each of the three score rows has a value. It counts the backend's reviews before
 * and after sending, so reviews already stored there do not affect the checks.
 */
package com.brilerel.ui.reviews;

import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.gson.JsonObject;
import com.brilerel.R;
import com.brilerel.support.AppTest;
import com.brilerel.support.Waits;
import com.brilerel.ui.info.SuccessMessageInfoActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CustomerReviewFormActivityTest extends AppTest {

    /** The quiz of a past booking: sending is possible once the required scores are given, and the backend keeps the review. */
    @Test
    public void sendsTheReview() {
        String user = signIn("ana@example.com");
        long now = System.currentTimeMillis();
        // Times are epoch milliseconds and 3_600_000 ms is one hour, so the booking runs from now
        // minus 5 h to now minus 2 h, wholly in the past.
        String booking = backend.addBooking(user, "1001", now - 5 * 3_600_000L, now - 2 * 3_600_000L);
        CustomerReviewFormActivity form = start(CustomerReviewFormActivity.class, new Intent()
                .putExtra("intent_booking", booking).putExtra("intent_parking", "1001"));
        Waits.until(() -> shown(form, R.id.layoutRoot));
        assertEquals("Plaza Mayor Parking", text(form.findViewById(R.id.layoutRoot), R.id.tvParkingName));
        LinearLayout scores = form.findViewById(R.id.layoutNumericReviews);
        assertEquals(3, scores.getChildCount());
        // Send is off with no scores, and one score out of three is still not enough.
        assertFalse(form.findViewById(R.id.tvSendButton).isEnabled());

        tap(scores.getChildAt(0).findViewById(R.id.layoutNumeric5));
        assertFalse(form.findViewById(R.id.tvSendButton).isEnabled());
        tap(scores.getChildAt(1).findViewById(R.id.layoutNumeric3));
        tap(scores.getChildAt(2).findViewById(R.id.layoutNumeric4));
        ((EditText) form.findViewById(R.id.etTextReview)).setText("Easy to find");
        assertTrue(form.findViewById(R.id.tvSendButton).isEnabled());

        int before = backend.reviews().size();
        tap(form.findViewById(R.id.tvSendButton));
        // Sending is asynchronous. The count taken before the tap is also the index where the new
        // review lands, which get(before) reads below.
        Waits.until(() -> backend.reviews().size() == before + 1);
        started(form, SuccessMessageInfoActivity.class);
        JsonObject review = backend.reviews().get(before);
        assertEquals(booking, review.get("booking_id").getAsString());
        assertEquals("Easy to find", review.get("opinion").getAsString());
        // The parking's first summary average is expected to be 4.0, which matches the mean of the
        // scores given: (5 + 3 + 4) / 3 = 4. The 0.01 delta absorbs floating-point rounding.
        assertEquals(4.0, backend.parking("1001").getAsJsonObject("reviews_summary").getAsJsonArray("reviews").get(0).getAsJsonObject().get("average").getAsDouble(), 0.01);
    }
}
