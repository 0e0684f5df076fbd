package com.brilerel.ui.user.login.root;

import android.app.Activity;
import android.content.Intent;

import com.brilerel.R;
import com.brilerel.stubs.backend.StandInBackend;
import com.brilerel.support.Waits;
import com.brilerel.ui.booking.Session;
import com.brilerel.ui.user.SocialLogin;
import com.brilerel.ui.user.login.LoginActivity;
import com.brilerel.ui.user.profile.UserProfileActivity;
import com.facebook.login.widget.LoginButton;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserLoginRootActivityTest {

    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = StandInBackend.get();
    }

    @Before
    public void reset() {
        backend.reset();
    }

    private static UserLoginRootActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserLoginRootActivity.class)
                .putExtra("intent_activity", UserProfileActivity.class.getName());
        return Robolectric.buildActivity(UserLoginRootActivity.class, intent).setup().get();
    }

    /** A login done on the e-mail screen closes the hub with OK and goes on to the screen it was opened for. */
    @Test
    public void loginScreenSuccessGoesOn() {
        UserLoginRootActivity root = open();
        root.findViewById(R.id.tvLoginButton).performClick();
        Intent login = shadowOf(root).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        shadowOf(root).receiveResult(login, Activity.RESULT_OK, null);

        assertTrue(root.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(root).getResultCode());
        assertEquals(UserProfileActivity.class.getName(), shadowOf(root).getNextStartedActivity().getComponent().getClassName());
    }

    /** Facebook's account (the stand-in's token) and the accepted legal terms log the backend's Facebook user in. */
    @Test
    public void facebookLoginAfterLegalTerms() {
        UserLoginRootActivity root = open();
        root.findViewById(R.id.tvFacebookButton).performClick();
        SocialLogin.acceptLegalTerms(root);

        Waits.until(root::isFinishing);
        assertEquals(backend.userId(LoginButton.DEFAULT_ACCOUNT), Session.db().getTokens().getId());
        assertEquals(LoginButton.DEFAULT_ACCOUNT, Session.db().getUser().getUsername());
        assertEquals(Activity.RESULT_OK, shadowOf(root).getResultCode());
    }
}
