/*
 * Drives the on-street ticket screens against the backend that OnstreetTest supplies (backend,
 * userId, vehicleId) and checks what each screen shows and which activity it starts next. Each
 * test seeds the backend, starts the screen, waits for the asynchronous load with Waits.until,
 * then asserts on the views and on the intent captured by started. The tab list and the
 * paid-ticket detail receive only a ticket id, while the success screen receives a Ticket entity
 * built from the backend's JSON.
 */
package com.brilerel.ui.onstreet.ticket;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.brilerel.R;
import com.brilerel.domain.entities.api.ticket.Ticket;
import com.brilerel.support.Waits;
import com.brilerel.ui.onstreet.OnstreetTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class TicketTabsActivityTest extends OnstreetTest {

    /** The backend's unpaid and running tickets fill their own tabs; a running one opens its checkout. */
    @Test
    public void ticketsAreListedByTab() {
        unpaidTicket();
        String running = backend.addTicket(userId, "12", vehicleId, 90);
        TicketTabsActivity tabs = start(TicketTabsActivity.class);
        ViewPager pager = tabs.findViewById(R.id.viewpager);
        // The pager's adapter is set only after the tickets load, so every assertion below waits
        // for it first.
        Waits.until(() -> pager.getAdapter() != null);

        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Unpaid", pager.getAdapter().getPageTitle(0));
        pager.setCurrentItem(1);
        // Gives the pager time to create the second tab's fragment; getFragments().get(1) relies
        // on the fragment list being in tab order.
        frames(100);
        View page = ((TicketTabFragment) tabs.getSupportFragmentManager().getFragments().get(1)).getView();
        ListView list = page.findViewById(R.id.lvDefault);
        // The list holds two rows besides the tickets, so an adapter count of 3 means exactly the
        // one running ticket; that is also why the ticket row is child 1.
        assertEquals(1, list.getAdapter().getCount() - 2);
        View row = list.getChildAt(1);
        assertEquals("Ibiza, Madrid", text(row, R.id.tvTicketZone));
        // The address fills in after the zone does, so it is polled here instead of asserted at
        // once.
        Waits.until(() -> text(row, R.id.tvTicketAddress).contains("Madrid"));

        row.findViewById(R.id.layoutTicketInfo).performClick();
        // The running ticket's row must start checkout with that ticket's id, not the unpaid
        // one's.
        assertEquals(running, started(tabs, OnstreetTicketCheckoutActivity.class).getStringExtra("intent_ticket"));
    }

    /** The detail of a paid ticket shows its place and price, and no pay button. */
    @Test
    public void detailShowsThePaidTicket() {
        String id = backend.addTicket(userId, "11", vehicleId, 60);
        OnstreetTicketDetailInfoActivity detail = start(OnstreetTicketDetailInfoActivity.class, new Intent().putExtra("intent_ticket", id));
        Waits.until(() -> shown(detail, R.id.layoutInfo));

        assertEquals("Sol, Madrid", text(detail, R.id.tvZoneName));
        assertEquals("€ 250", text(detail, R.id.tvPrice));
        assertEquals("1234ABC", text(detail, R.id.tvOnstreetVehiclePlate));
        assertEquals(View.GONE, detail.findViewById(R.id.layoutBottomPay).getVisibility());
    }

    /** The confirmation shows the ticket's total and leads to the ticket list. */
    @Test
    public void successScreenLeadsToTheTickets() {
        String id = backend.addTicket(userId, "11", vehicleId, 60);
        Ticket ticket = entity(ticket(id), Ticket.class);
        TicketSuccessActivity success = start(TicketSuccessActivity.class, new Intent().putExtra("intent_ticket", ticket));

        assertEquals("€ 250", text(success, R.id.tvPrice));
        tap(success, R.id.tvTicketButton);
        assertEquals(id, started(success, TicketTabsActivity.class).getStringExtra("intent_id"));
    }
}
