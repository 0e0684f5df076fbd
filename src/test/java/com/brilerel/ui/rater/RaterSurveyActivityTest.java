/*
 * Checks both exits of the in-app rating survey. open() signs a user in, sets the saved rater
 * flag, lets the bookings screen launch the survey and starts that launched intent. Liking the app
 * and sending feedback must each clear the flag again.
 */
package com.brilerel.ui.rater;

import android.content.Intent;
import android.widget.EditText;

import com.brilerel.R;
import com.brilerel.support.AppTest;
import com.brilerel.ui.booking.list.BookingTabsActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RaterSurveyActivityTest extends AppTest {

    /** The survey as "my bookings" opens it after a paid booking (which sets the state, see the checkout's test). */
    private RaterSurveyActivity open() {
        signIn("ana@example.com");
        db().saveRaterState(true);
        // started(...) returns the intent the bookings screen launched. Starting the survey from
        // it keeps the extras exactly as the bookings screen built them.
        Intent survey = started(start(BookingTabsActivity.class), RaterSurveyActivity.class);
        RaterSurveyActivity rater = start(RaterSurveyActivity.class, survey);
        assertEquals("Hi ana@example.com!", text(rater.findViewById(android.R.id.content), R.id.tvRaterTitle));
        return rater;
    }

    /** Liking the app opens its store page; the survey isn't shown again. */
    @Test
    public void likeGoesToTheStore() {
        RaterSurveyActivity rater = open();
        tap(rater.findViewById(R.id.tvRaterLikeButton));
        Intent store = shadowOf(rater).getNextStartedActivity();
        // The store intent uses the market scheme with the app's own package name, so the expected
        // value follows whatever package the test runs under.
        assertEquals("market://details?id=" + rater.getPackageName(), store.getDataString());
        assertTrue(rater.isFinishing());
        assertFalse(db().getRaterState());
    }

    /** Not liking it: the feedback typed goes by mail to the app team, then thanks. */
    @Test
    public void dislikeSendsFeedbackByMail() {
        RaterSurveyActivity rater = open();
        tap(rater.findViewById(R.id.tvRaterDislikeButton));
        assertTrue(shown(rater, R.id.layoutRaterFeedback));
        ((EditText) rater.findViewById(R.id.etRaterFeedback)).setText("More airports");
        tap(rater.findViewById(R.id.tvRaterSendButton));

        // The started activity is a chooser, and the mail itself is its EXTRA_INTENT. The
        // recipient is the scheme-specific part of that intent's data URI.
        Intent mail = shadowOf(rater).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("apps@parkservice.example", mail.getData().getSchemeSpecificPart());
        assertEquals("More airports", mail.getStringExtra(Intent.EXTRA_TEXT));
        // Thanks are shown on the same screen, and the flag is cleared on this path too.
        assertTrue(shown(rater, R.id.layoutRaterThanks));
        assertFalse(db().getRaterState());
    }
}
