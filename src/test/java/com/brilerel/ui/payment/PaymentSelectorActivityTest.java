/*
 * Tests the payment method picker opened for an amount of 1500, with Google Pay allowed and a card
 * preselected. The open helper waits for the favourite card's row before any assertion, and the
 * outcome is read from the shadow activity's result code and result intent.
 */
package com.brilerel.ui.payment;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.brilerel.R;
import com.brilerel.domain.entities.api.payment.PaymentMethod;
import com.brilerel.support.AppTest;
import com.brilerel.support.Waits;
import com.brilerel.ui.wallet.WalletDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PaymentSelectorActivityTest extends AppTest {

    private PaymentSelectorActivity open(String card) {
        Intent intent = new Intent().putExtra("intent_amount", 1500).putExtra("intent_google_pay", true).putExtra("intent_selected_id", card);
        PaymentSelectorActivity activity = start(PaymentSelectorActivity.class, intent);
        Waits.until(() -> shown(activity, R.id.layoutFavoriteCreditCard));
        return activity;
    }

    /** The favourite card, Google Pay and the wallet are offered; the card tapped goes back. */
    @Test
    public void returnsTheChosenMethod() {
        String card = backend.addCard(signIn("ana@example.com"), "4242");
        PaymentSelectorActivity activity = open(card);
        assertTrue(shown(activity, R.id.layoutGooglePay));

        // The click goes to the row root inside the favourite card layout, which returns RESULT_OK
        // with the chosen PaymentMethod.
        activity.findViewById(R.id.layoutFavoriteCreditCard).findViewById(R.id.llPaymentRoot).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(card, ((PaymentMethod) shadowOf(activity).getResultIntent().getSerializableExtra("intent_payment")).getId());
    }

    /** A wallet short of the amount offers its top-up, for that amount. */
    @Test
    public void offersToTopUpAShortWallet() {
        String user = signIn("ana@example.com");
        backend.setWalletBalance(user, 500);
        PaymentSelectorActivity activity = open(backend.addCard(user, "4242"));

        ListView defaults = activity.findViewById(R.id.lvDefaultPaymentMethods);
        // The row is built straight from the adapter with getView instead of taken from the list,
        // so no layout pass is needed before its top-up link is clicked.
        defaults.getAdapter().getView(0, null, defaults).findViewById(R.id.tvRechargeWallet).performClick();
        ShadowActivity.IntentForResult topUp = startedForResult(activity, WalletDetailActivity.class);
        assertEquals(25, topUp.requestCode);
        // The top-up asks for the full 1500, not the 1000 by which the 500 balance falls short.
        assertEquals(1500, topUp.intent.getIntExtra("intent_amount", 0));
    }
}
