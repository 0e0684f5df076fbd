package com.brilerel.ui.onstreet.ticket;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.brilerel.R;
import com.brilerel.domain.entities.api.ticket.Ticket;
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
public class TicketTabsActivityTest {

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

    /** Job 9: the backend's unpaid and running tickets fill their own tabs; a running one opens its checkout. */
    @Test
    public void ticketsAreListedByTab() {
        unpaidTicket(backend);
        String running = backend.addTicket(userId, "12", vehicleId, 90);
        TicketTabsActivity tabs = start(TicketTabsActivity.class, new Intent());
        ViewPager pager = tabs.findViewById(R.id.viewpager);
        Waits.until(() -> pager.getAdapter() != null);

        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Unpaid", pager.getAdapter().getPageTitle(0));
        pager.setCurrentItem(1);
        frames(100);
        View page = ((TicketTabFragment) tabs.getSupportFragmentManager().getFragments().get(1)).getView();
        ListView list = page.findViewById(R.id.lvDefault);
        assertEquals(1, list.getAdapter().getCount() - 2);
        View row = list.getChildAt(1);
        assertEquals("Ibiza, Madrid", ((TextView) row.findViewById(R.id.tvTicketZone)).getText().toString());

        row.findViewById(R.id.layoutTicketInfo).performClick();
        assertEquals(running, started(tabs, OnstreetTicketCheckoutActivity.class).getStringExtra("intent_ticket"));
    }

    /** Job 10: the detail of a paid ticket shows its place and price, and no pay button. */
    @Test
    public void detailShowsThePaidTicket() {
        String id = backend.addTicket(userId, "11", vehicleId, 60);
        OnstreetTicketDetailInfoActivity detail = start(OnstreetTicketDetailInfoActivity.class, new Intent().putExtra("intent_ticket", id));
        Waits.until(() -> shown(detail, R.id.layoutInfo));

        assertEquals("Sol, Madrid", ((TextView) detail.findViewById(R.id.tvZoneName)).getText().toString());
        assertEquals("€ 250", ((TextView) detail.findViewById(R.id.tvPrice)).getText().toString());
        assertEquals("1234ABC", ((TextView) detail.findViewById(R.id.tvOnstreetVehiclePlate)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.layoutBottomPay).getVisibility());
    }

    /** Job 12: the confirmation shows the ticket's total and leads to the ticket list. */
    @Test
    public void successScreenLeadsToTheTickets() {
        String id = backend.addTicket(userId, "11", vehicleId, 60);
        Ticket ticket = entity(ticket(backend, id), Ticket.class);
        TicketSuccessActivity success = start(TicketSuccessActivity.class, new Intent().putExtra("intent_ticket", ticket));

        assertEquals("€ 250", ((TextView) success.findViewById(R.id.tvPrice)).getText().toString());
        tap(success, R.id.tvTicketButton);
        assertEquals(id, started(success, TicketTabsActivity.class).getStringExtra("intent_id"));
    }
}
