/*
 * Runs gift-card redemption through AddGiftCardActivity and the list in GiftCardListActivity, with
 * a signed-in user set up before each test. redeem starts the add screen with the user's wallet
 * customer id, types the code and taps add. The tests then check the wallet balance the backend
 * keeps. For a known code they also check the listed card's expiry; for an unknown code they check
 * the error text.
 */
package com.brilerel.ui.gift;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brilerel.R;
import com.brilerel.support.AppTest;
import com.brilerel.support.Waits;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GiftCardActivitiesTest extends AppTest {

    String user;

    @Before
    public void signIn() {
        user = signIn("ana@example.com");
    }

    private AddGiftCardActivity redeem(String code) {
        // The add screen gets the wallet customer id as an extra, the same value the list passes
        // when it opens it.
        AddGiftCardActivity activity = start(AddGiftCardActivity.class, new Intent().putExtra("intent_customer", backend.walletCustomer(user)));
        ((EditText) activity.findViewById(R.id.etGiftCard)).setText(code);
        activity.findViewById(R.id.tvAddButton).performClick();
        idle(activity);
        return activity;
    }

    /** The empty list's add button opens the redeem screen; a redeemed card is listed, valid for a year. */
    @Test
    public void redeemsAGiftCardAndListsIt() {
        GiftCardListActivity list = start(GiftCardListActivity.class);
        Waits.until(() -> shown(list, R.id.layoutEmpty));
        list.findViewById(R.id.tvAddButton).performClick();
        ShadowActivity.IntentForResult add = startedForResult(list, AddGiftCardActivity.class);
        // The list must start the add screen with the signed-in user's wallet customer id.
        assertEquals(backend.walletCustomer(user), add.intent.getStringExtra("intent_customer"));

        AddGiftCardActivity activity = redeem("GIFT10");
        Waits.until(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The code's value reaches the wallet: the balance starts at 0 and is 1000 after one
        // redemption.
        assertEquals(1000, backend.walletBalance(user));

        // The list gets the OK the add screen would send, and the test then waits for its single
        // row.
        answer(list, add, Activity.RESULT_OK, null);
        ListView cards = list.findViewById(R.id.lvDefault);
        Waits.until(() -> cards.getAdapter() != null && cards.getAdapter().getCount() == 1);
        // The expected expiry is now plus 365 days of 86,400,000 ms, formatted like the row; the
        // long suffix matters because the product, 31,536,000,000, does not fit in an int.
        String due = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date(System.currentTimeMillis() + 365L * 86_400_000L));
        assertTrue(text(cards.getAdapter().getView(0, null, cards), R.id.tvDetails).contains("Valid until " + due));
    }

    /** A code that doesn't exist is explained on the screen, which stays open. */
    @Test
    public void explainsAnUnknownCode() {
        AddGiftCardActivity activity = redeem("NOPE99");
        Waits.until(() -> ((TextView) activity.findViewById(R.id.tvError)).length() > 0);
        assertEquals(activity.getString(R.string.coupon_add_non_existent_error_alert), text(activity, R.id.tvError));
        // A failed code credits nothing, so the balance stays 0.
        assertEquals(0, backend.walletBalance(user));
    }
}
