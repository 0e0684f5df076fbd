/*
 * Tests saving a card through the Stripe card widget with a 3-D Secure step. Saving starts the
 * authentication for result under Stripe.SETUP_REQUEST_CODE, and the test answers that request
 * itself. Stripe.setNextStatus decides whether the answer counts as succeeded, and the test then
 * checks the backend's payment methods, where the signed-in user already has one. The second test
 * delivers the answer to a recreated activity, showing that the pending setup survives recreation.
 */
package com.brilerel.ui.payment;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;

import com.brilerel.R;
import com.brilerel.support.AppTest;
import com.brilerel.support.Waits;
import com.google.gson.JsonObject;
import com.stripe.android.Stripe;
import com.stripe.android.model.StripeIntent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddCreditCardActivityTest extends AppTest {

    /** A card whose 3-D Secure is canceled isn't saved; authenticated, it is saved with its alias. */
    @Test
    public void savesTheCardOnceAuthenticated() {
        String user = signIn("ana@example.com");
        AddCreditCardActivity activity = start(AddCreditCardActivity.class);
        // The widget's first three children take the number, the expiry and the CVC.
        ViewGroup card = activity.findViewById(R.id.cardInputWidget);
        ((EditText) card.getChildAt(0)).setText("4242424242424242");
        ((EditText) card.getChildAt(1)).setText("12/34");
        ((EditText) card.getChildAt(2)).setText("123");
        ((EditText) activity.findViewById(R.id.etCardAlias)).setText("Work");

        activity.findViewById(R.id.tvSaveButton).performClick();
        ShadowActivity.IntentForResult auth = startedForResult(activity, Stripe.SETUP_REQUEST_CODE);
        // Answered without a succeeded status set first, the authentication fails: the screen
        // shows the add-card error and the backend still holds only the user's original method.
        answer(activity, auth, Activity.RESULT_OK, auth.intent);
        assertEquals(activity.getString(R.string.cards_add_error_alert), message(alert()));
        ok();
        assertEquals(1, backend.paymentMethods(user).size());

        activity.findViewById(R.id.tvSaveButton).performClick();
        auth = startedForResult(activity, Stripe.SETUP_REQUEST_CODE);
        Stripe.setNextStatus(StripeIntent.Status.Succeeded);
        answer(activity, auth, Activity.RESULT_OK, auth.intent);
        ok();
        // The authenticated card becomes the user's second method, index 1, with an id carrying
        // the 4242 card prefix and the alias typed above.
        JsonObject saved = backend.paymentMethods(user).get(1);
        assertTrue(saved.getAsJsonObject("details").get("id").getAsString().startsWith("pm_card_4242_"));
        assertEquals("Work", saved.get("alias").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /** A card authenticated while the screen was recreated (e.g. rotated) is still saved. */
    @Test
    public void savesTheCardAuthenticatedAcrossARecreation() {
        String user = signIn("ana@example.com");
        ActivityController<AddCreditCardActivity> controller = Robolectric.buildActivity(AddCreditCardActivity.class).setup();
        ViewGroup card = controller.get().findViewById(R.id.cardInputWidget);
        ((EditText) card.getChildAt(0)).setText("4242424242424242");
        ((EditText) card.getChildAt(1)).setText("12/34");
        ((EditText) card.getChildAt(2)).setText("123");

        controller.get().findViewById(R.id.tvSaveButton).performClick();
        ShadowActivity.IntentForResult auth = startedForResult(controller.get(), Stripe.SETUP_REQUEST_CODE);
        // The request was started by the first instance, but its result goes to the recreated one,
        // which must still complete the save.
        AddCreditCardActivity recreated = controller.recreate().get();
        Stripe.setNextStatus(StripeIntent.Status.Succeeded);
        shadowOf(recreated).callOnActivityResult(auth.requestCode, Activity.RESULT_OK, auth.intent);
        // The save after recreation is asynchronous, so the backend is polled rather than asserted
        // at once.
        Waits.until(() -> backend.paymentMethods(user).size() == 2);
        assertTrue(backend.paymentMethods(user).get(1).getAsJsonObject("details").get("id").getAsString().startsWith("pm_card_4242_"));
    }
}
