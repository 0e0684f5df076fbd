/*
 * Sends a password-recovery request for an already registered user, then checks that the screen
 * closes with OK and that the backend recorded exactly that e-mail.
 */
package com.brilerel.ui.user.recoverpassword;

import android.app.Activity;
import android.content.Intent;

import com.brilerel.R;
import com.brilerel.support.AppTest;
import com.brilerel.support.Waits;

import org.junit.Test;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class RecoverPasswordActivityTest extends AppTest {

    /** The e-mail passed from the login screen is sent for recovery and the screen closes with OK. */
    @Test
    public void requestsTheRecoveryMail() {
        backend.registerUser("ana@example.com", "secret123", "Ana", "Lopez");
        // The e-mail arrives in the "username" extra and is not typed on this screen; the button
        // is pressed without editing any field.
        Intent intent = new Intent().putExtra("username", "ana@example.com");
        RecoverPasswordActivity activity = start(RecoverPasswordActivity.class, intent);

        activity.findViewById(R.id.tvRecoverPasswordButton).performClick();

        Waits.until(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // singletonList makes the check exact: one recovery, for this e-mail and no other.
        assertEquals(Collections.singletonList("ana@example.com"), backend.passwordRecoveries());
    }
}
