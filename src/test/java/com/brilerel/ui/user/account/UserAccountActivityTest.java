package com.brilerel.ui.user.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.brilerel.R;
import com.brilerel.support.AppTest;
import com.brilerel.support.GeocoderThread;
import com.brilerel.support.Waits;
import com.brilerel.ui.main.MainActivity;
import com.google.gson.JsonObject;
import com.hbb20.CountryCodePicker;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

public class UserAccountActivityTest extends AppTest {

    private String userId;

    /** A signed-in user who already chose a city (the city is required to save). */
    @Before
    public void seed() {
        userId = signIn("ana@example.com");
        updateUser(userId, u -> u.setCity("Madrid"));
    }

    private static UserAccountActivity open() {
        UserAccountActivity account = start(UserAccountActivity.class);
        Waits.until(() -> account.findViewById(R.id.layoutRoot).getVisibility() == View.VISIBLE);
        return account;
    }

    /** Picks an option of the ⋮ menu (BottomMenuActivity's result) and confirms its alert. */
    private static void menu(UserAccountActivity account, int index) {
        account.findViewById(R.id.ivThreeDotsButton).performClick();
        Intent menu = shadowOf(account).getNextStartedActivityForResult().intent;
        shadowOf(account).receiveResult(menu, Activity.RESULT_OK, new Intent().putExtra("intent_index", index));
        ok();
    }

    /** Name, phone and the prefix of the country picked in the CountryCodePicker are saved on the backend. */
    @Test
    public void savesThePersonalData() {
        UserAccountActivity account = open();
        assertEquals("Madrid", text(account, R.id.tvCity));
        ((TextView) account.findViewById(R.id.etFirstName)).setText("Eva");
        ((TextView) account.findViewById(R.id.etPhone)).setText("612345678");
        ((CountryCodePicker) account.findViewById(R.id.ccpPrefix)).setCountryForNameCode("FR");
        account.findViewById(R.id.tvSaveButton).performClick();

        ok();
        JsonObject user = backend.user(userId);
        assertEquals("Eva", user.get("first_name").getAsString());
        assertEquals("612345678", user.get("phone").getAsString());
        assertEquals("33", user.get("phone_prefix").getAsString());
    }

    /** The city picked through search is the one at the place's position, and Save stores it on the backend. */
    @Test
    public void savesTheCityPickedThroughSearch() {
        UserAccountActivity account = open();
        account.findViewById(R.id.tvCity).performClick();
        searchPlace(account, "Plaza de Cataluña 41.3870,2.1700");
        Waits.until(() -> "Barcelona".equals(text(account, R.id.tvCity)));
        ((TextView) account.findViewById(R.id.etPhone)).setText("612345678");

        account.findViewById(R.id.tvSaveButton).performClick();
        ok();
        assertEquals("Barcelona", backend.user(userId).get("city").getAsString());
    }

    /** The city of the place picked through search is looked up off the main thread, then shown. */
    @Test
    @Config(shadows = GeocoderThread.class)
    public void looksTheCityUpOffTheMainThread() {
        GeocoderThread.last = null;
        UserAccountActivity account = open();
        account.findViewById(R.id.tvCity).performClick();
        searchPlace(account, "Plaza de Cataluña 41.3870,2.1700");

        Waits.until(() -> "Barcelona".equals(text(account, R.id.tvCity)));
        assertNotNull(GeocoderThread.last);
        assertNotSame(Looper.getMainLooper().getThread(), GeocoderThread.last);
    }

    /** Log out clears the device token on the backend and the saved user, and restarts on the main screen. */
    @Test
    public void logoutClearsTheUser() {
        UserAccountActivity account = open();
        menu(account, 0);

        Waits.until(account::isFinishing);
        assertEquals("", backend.user(userId).get("fcm_token").getAsString());
        assertFalse(db().isUserSaved());
        assertEquals(MainActivity.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());
    }

    /** Deleting the account writes to support, naming the user's e-mail. */
    @Test
    public void accountDeletionMailsSupport() {
        UserAccountActivity account = open();
        menu(account, 1);

        Intent mail = shadowOf(account).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("support@company.example", mail.getData().getSchemeSpecificPart());
        assertEquals("Delete account ana@example.com", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
