/*
 * Robolectric tests of paying an unpaid on-street ticket. The payment-error screen leads through
 * the unpaid tab to the ticket's detail. There, paying succeeds, or fails when the 3-D Secure
 * authentication is canceled. The max-time pop-up's off-street choice is tested too. Each payment
 * test starts from OnstreetTest.unpaidTicket, and its outcome is read from the backend's ticket
 * status.
 */
package com.brilerel.ui.onstreet.ticket;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.brilerel.R;
import com.brilerel.domain.entities.api.payment.PaymentMethod;
import com.brilerel.ui.main.MainActivity;
import com.brilerel.support.Waits;
import com.brilerel.ui.onstreet.OnstreetTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TicketPaymentErrorActivityTest extends OnstreetTest {

    /** "pay now" on a failed charge leads through the unpaid tab to the ticket (its receipt names its authorization), whose payment the backend takes. */
    @Test
    public void unpaidTicketIsPaidFromItsDetail() {
        String id = unpaidTicket();
        TicketPaymentErrorActivity error = start(TicketPaymentErrorActivity.class, new Intent().putExtra("intent_ticket", id));
        Waits.until(() -> shown(error, R.id.layoutRoot));
        // The price shown must be the ticket's gross total. cents keeps only the digits, so a
        // label such as € 2,50 reads as 250.
        assertEquals(ticket(id).getAsJsonObject("summary").get("totalGrossPrice").getAsInt(), cents(((TextView) error.findViewById(R.id.tvPrice)).getText()));

        tap(error, R.id.tvPayButton);
        Intent unpaidTab = started(error, TicketTabsActivity.class);
        // The pay button must open the ticket tabs on the unpaid tab, which in turn opens this
        // ticket's detail.
        assertEquals("unpaid", unpaidTab.getStringExtra("intent_tab"));
        TicketTabsActivity tabs = start(TicketTabsActivity.class, unpaidTab);
        Intent detailIntent = started(tabs, OnstreetTicketDetailInfoActivity.class);
        assertEquals(id, detailIntent.getStringExtra("intent_ticket"));

        OnstreetTicketDetailInfoActivity detail = start(OnstreetTicketDetailInfoActivity.class, detailIntent);
        // The detail counts as loaded once its ticket line ends with the backend's authorization
        // id. Only then is Pay tapped.
        Waits.until(() -> text(detail, R.id.tvTicketId).endsWith(": " + ticket(id).get("authorizationId").getAsString()));
        tap(detail, R.id.tvPayButton);
        started(detail, TicketSuccessActivity.class);
        assertEquals("RPS confirmed", ticket(id).get("status").getAsString());
    }

    /** An unpaid ticket paid from its detail with the 3-D Secure card, whose authentication is canceled, is reported unpaid. */
    @Test
    public void canceledAuthenticationLeavesTheTicketUnpaid() {
        String id = unpaidTicket();
        String card = backend.addCard(userId, "3184");
        OnstreetTicketDetailInfoActivity detail = start(OnstreetTicketDetailInfoActivity.class, new Intent().putExtra("intent_ticket", id)
                .putExtra("intent_payment", entity(backend.paymentMethods(userId).stream()
                        .filter(m -> card.equals(m.get("id").getAsString())).findFirst().get(), PaymentMethod.class)));
        Waits.until(() -> shown(detail, R.id.layoutRoot));

        // Pays with the 3-D Secure card given as intent_payment. Canceling its authentication must
        // show the unpaid-ticket alert and leave the status at Payment failed.
        tap(detail, R.id.tvPayButton);
        authenticate(detail, false);
        assertEquals(detail.getString(R.string.pay_unpaid_ticket_error_alert), message(alert()));
        assertEquals("Payment failed", ticket(id).get("status").getAsString());
    }

    /** At the zone's maximum time the pop-up offers the off-street map to the screen that opened it. */
    @Test
    public void maxTimeOffersTheOffstreetMap() {
        TicketMaxTimeActivity maxTime = start(TicketMaxTimeActivity.class,
                new Intent().putExtra("intent_zone", "Z11 - Sol").putExtra("intent_city", "Madrid"));
        // The zone name passed in must appear in the max-time text.
        assertTrue(text(maxTime, R.id.tvMaxTime).contains("Z11 - Sol"));

        tap(maxTime, R.id.llOffStreetButton);
        assertEquals(Activity.RESULT_OK, shadowOf(maxTime).getResultCode());
        assertEquals(MainActivity.MapType.OFFSTREET, shadowOf(maxTime).getResultIntent().getSerializableExtra("intent_mapType"));
    }

    /**
     * Drops every non-digit, including separators and currency signs. The result is in cents only
     * when the label has two decimals: € 2 gives 2. A label with no digits throws
     * NumberFormatException.
     */
    private static int cents(CharSequence price) {
        return Integer.parseInt(price.toString().replaceAll("[^0-9]", ""));
    }
}
