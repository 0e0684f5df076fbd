package com.brilerel.ui.penalties.checkout;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.brilerel.R;
import com.brilerel.domain.entities.api.penalties.Penalty;
import com.brilerel.stubs.backend.StandInBackend;
import com.brilerel.support.Waits;
import com.brilerel.ui.penalties.NewPenaltyNotificationActivity;
import com.brilerel.ui.penalties.PenaltyMaxTimeActivity;
import com.brilerel.ui.penalties.list.PenaltiesListActivity;
import com.brilerel.ui.info.SuccessMessageInfoActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.brilerel.ui.onstreet.OnstreetScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PenaltyCheckoutActivityTest {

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

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Job 16: a claimed fine is paid with the favourite card; the backend marks it paid. */
    @Test
    public void payButtonPaysTheFine() {
        String id = claimedPenalty(backend);
        PenaltyCheckoutActivity checkout = start(PenaltyCheckoutActivity.class, new Intent().putExtra("intent_penalty", id));
        Waits.until(() -> shown(checkout, R.id.layoutBottom));
        assertEquals("EXP-2024-0001", text(checkout, R.id.tvIdentifier));
        assertEquals("4242", text(checkout, R.id.tvPaymentTitle));

        tap(checkout, R.id.tvPayButton);
        started(checkout, SuccessMessageInfoActivity.class);
        assertEquals("RPS confirmed", penalty(backend, id).get("status").getAsString());
        assertEquals("4242", penalty(backend, id).get("lastFourDigits").getAsString());
    }

    /** Job 17: the historic list shows the paid fines only. */
    @Test
    public void historicListShowsPaidFines() {
        String paid = claimedPenalty(backend);
        api(backend, "PATCH", "/v2/rps/penalty/" + paid + "?paymentTokenId=" + cardId);
        backend.addFine("EXP-2024-0009", "1234ABC", 2000);
        api(backend, "POST", "/v2/rps/penalty?discriminator=madrid&userId=" + userId + "&expedient=EXP-2024-0009");

        PenaltiesListActivity historic = start(PenaltiesListActivity.class, new Intent());
        ListView rows = historic.findViewById(R.id.lvDefault);
        Waits.until(() -> rows.getAdapter() != null);
        assertEquals(1, rows.getAdapter().getCount());
        assertEquals("EXP-2024-0001", ((TextView) rows.getChildAt(0).findViewById(R.id.tvIdentifier)).getText().toString());
    }

    /** Job 18: the unpaid-fine pop-up names the zone and leads to the fine's payment. */
    @Test
    public void unpaidFinePopUpLeadsToPayment() {
        String id = claimedPenalty(backend);
        NewPenaltyNotificationActivity popUp = start(NewPenaltyNotificationActivity.class,
                new Intent().putExtra("intent_penalty", entity(penalty(backend, id), Penalty.class)));
        assertTrue(text(popUp, R.id.tvPenaltyDescription).contains("Z11 - Sol"));

        tap(popUp, R.id.layoutPayButton);
        assertEquals(id, started(popUp, PenaltyCheckoutActivity.class).getStringExtra("intent_penalty"));
    }

    /** Job 19: the max-time pop-up names the plate and place of the fine and closes on OK. */
    @Test
    public void maxTimePopUpDescribesTheFine() {
        Penalty penalty = entity(penalty(backend, claimedPenalty(backend)), Penalty.class);
        PenaltyMaxTimeActivity popUp = start(PenaltyMaxTimeActivity.class, new Intent().putExtra("intent_penalty", penalty));
        assertTrue(text(popUp, R.id.tvPenaltyMaxTime).contains("1234ABC"));
        assertTrue(text(popUp, R.id.tvPenaltyMaxTime).contains("Z11 - Sol"));

        tap(popUp, R.id.tvOkButton);
        frames(400);
        assertTrue(popUp.isFinishing());
    }
}
