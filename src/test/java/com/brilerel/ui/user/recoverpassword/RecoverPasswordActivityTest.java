package com.brilerel.ui.user.recoverpassword;

import android.app.Activity;
import android.content.Intent;

import com.brilerel.R;
import com.brilerel.stubs.backend.StandInBackend;
import com.brilerel.support.Waits;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecoverPasswordActivityTest {

    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = StandInBackend.get();
    }

    /** The e-mail passed from the login screen is sent for recovery and the screen closes with OK. */
    @Test
    public void requestsTheRecoveryMail() {
        backend.reset();
        backend.registerUser("ana@example.com", "secret123", "Ana", "Lopez");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecoverPasswordActivity.class).putExtra("username", "ana@example.com");
        RecoverPasswordActivity activity = Robolectric.buildActivity(RecoverPasswordActivity.class, intent).setup().get();

        activity.findViewById(R.id.tvRecoverPasswordButton).performClick();

        Waits.until(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(Collections.singletonList("ana@example.com"), backend.passwordRecoveries());
    }
}
