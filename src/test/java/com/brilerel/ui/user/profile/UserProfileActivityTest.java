/*
 * Checks the profile hub for a signed-in private user: once the hub is visible, the company entry
 * is hidden and the edit-data entry leads to the account screen.
 */
package com.brilerel.ui.user.profile;

import android.view.View;

import com.brilerel.R;
import com.brilerel.support.AppTest;
import com.brilerel.support.Waits;
import com.brilerel.ui.user.account.UserAccountActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class UserProfileActivityTest extends AppTest {

    /** The hub shows once the account is read (no company row for a private user) and opens the personal data. */
    @Test
    public void showsTheAccountAndOpensPersonalData() {
        signIn("ana@example.com");
        UserProfileActivity profile = start(UserProfileActivity.class);

        // The root turning visible marks the hub as loaded; the other views are checked only after
        // that.
        Waits.until(() -> profile.findViewById(R.id.layoutRoot).getVisibility() == View.VISIBLE);
        // GONE rather than INVISIBLE, so the row takes up no space.
        assertEquals(View.GONE, profile.findViewById(R.id.layoutCompanyButton).getVisibility());
        profile.findViewById(R.id.layoutEditDataButton).performClick();
        assertEquals(UserAccountActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
    }
}
