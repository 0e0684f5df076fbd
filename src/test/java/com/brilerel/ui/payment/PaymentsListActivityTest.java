/*
 * Tests the list of saved payment methods: marking a favourite, renaming and deleting a card, and
 * adding PayPal through Braintree's Drop-in. The list helper also serves as a sync point. It waits
 * until the adapter holds as many rows as the backend has methods for the user, so it is called
 * again after each change. Rows are built with the adapter's getView and clicked directly, and
 * dialogs are answered with press on the current alert.
 */
package com.brilerel.ui.payment;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ListView;

import com.brilerel.R;
import com.brilerel.domain.entities.api.payment.PaymentMethod;
import com.brilerel.support.AppTest;
import com.brilerel.support.Waits;
import com.brilerel.ui.payment.list.PaymentsListActivity;
import com.braintreepayments.api.DropInClient;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PaymentsListActivityTest extends AppTest {

    String user;

    /**
     * Runs before each test, so every backend call below is made for the user it stores.
     */
    @Before
    public void signIn() {
        user = signIn("ana@example.com");
    }

    private ListView list(PaymentsListActivity activity) {
        ListView list = activity.findViewById(R.id.lvPaymentMethods);
        // The backend's count includes the wallet, which is why two cards give three rows.
        Waits.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == backend.paymentMethods(user).size());
        return list;
    }

    private void tapRow(ListView list, int position, int viewId) {
        // A fresh, unattached row is built with a null convertView on every call, so clicks never
        // depend on which rows the list has laid out.
        list.getAdapter().getView(position, null, list).findViewById(viewId).performClick();
    }

    /** The list shows the wallet and both cards; the star makes the second card the favourite on the backend. */
    @Test
    public void listsMethodsAndMarksAFavourite() {
        backend.addCard(user, "4242");
        String second = backend.addCard(user, "5555");
        PaymentsListActivity activity = start(PaymentsListActivity.class);
        ListView list = list(activity);
        assertEquals(3, list.getAdapter().getCount());

        tapRow(list, 2, R.id.ivPaymentFavorite);
        // The star asks for confirmation, answered positively here; only then is the backend
        // checked for the new favourite.
        press(alert(), DialogInterface.BUTTON_POSITIVE);
        Waits.until(() -> method(second).get("favourite").getAsBoolean());
        Waits.until(() -> ((PaymentMethod) list(activity).getAdapter().getItem(2)).getFavourite());
    }

    /** "More" renames a card, then deletes it. */
    @Test
    public void renamesAndDeletesACard() {
        String card = backend.addCard(user, "4242");
        PaymentsListActivity activity = start(PaymentsListActivity.class);
        ListView list = list(activity);

        tapRow(list, 1, R.id.ivPaymentMore);
        // The positive button of the "more" menu opens the rename dialog, whose text field takes
        // the alias.
        press(alert(), DialogInterface.BUTTON_POSITIVE);
        ((EditText) alert().findViewById(R.id.etAlertText)).setText("Work");
        press(alert(), DialogInterface.BUTTON_POSITIVE);
        Waits.until(() -> method(card).has("alias"));
        assertEquals("Work", method(card).get("alias").getAsString());

        tapRow(list(activity), 1, R.id.ivPaymentMore);
        // The neutral button of the same menu deletes the card, leaving only the wallet.
        press(alert(), DialogInterface.BUTTON_NEUTRAL);
        Waits.until(() -> backend.paymentMethods(user).size() == 1);
        assertTrue(method(card) == null);
        assertEquals(1, list(activity).getAdapter().getCount());
    }

    private JsonObject method(String id) {
        // Linear search by id that returns null when no method matches, which the deletion check
        // relies on.
        return backend.paymentMethods(user).stream().filter(m -> m.get("id").getAsString().equals(id)).findFirst().orElse(null);
    }

    /** PayPal added through Braintree's Drop-in joins the list. */
    @Test
    public void addsPayPal() {
        PaymentsListActivity activity = start(PaymentsListActivity.class);
        list(activity);

        activity.findViewById(R.id.tvAddPayment).performClick();
        Waits.until(() -> shown(activity, R.id.layoutAddPaypalButton));
        DropInClient.setNextNonce("paypal-nonce-1");
        activity.findViewById(R.id.layoutAddPaypalButton).performClick();

        // The Drop-in result is handled asynchronously, so both the backend and the list are
        // polled for the second method.
        Waits.until(() -> backend.paymentMethods(user).size() == 2 && list(activity).getAdapter().getCount() == 2);
        assertEquals("paypal", backend.paymentMethods(user).get(1).get("tpv").getAsString());
    }
}
