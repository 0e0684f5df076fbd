package com.brilerel.ui.base;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.brilerel.domain.DateUtils;
import com.brilerel.receiver.LocalPushNotificationReceiver;
import com.brilerel.support.AppTest;
import com.brilerel.ui.booking.list.BookingTabsActivity;
import com.brilerel.ui.newfeatures.NewFeaturesActivity;
import com.brilerel.ui.parking.ParkingDetailActivity;
import com.brilerel.ui.user.login.root.UserLoginRootActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs every screen gets from BaseActivity (run on a plain screen): app links and booking reminders.
 */
public class BaseActivityTest extends AppTest {

    private static BaseActivity screen() {
        return start(NewFeaturesActivity.class);
    }

    @Test
    public void appLinksOpenTheirScreen() {
        BaseActivity activity = screen();

        activity.handleDeepLink(new Intent(Intent.ACTION_VIEW, Uri.parse("brilerel://parking?id=12&startDate=2030-01-02")));
        Intent parking = shadowOf(activity).getNextStartedActivity();
        assertEquals(ParkingDetailActivity.class.getName(), parking.getComponent().getClassName());
        assertEquals("12", parking.getStringExtra("intent_id"));
        assertEquals("2030-01-02", parking.getStringExtra("intent_start_date"));

        // A push's link to the user's bookings asks to log in first, then goes on to them.
        activity.handleDeepLink(new Intent().putExtra("deeplink", "bookings?tab=1"));
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserLoginRootActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(BookingTabsActivity.class.getName(), login.getStringExtra("intent_activity"));
    }

    @Test
    public void bookingRemindersAreScheduledUnlessSwitchedOffAndCancelled() {
        BaseActivity activity = screen();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_YEAR, 2);
        DateUtils.resetCalendarSeconds(end);
        String to = DateUtils.calendarToDateString(end, DateUtils.getFormatAPI());

        activity.createLocalNotificationsFromBooking("Plaza Mayor", "b1", "p1", "2030-01-01 10:00", to);

        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        assertEquals(2, scheduled.size());
        ShadowAlarmManager.ScheduledAlarm first = alarms.peekNextScheduledAlarm();
        assertEquals(end.getTimeInMillis() - 15 * 60 * 1000L, first.triggerAtTime);
        Intent reminder = shadowOf(first.operation).getSavedIntent();
        assertEquals(LocalPushNotificationReceiver.class.getName(), reminder.getComponent().getClassName());
        assertEquals("BookingTimer", reminder.getStringExtra("localNotificationType"));
        assertTrue(reminder.getStringExtra("localNotificationText").contains("Plaza Mayor"));

        activity.cancelScheduledPushNotificationFromBooking("b1");
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertTrue(db().getLocalNotificationsList().getItems().isEmpty());

        // Reminders switched off for a booking are not scheduled.
        db().saveLocalNotificationsExcludeMap(new HashMap<>(Collections.singletonMap("b2", true)));
        activity.createLocalNotificationsFromBooking("Plaza Mayor", "b2", "p1", "2030-01-01 10:00", to);
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }
}
