package com.brilerel.ui.onstreet.ticket;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.brilerel.R;
import com.brilerel.stubs.backend.StandInBackend;
import com.brilerel.support.Waits;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.brilerel.ui.onstreet.OnstreetScreens.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class OnstreetRateWheelActivityTest {

    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = StandInBackend.get();
    }

    @Before
    public void setUp() {
        backend.reset();
        signedInUser(backend);
    }

    /** Job 2: turning the wheel to three o'clock (60 of 240 minutes) and confirming sets that rate on the ticket. */
    @Test
    public void confirmedDurationIsTheTicketsRate() {
        String id = createTicket(backend);
        OnstreetRateWheelActivity wheel = start(OnstreetRateWheelActivity.class, new Intent().putExtra("intent_ticket", id));
        Waits.until(() -> shown(wheel, R.id.layoutRoot));

        View seekbar = wheel.findViewById(R.id.seekbar);
        seekbar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, seekbar.getWidth() - 1, seekbar.getHeight() / 2f, 0));
        seekbar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, seekbar.getWidth() - 1, seekbar.getHeight() / 2f, 0));
        assertEquals("€ 250", ((TextView) wheel.findViewById(R.id.tvSeekbarPrice)).getText().toString());

        tap(wheel, R.id.tvConfirmButton);
        Intent checkout = started(wheel, OnstreetTicketCheckoutActivity.class);
        assertEquals(id, checkout.getStringExtra("intent_ticket"));
        assertEquals(60, ticket(backend, id).get("duration").getAsInt());
    }
}
