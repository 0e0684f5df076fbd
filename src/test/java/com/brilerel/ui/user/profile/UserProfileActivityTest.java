package com.brilerel.ui.user.profile;

import android.view.View;

import com.brilerel.R;
import com.brilerel.stubs.backend.StandInBackend;
import com.brilerel.support.Waits;
import com.brilerel.ui.booking.Session;
import com.brilerel.ui.user.account.UserAccountActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserProfileActivityTest {

    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = StandInBackend.get();
    }

    /** The hub shows once the account is read (no company row for a private user) and opens the personal data. */
    @Test
    public void showsTheAccountAndOpensPersonalData() {
        backend.reset();
        Session.signIn(backend, "ana@example.com");
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class).setup().get();

        Waits.until(() -> profile.findViewById(R.id.layoutRoot).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, profile.findViewById(R.id.layoutCompanyButton).getVisibility());
        profile.findViewById(R.id.layoutEditDataButton).performClick();
        assertEquals(UserAccountActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
    }
}
