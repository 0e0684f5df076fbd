package com.brilerel.ui.gift;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brilerel.R;
import com.brilerel.stubs.backend.StandInBackend;
import com.brilerel.support.Waits;
import com.brilerel.ui.booking.Session;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GiftCardActivitiesTest {

    static StandInBackend backend;
    String user;

    @BeforeClass
    public static void startBackend() {
        backend = StandInBackend.get();
    }

    @Before
    public void signIn() {
        backend.reset();
        user = Session.signIn(backend, "ana@example.com");
    }

    private AddGiftCardActivity redeem(String code) {
        AddGiftCardActivity activity = Robolectric.buildActivity(AddGiftCardActivity.class,
                new Intent().putExtra("intent_customer", backend.walletCustomer(user))).setup().get();
        ((EditText) activity.findViewById(R.id.etGiftCard)).setText(code);
        activity.findViewById(R.id.tvAddButton).performClick();
        Session.idle(activity);
        return activity;
    }

    /** Job 19 and 20: the empty list's add button opens the redeem screen; a redeemed card is listed. */
    @Test
    public void redeemsAGiftCardAndListsIt() {
        GiftCardListActivity list = Robolectric.buildActivity(GiftCardListActivity.class).setup().get();
        Waits.until(() -> Session.shown(list, R.id.layoutEmpty));
        list.findViewById(R.id.tvAddButton).performClick();
        ShadowActivity.IntentForResult add = Session.started(list, AddGiftCardActivity.class);
        assertEquals(backend.walletCustomer(user), add.intent.getStringExtra("intent_customer"));

        AddGiftCardActivity activity = redeem("GIFT10");
        Waits.until(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(1000, backend.walletBalance(user));

        Session.answer(list, add, Activity.RESULT_OK, null);
        ListView cards = list.findViewById(R.id.lvDefault);
        Waits.until(() -> cards.getAdapter() != null && cards.getAdapter().getCount() == 1);
    }

    /** A code that doesn't exist is explained on the screen, which stays open. */
    @Test
    public void explainsAnUnknownCode() {
        AddGiftCardActivity activity = redeem("NOPE99");
        Waits.until(() -> ((TextView) activity.findViewById(R.id.tvError)).length() > 0);
        assertEquals(activity.getString(R.string.coupon_add_non_existent_error_alert), ((TextView) activity.findViewById(R.id.tvError)).getText().toString());
        assertEquals(0, backend.walletBalance(user));
    }
}
