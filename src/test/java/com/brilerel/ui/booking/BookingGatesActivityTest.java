/*
 * Drives the gates screen, which opens parking gates by a swipe, for bookings at gated parking
 * 1001. open starts it on its gate controls and waits until the given number of vehicle gates is
 * laid out. swipe then feeds a full drag across a gate's slider and accepts the alert that
 * follows. The backend records each gate action in order, so tests read them by index. The second
 * test reaches the screen through the detail screen's contact button, which opens it on its help
 * pop-up.
 */
package com.brilerel.ui.booking;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.brilerel.R;
import com.brilerel.data.network.ApiUrls;
import com.brilerel.support.AppTest;
import com.brilerel.support.Waits;
import com.brilerel.ui.booking.detail.BookingDetailActivity;
import com.brilerel.ui.booking.gates.BookingGatesActivity;
import com.brilerel.ui.webview.WebViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BookingGatesActivityTest extends AppTest {

    private static BookingGatesActivity open(String bookingId, int vehicleGates) {
        // intent_error false opens the gate controls rather than the help pop-up.
        Intent intent = new Intent().putExtra("intent_booking", booking(bookingId)).putExtra("intent_error", false);
        BookingGatesActivity activity = start(BookingGatesActivity.class, intent);
        // Gate views are added as children once the booking's gates load, so the child count is
        // polled.
        Waits.until(() -> ((LinearLayout) activity.findViewById(R.id.layoutVehicleGates)).getChildCount() == vehicleGates);
        return activity;
    }

    private static void swipe(View gate) {
        View swipe = gate.findViewById(R.id.sbParkingDoor);
        // The width is zero before layout, and the drag needs the slider's full width to reach its
        // end.
        Waits.until(() -> swipe.getWidth() > 0);
        long now = SystemClock.uptimeMillis();
        // A down at the left edge, a move to the right edge and an up there make one full swipe;
        // all three events share one timestamp because they go straight into the view.
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 10, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, swipe.getWidth(), 10, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, swipe.getWidth(), 10, 0));
        // Each swipe is followed by an alert that must be accepted before the test goes on.
        ok();
    }

    /**
     * Outside, only the entry gate; swiping it opens it on the backend and the screen returns the booking id.
     * Inside, the exit and the pedestrian door, which opens too.
     */
    @Test
    public void opensTheEntryGateThenThePedestrianDoor() {
        String user = signIn("ana@example.com");
        String id = backend.addBooking(user, "1001", hours(-2), hours(2));

        // On the first open the car is outside, so only the entry gate shows and the pedestrian
        // doors are gone.
        BookingGatesActivity outside = open(id, 1);
        assertEquals(View.GONE, outside.findViewById(R.id.layoutHumanGates).getVisibility());
        swipe(((LinearLayout) outside.findViewById(R.id.layoutVehicleGates)).getChildAt(0));
        assertEquals("OpenEntranceAccessGate", backend.gateActions().get(0).get("action").getAsString());
        // Gate ids join the parking id with a suffix, as in 1001-in here and 1001-walk below.
        assertEquals("1001-in", backend.gateActions().get(0).get("gate").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(outside).getResultCode());
        assertEquals(id, shadowOf(outside).getResultIntent().getStringExtra("intent_id"));

        // Opened again after the entry, the car counts as inside; there is still one vehicle gate,
        // the exit, and the doors now show.
        BookingGatesActivity inside = open(id, 1);
        LinearLayout doors = inside.findViewById(R.id.layoutHumanGates);
        assertTrue(doors.isShown());
        // The pedestrian door is the last child of the door list.
        swipe(doors.getChildAt(doors.getChildCount() - 1));
        assertEquals("OpenPedestrianGate", backend.gateActions().get(1).get("action").getAsString());
        assertEquals("1001-walk", backend.gateActions().get(1).get("gate").getAsString());
    }

    /**
     * A coming booking's gates can't open yet; its detail's contact button opens the gates screen on its help
     * pop-up: no phone for this provider, mail to support and the chat form; closing it returns the booking id.
     */
    @Test
    public void showsTheGateHelpFromTheDetail() {
        String user = signIn("ana@example.com");
        String id = backend.addBooking(user, "1001", hours(24), hours(26));
        BookingDetailActivity detail = start(BookingDetailActivity.class, new Intent().putExtra("intent_booking", booking(id)));
        Waits.until(() -> shown(detail, R.id.tvDisabledAccessGateButton));
        tap(detail, R.id.layoutContactButton); // the button's frame, which takes its touches
        ShadowActivity.IntentForResult help = startedForResult(detail, BookingGatesActivity.class);
        // intent_error true tells the gates screen to open on its help pop-up instead of its
        // controls.
        assertTrue(help.intent.getBooleanExtra("intent_error", false));

        BookingGatesActivity activity = start(BookingGatesActivity.class, help.intent);
        assertTrue(shown(activity, R.id.layoutGateErrorPopup));
        assertFalse(shown(activity, R.id.layoutContent));
        // This provider has no phone, so the text says so and the call button is hidden.
        assertEquals(activity.getString(R.string.PHONE_UNAVAILABLE), text(activity, R.id.tvGateErrorPopupPhoneDescription));
        assertFalse(shown(activity, R.id.tvGateErrorPopupPhoneButton));

        tap(activity, R.id.tvGateErrorPopupChatButton);
        // Chat opens the app's web view on the contact form URL.
        assertEquals(ApiUrls.getContactFormUrl(), started(activity, WebViewActivity.class).getStringExtra("intent_url"));
        tap(activity, R.id.tvGateErrorPopupEmailButton);
        // The mail intent arrives wrapped in another intent's EXTRA_INTENT, so the address is read
        // from the inner intent's data.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("info@company.example", mail.getData().getSchemeSpecificPart());

        tap(activity, R.id.ivGateErrorPopupCloseButton);
        // Closing the pop-up finishes the screen with the booking id, as opening a gate does.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(id, shadowOf(activity).getResultIntent().getStringExtra("intent_id"));
    }
}
