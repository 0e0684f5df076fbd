package com.brilerel.ui.wallet;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.brilerel.R;
import com.brilerel.data.utils.MoneyUtils;
import com.brilerel.stubs.backend.StandInBackend;
import com.brilerel.support.Waits;
import com.brilerel.ui.booking.Session;
import com.brilerel.ui.payment.PaymentSelectorActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WalletDetailActivityTest {

    static StandInBackend backend;
    String user;
    WalletDetailActivity activity;

    @BeforeClass
    public static void startBackend() {
        backend = StandInBackend.get();
    }

    @Before
    public void open() {
        backend.reset();
        user = Session.signIn(backend, "ana@example.com");
        backend.addCard(user, "4242");
        activity = Robolectric.buildActivity(WalletDetailActivity.class).setup().get();
        Waits.until(() -> Session.shown(activity, R.id.layoutInfo));
    }

    private void tap(int id) {
        Waits.until(() -> Session.shown(activity, id));
        activity.findViewById(id).performClick();
        Waits.until(() -> true);
    }

    /** Jobs 14, 15 and 18: the recommended 10 € go from the card to the wallet, and show among its movements. */
    @Test
    public void rechargesAndListsTheMovement() {
        tap(R.id.layoutManualRechargeButton);
        tap(R.id.tvAddButton);
        tap(R.id.tvRechargeButton);
        Waits.until(() -> Session.shown(activity, R.id.llRechargeSuccess));
        assertEquals(1000, backend.walletBalance(user));

        tap(R.id.tvRechargeSuccessButton);
        String balance = MoneyUtils.init(1000, true).build().toString();
        Waits.until(() -> ((TextView) activity.findViewById(R.id.tvWalletAmount)).getText().toString().equals(balance));
        tap(R.id.layoutTransactionsButton);
        StickyListHeadersListView movements = activity.findViewById(R.id.lvTransactions);
        Waits.until(() -> movements.getAdapter() != null && movements.getAdapter().getCount() == 1);
    }

    /** Jobs 16 and 17: automatic top-up with the card picked for it; below its minimum, the smallest fund is added. */
    @Test
    public void turnsAutomaticTopUpOn() {
        tap(R.id.layoutAutoRechargeButton);
        tap(R.id.swAutoRecharge);
        tap(R.id.tvAutoRechargeConfirmButton);
        Session.press(Session.alert(), DialogInterface.BUTTON_NEGATIVE);
        ShadowActivity.IntentForResult selector = Session.started(activity, PaymentSelectorActivity.class);
        assertEquals(5, selector.requestCode);
        Session.answer(activity, selector, Activity.RESULT_OK, new Intent().putExtra("intent_payment", Session.card()));

        tap(R.id.tvAutoRechargeConfirmButton);
        Session.press(Session.alert(), DialogInterface.BUTTON_NEGATIVE);
        Waits.until(() -> Session.shown(activity, R.id.llRechargeSuccess));
        assertEquals(500, backend.walletBalance(user));
        assertTrue(backend.requests().contains("POST /v2/global-wallet/wallet-setting"));
    }
}
