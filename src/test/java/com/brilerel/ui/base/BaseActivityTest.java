package com.brilerel.ui.base;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.brilerel.R;
import com.brilerel.domain.DateUtils;
import com.brilerel.domain.entities.api.penalties.Penalty;
import com.brilerel.receiver.LocalPushNotificationReceiver;
import com.brilerel.support.AppTest;
import com.brilerel.support.Waits;
import com.brilerel.ui.booking.list.BookingTabsActivity;
import com.brilerel.ui.main.MainActivity;
import com.brilerel.ui.newfeatures.NewFeaturesActivity;
import com.brilerel.ui.parking.ParkingDetailActivity;
import com.brilerel.ui.penalties.NewPenaltyNotificationActivity;
import com.brilerel.ui.penalties.PenaltyMaxTimeActivity;
import com.brilerel.ui.reviews.CustomerReviewFormActivity;
import com.brilerel.ui.user.login.root.UserLoginRootActivity;
import com.brilerel.ui.webview.WebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What every screen gets from BaseActivity (run on a plain screen): app links and booking reminders.
 */
public class BaseActivityTest extends AppTest {

    private static BaseActivity screen() {
        return start(NewFeaturesActivity.class);
    }

    @Test
    public void appLinksOpenTheirScreen() {
        BaseActivity activity = screen();

        // A brilerel link whose query carries the parking id and a start date; both must arrive as
        // string extras of the detail screen.
        activity.handleDeepLink(new Intent(Intent.ACTION_VIEW, Uri.parse("brilerel://parking?id=12&startDate=2030-01-02")));
        // Read without waiting, so handleDeepLink starts the screen within the call.
        Intent parking = shadowOf(activity).getNextStartedActivity();
        assertEquals(ParkingDetailActivity.class.getName(), parking.getComponent().getClassName());
        assertEquals("12", parking.getStringExtra("intent_id"));
        assertEquals("2030-01-02", parking.getStringExtra("intent_start_date"));

        // A push's link to the user's bookings asks to log in first, then goes on to them.
        activity.handleDeepLink(new Intent().putExtra("deeplink", "bookings?tab=1"));
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserLoginRootActivity.class.getName(), login.getComponent().getClassName());
        // The login screen carries the class name of the screen to go on to after signing in.
        assertEquals(BookingTabsActivity.class.getName(), login.getStringExtra("intent_activity"));
    }

    @Test
    public void bookingRemindersAreScheduledUnlessSwitchedOffAndCancelled() {
        BaseActivity activity = screen();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_YEAR, 2);
        // Seconds reset, so the trigger expected from end matches the one the activity derives
        // from the formatted string.
        DateUtils.resetCalendarSeconds(end);
        String to = DateUtils.calendarToDateString(end, DateUtils.getFormatAPI());

        activity.createLocalNotificationsFromBooking("Plaza Mayor", "b1", "p1", "2030-01-01 10:00", to);

        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        // Two alarms for one booking; the one the shadow reports next fires 15 minutes before the
        // end, for example 11:45 for an end at 12:00.
        assertEquals(2, scheduled.size());
        ShadowAlarmManager.ScheduledAlarm first = alarms.peekNextScheduledAlarm();
        assertEquals(end.getTimeInMillis() - 15 * 60 * 1000L, first.triggerAtTime);
        // The PendingIntent's saved intent names the receiver and carries the reminder type and a
        // text with the parking name.
        Intent reminder = shadowOf(first.operation).getSavedIntent();
        assertEquals(LocalPushNotificationReceiver.class.getName(), reminder.getComponent().getClassName());
        assertEquals("BookingTimer", reminder.getStringExtra("localNotificationType"));
        assertTrue(reminder.getStringExtra("localNotificationText").contains("Plaza Mayor"));

        // Cancelling by booking id clears both the scheduled alarms and the stored list of local
        // notifications.
        activity.cancelScheduledPushNotificationFromBooking("b1");
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertTrue(db().getLocalNotificationsList().getItems().isEmpty());

        // Reminders switched off for a booking are not scheduled.
        db().saveLocalNotificationsExcludeMap(new HashMap<>(Collections.singletonMap("b2", true)));
        activity.createLocalNotificationsFromBooking("Plaza Mayor", "b2", "p1", "2030-01-01 10:00", to);
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    /** The screens draw in the app's font (DMSans) and show the titles they set (Help from home). */
    @Test
    public void screensUseTheAppFontAndShowTheirTitles() {
        seenOnboarding();
        MainActivity main = startMain(null);
        // assertSame holds because TypefaceUtils.load caches typefaces by path and returns the
        // same instance the screen was given.
        Typeface dmSans = TypefaceUtils.load(main.getAssets(), "fonts/DMSans-Regular.ttf");
        assertSame(dmSans, ((TextView) main.findViewById(R.id.tvSplash)).getTypeface());
        assertSame(dmSans, ((TextView) main.findViewById(R.id.tvInfoParkings)).getTypeface());

        tap(main, R.id.layoutHelpButton);
        WebViewActivity help = start(WebViewActivity.class, started(main, WebViewActivity.class));
        assertEquals("Help", String.valueOf(((Toolbar) help.findViewById(R.id.toolbar)).getTitle()));
    }

    /**
     * The review reminder of a booking, tapped, opens the review form of the booking's parking (from
     * MainActivity, as the notification starts it).
     */
    @Test
    public void reviewReminderOpensTheReviewForm() {
        seenOnboarding();
        // The next whole hour plus 48 hours; the booking covers the two hours ending there.
        long end = hours(48);
        String booking = backend.addBooking(signIn("ana@example.com"), "1001", end - 7_200_000L, end);
        Calendar to = Calendar.getInstance();
        to.setTimeInMillis(end);
        screen().createLocalNotificationsFromBooking("Plaza Mayor Parking", booking, "1001", "2030-01-01 10:00",
                DateUtils.calendarToDateString(to, DateUtils.getFormatAPI()));

        // The review alarm (the later one) goes off, and the user taps the notification it posts.
        Context app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // Of the two alarms, the later one is taken as the review reminder.
        ShadowAlarmManager.ScheduledAlarm review = alarms.getScheduledAlarms().stream()
                .max((a, b) -> Long.compare(a.triggerAtTime, b.triggerAtTime)).get();
        // Runs the receiver directly with the alarm's saved intent instead of letting the alarm
        // fire; it posts the notification read back under id 0.
        new LocalPushNotificationReceiver().onReceive(app, shadowOf(review.operation).getSavedIntent());
        Notification posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        // Starting MainActivity with the notification's content intent is how the tap reaches the
        // app.
        MainActivity main = startMain(tap);

        Intent form = started(main, CustomerReviewFormActivity.class);
        assertEquals("1001", form.getStringExtra("intent_parking"));
        CustomerReviewFormActivity screen = start(CustomerReviewFormActivity.class, form);
        // Waits for the parking name that the form loads for the booking's parking.
        Waits.until(() -> text(screen, R.id.tvParkingName).equals("Plaza Mayor Parking"));
        assertFalse(screen.isFinishing());
    }

    /**
     * An unpaid penalty's link opens the penalty while it can still be cancelled, and the
     * cancellation-expired notice once its maxEndDate has passed.
     */
    @Test
    public void penaltyLinkShowsTheCancellationExpiredNoticeOnceItHasExpired() {
        seenOnboarding();
        String user = signIn("ana@example.com");
        // Created on the backend through the app's on-street client; its id is what the link
        // carries.
        String penalty = AppTest.<String>fetch(s -> component().getOnstreetApiClient().createPenalty(s, "madrid", user, null, "EXP-2024-0001", null));
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("brilerel://penalty?id=" + penalty + "&city=madrid"));

        MainActivity main = startMain(link);
        // While the penalty can still be cancelled, the link opens the penalty screen with the
        // penalty attached.
        assertEquals(penalty, ((Penalty) started(main, NewPenaltyNotificationActivity.class)
                .getSerializableExtra("intent_penalty")).getId());

        // Setting maxEndDate an hour in the past makes the second open find it expired.
        backend.setPenaltyMaxEndDate(penalty, System.currentTimeMillis() - 3_600_000L);
        main.handleDeepLink(link);
        // The first penalty screen's intent was consumed above, so this match comes from the
        // second link.
        Intent expired = started(main, PenaltyMaxTimeActivity.class);
        PenaltyMaxTimeActivity notice = start(PenaltyMaxTimeActivity.class, expired);
        // The notice shows the value the backend serves for this penalty.
        assertTrue(text(notice, R.id.tvPenaltyMaxTime).contains("1234ABC"));
    }
}
