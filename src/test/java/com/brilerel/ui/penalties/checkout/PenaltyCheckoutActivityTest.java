/*
 * Tests paying parking fines and the fine pop-ups on top of OnstreetTest, which supplies userId,
 * cardId and claimedPenalty to put a fine on the user's account. Payment runs from
 * PenaltyCheckoutActivity with the favourite card, through 3-D Secure via authenticate when the
 * card needs it, and ends on SuccessMessageInfoActivity. The backend's penalty status is checked
 * afterwards. The other tests reach a fine through the historic list, through a deep link into
 * MainActivity and through the max-time pop-up.
 */
package com.brilerel.ui.penalties.checkout;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;

import com.brilerel.R;
import com.brilerel.domain.entities.api.penalties.Penalty;
import com.brilerel.support.Waits;
import com.brilerel.ui.penalties.NewPenaltyNotificationActivity;
import com.brilerel.ui.penalties.PenaltyMaxTimeActivity;
import com.brilerel.ui.penalties.list.PenaltiesListActivity;
import com.brilerel.ui.info.SuccessMessageInfoActivity;
import com.brilerel.ui.main.MainActivity;
import com.brilerel.ui.onstreet.OnstreetTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PenaltyCheckoutActivityTest extends OnstreetTest {

    /** A claimed fine is paid with the favourite card; the backend marks it paid. */
    @Test
    public void payButtonPaysTheFine() {
        String id = claimedPenalty();
        PenaltyCheckoutActivity checkout = start(PenaltyCheckoutActivity.class, new Intent().putExtra("intent_penalty", id));
        // Waits for the bottom bar before reading the fine's identifier and the favourite card's
        // last four digits.
        Waits.until(() -> shown(checkout, R.id.layoutBottom));
        assertEquals("EXP-2024-0001", text(checkout, R.id.tvIdentifier));
        assertEquals("4242", text(checkout, R.id.tvPaymentTitle));

        tap(checkout, R.id.tvPayButton);
        started(checkout, SuccessMessageInfoActivity.class);
        // A paid fine goes from "Pending" to "RPS confirmed" and records the card's last four
        // digits.
        assertEquals("RPS confirmed", penalty(id).get("status").getAsString());
        assertEquals("4242", penalty(id).get("lastFourDigits").getAsString());
    }

    /** The 3-D Secure card pays a fine once authenticated; canceled, the fine stays unpaid. */
    @Test
    public void payingWithThe3DSecureCardAsksForIt() {
        String card = backend.addCard(userId, "3184");
        // Makes the 3-D Secure card the favourite so the checkout uses it instead of the base
        // card; the wait below checks its digits are shown before paying.
        api("POST", "/next/payments/methods/" + card + "/favourite");
        String id = claimedPenalty();
        PenaltyCheckoutActivity checkout = start(PenaltyCheckoutActivity.class, new Intent().putExtra("intent_penalty", id));
        Waits.until(() -> shown(checkout, R.id.layoutBottom) && text(checkout, R.id.tvPaymentTitle).equals("3184"));

        tap(checkout, R.id.tvPayButton);
        // A canceled authentication leaves the fine "Pending"; ok closes the alert left by the
        // failed attempt so that the button can be tapped again.
        authenticate(checkout, false);
        assertEquals("Pending", penalty(id).get("status").getAsString());
        ok();

        tap(checkout, R.id.tvPayButton);
        authenticate(checkout, true);
        started(checkout, SuccessMessageInfoActivity.class);
        assertEquals("RPS confirmed", penalty(id).get("status").getAsString());
        // The user's first recorded charge is the fine's 4500.
        assertEquals(4500, backend.charges(userId).get(0).get("amount").getAsInt());
    }

    /** The historic list shows the paid fines only. */
    @Test
    public void historicListShowsPaidFines() {
        String paid = claimedPenalty();
        // Pays the first fine with the base card, then claims a second fine of 2000 that stays
        // unpaid.
        api("PATCH", "/v2/rps/penalty/" + paid + "?paymentTokenId=" + cardId);
        backend.addFine("EXP-2024-0009", "1234ABC", 2000);
        api("POST", "/v2/rps/penalty?discriminator=madrid&userId=" + userId + "&expedient=EXP-2024-0009");

        PenaltiesListActivity historic = start(PenaltiesListActivity.class);
        ListView rows = historic.findViewById(R.id.lvDefault);
        Waits.until(() -> rows.getAdapter() != null);
        // Only the paid fine is listed, even though two fines are on the account.
        assertEquals(1, rows.getAdapter().getCount());
        assertEquals("EXP-2024-0001", text(rows.getChildAt(0), R.id.tvIdentifier));
    }

    /** A penalty link (as a push or an app URL opens the app) shows the unpaid-fine pop-up, which names the zone and leads to the fine's payment. */
    @Test
    public void unpaidFinePopUpLeadsToPayment() {
        String id = claimedPenalty();
        seenOnboarding();
        // The link's query carries the penalty id and city; MainActivity starts the pop-up with a
        // full Penalty entity instead of the bare id.
        MainActivity main = startMain(new Intent(Intent.ACTION_VIEW, Uri.parse("brilerel://penalty?id=" + id + "&city=madrid")));
        Intent link = started(main, NewPenaltyNotificationActivity.class);
        assertEquals(id, ((Penalty) link.getSerializableExtra("intent_penalty")).getId());
        NewPenaltyNotificationActivity popUp = start(NewPenaltyNotificationActivity.class, link);
        // The pop-up names the fine's zone as "Z11 - Sol".
        assertTrue(text(popUp, R.id.tvPenaltyDescription).contains("Z11 - Sol"));

        tap(popUp, R.id.layoutPayButton);
        assertEquals(id, started(popUp, PenaltyCheckoutActivity.class).getStringExtra("intent_penalty"));
    }

    /** The max-time pop-up names the plate and place of the fine and closes on OK. */
    @Test
    public void maxTimePopUpDescribesTheFine() {
        // entity turns the backend's JSON into the Penalty object that the pop-up expects as a
        // serializable extra.
        Penalty penalty = entity(penalty(claimedPenalty()), Penalty.class);
        PenaltyMaxTimeActivity popUp = start(PenaltyMaxTimeActivity.class, new Intent().putExtra("intent_penalty", penalty));
        assertTrue(text(popUp, R.id.tvPenaltyMaxTime).contains("1234ABC"));
        assertTrue(text(popUp, R.id.tvPenaltyMaxTime).contains("Z11 - Sol"));

        tap(popUp, R.id.tvOkButton);
        // Gives the close time to take effect before isFinishing is checked.
        frames(400);
        assertTrue(popUp.isFinishing());
    }
}
