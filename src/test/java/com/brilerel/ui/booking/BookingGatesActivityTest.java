package com.brilerel.ui.booking;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.brilerel.R;
import com.brilerel.support.AppTest;
import com.brilerel.support.Waits;
import com.brilerel.ui.booking.gates.BookingGatesActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class BookingGatesActivityTest extends AppTest {

    /** Job 7: swiping the entry gate opens it on the backend; the screen returns the booking id. */
    @Test
    public void opensTheEntryGate() {
        String user = signIn("ana@example.com");
        String id = backend.addBooking(user, "1001", hours(-2), hours(2));

        Intent intent = new Intent().putExtra("intent_booking", booking(id));
        BookingGatesActivity activity = start(BookingGatesActivity.class, intent);
        LinearLayout vehicleGates = activity.findViewById(R.id.layoutVehicleGates);
        Waits.until(() -> vehicleGates.getChildCount() == 2);

        View swipe = vehicleGates.getChildAt(0).findViewById(R.id.sbParkingDoor);
        Waits.until(() -> swipe.getWidth() > 0);
        long now = SystemClock.uptimeMillis();
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 10, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, swipe.getWidth(), 10, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, swipe.getWidth(), 10, 0));

        ok();
        assertEquals("OpenEntranceAccessGate", backend.gateActions().get(0).get("action").getAsString());
        assertEquals("1001-in", backend.gateActions().get(0).get("gate").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(id, shadowOf(activity).getResultIntent().getStringExtra("intent_id"));
    }
}
