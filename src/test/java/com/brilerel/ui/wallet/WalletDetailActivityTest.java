/*
 * Drives the wallet screen against the backend. It covers a manual top-up from the user's card,
 * turning on automatic top-up with a card chosen in PaymentSelectorActivity, the same with a card
 * that needs 3-D Secure, and a cancelled top-up that must not be charged later. Every test begins
 * in open, with a signed-in user holding one card, and waits for the info layout before tapping.
 * Wallet balances on the backend are in cents, so 1000 is 10 € and 500 is 5 €.
 */
package com.brilerel.ui.wallet;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.brilerel.R;
import com.brilerel.data.utils.MoneyUtils;
import com.brilerel.domain.entities.api.payment.PaymentMethod;
import com.brilerel.support.AppTest;
import com.brilerel.support.Waits;
import com.brilerel.ui.payment.PaymentSelectorActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class WalletDetailActivityTest extends AppTest {

    /**
     * Shared by every test and set anew in open.
     */
    String user;
    WalletDetailActivity activity;

    @Before
    public void open() {
        user = signIn("ana@example.com");
        backend.addCard(user, "4242");
        activity = start(WalletDetailActivity.class);
        // Tapping starts only once the wallet info has loaded.
        Waits.until(() -> shown(activity, R.id.layoutInfo));
    }

    /** The recommended 10 € go from the card to the wallet, and show among its movements as paid by that card. */
    @Test
    public void rechargesAndListsTheMovement() {
        tap(activity, R.id.layoutManualRechargeButton);
        tap(activity, R.id.tvAddButton);
        // No amount is typed: the recommended 10 € is charged, as the balance check shows.
        tap(activity, R.id.tvRechargeButton);
        Waits.until(() -> shown(activity, R.id.llRechargeSuccess));
        assertEquals(1000, backend.walletBalance(user));

        tap(activity, R.id.tvRechargeSuccessButton);
        // The expected text comes from MoneyUtils itself, so the check follows whatever money
        // format the app uses for 1000 cents.
        String balance = MoneyUtils.init(1000, true).build().toString();
        Waits.until(() -> text(activity, R.id.tvWalletAmount).equals(balance));
        tap(activity, R.id.layoutTransactionsButton);
        StickyListHeadersListView movements = activity.findViewById(R.id.lvTransactions);
        // Movements load after the transactions button is tapped; one is expected, the top-up just
        // made.
        Waits.until(() -> movements.getAdapter() != null && movements.getAdapter().getCount() == 1);
        // getView builds the first row straight from the adapter, with no layout pass.
        assertEquals("Card **** 4242", text(movements.getAdapter().getView(0, null, movements), R.id.tvDescription));
    }

    /** Automatic top-up with the card picked for it; below its minimum, the smallest fund is added. */
    @Test
    public void turnsAutomaticTopUpOn() {
        tap(activity, R.id.layoutAutoRechargeButton);
        tap(activity, R.id.swAutoRecharge);
        tap(activity, R.id.tvAutoRechargeConfirmButton);
        // Goes on through the alert's negative button; the card selector must be started after it,
        // with request code 5.
        press(alert(), DialogInterface.BUTTON_NEGATIVE);
        ShadowActivity.IntentForResult selector = startedForResult(activity, PaymentSelectorActivity.class);
        assertEquals(5, selector.requestCode);
        // The first Stripe method is the only card there is, the one added in open.
        answer(activity, selector, Activity.RESULT_OK, new Intent().putExtra("intent_payment", methods().getCustomList(PaymentMethod.TPVType.Stripe).get(0)));

        tap(activity, R.id.tvAutoRechargeConfirmButton);
        press(alert(), DialogInterface.BUTTON_NEGATIVE);
        Waits.until(() -> shown(activity, R.id.llRechargeSuccess));
        // 500 cents are added, the automatic top-up's smallest fund, not the recommended 10 €, and
        // the settings are posted to the backend.
        assertEquals(500, backend.walletBalance(user));
        assertTrue(backend.requests().contains("POST /v2/global-wallet/wallet-setting"));
    }

    /** The automatic top-up's 5 € paid with a 3-D Secure card are charged once authenticated, not the carousel's 10 €. */
    @Test
    public void automaticTopUpWith3DSecureChargesItsOwnAmount() {
        // A second card that needs 3-D Secure; the second entry of the Stripe list picks it below.
        backend.addCard(user, "3184");
        tap(activity, R.id.layoutAutoRechargeButton);
        tap(activity, R.id.swAutoRecharge);
        tap(activity, R.id.tvAutoRechargeConfirmButton);
        press(alert(), DialogInterface.BUTTON_NEGATIVE);
        ShadowActivity.IntentForResult selector = startedForResult(activity, PaymentSelectorActivity.class);
        answer(activity, selector, Activity.RESULT_OK, new Intent().putExtra("intent_payment", methods().getCustomList(PaymentMethod.TPVType.Stripe).get(1)));

        tap(activity, R.id.tvAutoRechargeConfirmButton);
        press(alert(), DialogInterface.BUTTON_NEGATIVE);
        // Completes the authentication successfully; the wallet is credited only after it.
        authenticate(activity, true);
        Waits.until(() -> shown(activity, R.id.llRechargeSuccess));
        // Still 5 €, the automatic top-up's own amount, even though the payment went through
        // authentication.
        assertEquals(500, backend.walletBalance(user));
    }

    /** A top-up cancelled at its confirmation is not charged when the payment methods reload after a change of card. */
    @Test
    public void cancelledTopUpIsNotCharged() {
        tap(activity, R.id.layoutManualRechargeButton);
        tap(activity, R.id.tvAddButton);
        tap(activity, R.id.tvCancelButton);
        tap(activity, R.id.layoutExistingPayment);
        // A selector result with no data still reloads the payment methods, which the wait below
        // counts.
        answer(activity, startedForResult(activity, PaymentSelectorActivity.class), Activity.RESULT_OK, null);

        // The second settings fetch shows that the reload happened. The test then waits for the
        // backend to go quiet, so a late charge would land before the balance is read.
        Waits.until(() -> backend.requests().stream().filter("GET /v2/global-wallet/wallet-setting"::equals).count() == 2);
        Waits.until(() -> backend.quietFor(300));
        // The balance stays 0: the cancelled top-up was never charged.
        assertEquals(0, backend.walletBalance(user));
    }
}
