package com.brilerel.ui.payment;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;

import com.brilerel.R;
import com.brilerel.stubs.backend.StandInBackend;
import com.brilerel.ui.booking.Session;
import com.google.gson.JsonObject;
import com.stripe.android.Stripe;
import com.stripe.android.model.StripeIntent;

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
public class AddCreditCardActivityTest {

    @BeforeClass
    public static void startBackend() {
        StandInBackend.get();
    }

    /** Job 11: a card whose 3-D Secure is canceled isn't saved; authenticated, it is saved with its alias. */
    @Test
    public void savesTheCardOnceAuthenticated() {
        StandInBackend backend = StandInBackend.get();
        backend.reset();
        String user = Session.signIn(backend, "ana@example.com");
        AddCreditCardActivity activity = Robolectric.buildActivity(AddCreditCardActivity.class).setup().get();
        ViewGroup card = activity.findViewById(R.id.cardInputWidget);
        ((EditText) card.getChildAt(0)).setText("4242424242424242");
        ((EditText) card.getChildAt(1)).setText("12/34");
        ((EditText) card.getChildAt(2)).setText("123");
        ((EditText) activity.findViewById(R.id.etCardAlias)).setText("Work");

        activity.findViewById(R.id.tvSaveButton).performClick();
        ShadowActivity.IntentForResult auth = Session.started(activity, 50001);
        Session.answer(activity, auth, Activity.RESULT_OK, auth.intent);
        assertEquals(activity.getString(R.string.cards_add_error_alert), Session.message(Session.alert()));
        Session.ok();
        assertEquals(1, backend.paymentMethods(user).size());

        activity.findViewById(R.id.tvSaveButton).performClick();
        auth = Session.started(activity, 50001);
        Stripe.setNextStatus(StripeIntent.Status.Succeeded);
        Session.answer(activity, auth, Activity.RESULT_OK, auth.intent);
        Session.ok();
        JsonObject saved = backend.paymentMethods(user).get(1);
        assertTrue(saved.getAsJsonObject("details").get("id").getAsString().startsWith("pm_card_4242_"));
        assertEquals("Work", saved.get("alias").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
