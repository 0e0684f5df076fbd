package com.brilerel.ui.onstreet.ticket;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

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

    /** Job 2: a quick-time chip moves the wheel to 60 minutes; confirming sets that rate on the backend's ticket. */
    @Test
    public void confirmedDurationIsTheTicketsRate() {
        String id = createTicket(backend);
        OnstreetRateWheelActivity wheel = start(OnstreetRateWheelActivity.class, new Intent().putExtra("intent_ticket", id));
        try { Waits.until(() -> shown(wheel, R.id.layoutRoot), 5000); } catch (AssertionError e) { System.out.println("REQ " + backend.requests()); throw e; }
        System.out.println("SHOWN " + ((RecyclerView) wheel.findViewById(R.id.rvQuickTime)).getAdapter().getItemCount() + " h=" + wheel.findViewById(R.id.rvQuickTime).getHeight());

        RecyclerView chips = wheel.findViewById(R.id.rvQuickTime);
        frames(100);
        chips.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("2.50 €", text(wheel, R.id.tvSeekbarPrice));

        tap(wheel, R.id.tvConfirmButton);
        Intent checkout = started(wheel, OnstreetTicketCheckoutActivity.class);
        assertEquals(id, checkout.getStringExtra("intent_ticket"));
        assertEquals(60, ticket(backend, id).get("duration").getAsInt());
    }

    private static String text(android.app.Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }
}
