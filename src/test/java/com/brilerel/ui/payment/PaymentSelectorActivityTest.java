package com.brilerel.ui.payment;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.brilerel.R;
import com.brilerel.domain.entities.api.payment.PaymentMethod;
import com.brilerel.stubs.backend.StandInBackend;
import com.brilerel.support.Waits;
import com.brilerel.ui.booking.Session;
import com.brilerel.ui.wallet.WalletDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PaymentSelectorActivityTest {

    @BeforeClass
    public static void startBackend() {
        StandInBackend.get();
    }

    private PaymentSelectorActivity open(StandInBackend backend, String card) {
        Intent intent = new Intent().putExtra("intent_amount", 1500).putExtra("intent_google_pay", true).putExtra("intent_selected_id", card);
        PaymentSelectorActivity activity = Robolectric.buildActivity(PaymentSelectorActivity.class, intent).setup().get();
        Waits.until(() -> Session.shown(activity, R.id.layoutFavoriteCreditCard));
        return activity;
    }

    /** Job 10: the favourite card, Google Pay and the wallet are offered; the card tapped goes back. */
    @Test
    public void returnsTheChosenMethod() {
        StandInBackend backend = StandInBackend.get();
        backend.reset();
        String card = backend.addCard(Session.signIn(backend, "ana@example.com"), "4242");
        PaymentSelectorActivity activity = open(backend, card);
        assertTrue(Session.shown(activity, R.id.layoutGooglePay));

        activity.findViewById(R.id.layoutFavoriteCreditCard).findViewById(R.id.llPaymentRoot).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(card, ((PaymentMethod) shadowOf(activity).getResultIntent().getSerializableExtra("intent_payment")).getId());
    }

    /** A wallet short of the amount offers its top-up, for that amount. */
    @Test
    public void offersToTopUpAShortWallet() {
        StandInBackend backend = StandInBackend.get();
        backend.reset();
        String user = Session.signIn(backend, "ana@example.com");
        backend.setWalletBalance(user, 500);
        PaymentSelectorActivity activity = open(backend, backend.addCard(user, "4242"));

        ListView defaults = activity.findViewById(R.id.lvDefaultPaymentMethods);
        defaults.getAdapter().getView(0, null, defaults).findViewById(R.id.tvRechargeWallet).performClick();
        ShadowActivity.IntentForResult topUp = Session.started(activity, WalletDetailActivity.class);
        assertEquals(25, topUp.requestCode);
        assertEquals(1500, topUp.intent.getIntExtra("intent_amount", 0));
    }
}
