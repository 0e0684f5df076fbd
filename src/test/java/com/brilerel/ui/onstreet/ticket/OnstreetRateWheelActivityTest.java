package com.brilerel.ui.onstreet.ticket;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.brilerel.R;
import com.brilerel.support.Waits;
import com.brilerel.ui.onstreet.OnstreetTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class OnstreetRateWheelActivityTest extends OnstreetTest {

    /** Job 2: turning the wheel to three o'clock (60 of 240 minutes) and confirming sets that rate on the ticket. */
    @Test
    public void confirmedDurationIsTheTicketsRate() {
        String id = createTicket();
        OnstreetRateWheelActivity wheel = start(OnstreetRateWheelActivity.class, new Intent().putExtra("intent_ticket", id));
        Waits.until(() -> shown(wheel, R.id.layoutRoot));

        View seekbar = wheel.findViewById(R.id.seekbar);
        seekbar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, seekbar.getWidth() - 1, seekbar.getHeight() / 2f, 0));
        seekbar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, seekbar.getWidth() - 1, seekbar.getHeight() / 2f, 0));
        assertEquals("€ 250", text(wheel, R.id.tvSeekbarPrice));

        tap(wheel, R.id.tvConfirmButton);
        Intent checkout = started(wheel, OnstreetTicketCheckoutActivity.class);
        assertEquals(id, checkout.getStringExtra("intent_ticket"));
        assertEquals(60, ticket(id).get("duration").getAsInt());
    }
}
