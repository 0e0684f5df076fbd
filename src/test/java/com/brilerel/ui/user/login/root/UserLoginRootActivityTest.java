/*
 * Tests the login hub, which is opened for a target screen and moves on to it after a login.
 * open() passes UserProfileActivity's class name as intent_activity. The tests then log in through
 * the e-mail screen, log in through the Facebook button with the legal terms, or cancel the
 * Facebook login. Each checks whether the hub finished with OK, who is saved and which screen
 * starts next. The last test starts from onboarding instead, and there the hub ends on the main
 * screen.
 */
package com.brilerel.ui.user.login.root;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.brilerel.R;
import com.brilerel.support.AppTest;
import com.brilerel.support.Waits;
import com.brilerel.ui.main.MainActivity;
import com.brilerel.ui.onboarding.OnboardingActivity;
import com.brilerel.ui.user.login.LoginActivity;
import com.brilerel.ui.user.profile.UserProfileActivity;
import com.facebook.login.widget.LoginButton;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UserLoginRootActivityTest extends AppTest {

    private static UserLoginRootActivity open() {
        Intent intent = new Intent()
                .putExtra("intent_activity", UserProfileActivity.class.getName());
        return start(UserLoginRootActivity.class, intent);
    }

    /** A login done on the e-mail screen closes the hub with OK and goes on to the screen it was opened for. */
    @Test
    public void loginScreenSuccessGoesOn() {
        UserLoginRootActivity root = open();
        root.findViewById(R.id.tvLoginButton).performClick();
        Intent login = shadowOf(root).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        // The e-mail screen's OK is fed back with no data, and that is enough for the hub to
        // finish and move on.
        shadowOf(root).receiveResult(login, Activity.RESULT_OK, null);

        assertTrue(root.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(root).getResultCode());
        // The next started activity is the one named in intent_activity.
        assertEquals(UserProfileActivity.class.getName(), shadowOf(root).getNextStartedActivity().getComponent().getClassName());
    }

    /** Facebook's account (the stand-in's token) and the accepted legal terms log the backend's Facebook user in. */
    @Test
    public void facebookLoginAfterLegalTerms() {
        UserLoginRootActivity root = open();
        root.findViewById(R.id.tvFacebookButton).performClick();
        // No result is answered by hand here; accepting the legal terms is the only step before
        // the backend login.
        acceptLegalTerms(root);

        Waits.until(root::isFinishing);
        assertEquals(backend.userId(LoginButton.DEFAULT_ACCOUNT), db().getTokens().getId());
        assertEquals(LoginButton.DEFAULT_ACCOUNT, db().getUser().getUsername());
        assertEquals(Activity.RESULT_OK, shadowOf(root).getResultCode());
    }

    /** Facebook's login closed by the user: no legal terms, nobody logged in, and the hub stays open. */
    @Test
    public void facebookLoginCanceled() {
        UserLoginRootActivity root = open();
        // cancelNextLogin makes the next Facebook login report a cancel, so the click below takes
        // the cancel path.
        LoginButton.cancelNextLogin();
        root.findViewById(R.id.tvFacebookButton).performClick();
        // idle runs whatever the click queued before the checks are made.
        idle(root);

        assertNull(shadowOf(root).getNextStartedActivityForResult());
        assertFalse(db().isUserSaved());
        assertFalse(root.isFinishing());
    }

    /** At the first start the onboarding opens the hub (intent_init); a login there ends on the main screen. */
    @Test
    public void firstStartLoginEndsOnTheMainScreen() {
        String id = backend.registerUser("ana@example.com", "secret123", "Ana", "Lopez");
        deviceInMadrid();
        OnboardingActivity onboarding = start(OnboardingActivity.class);
        // Three taps page through onboarding to its end, where it starts the hub. started(...)
        // then returns that intent, and the hub is started from it.
        for (int page = 0; page < 3; page++) {
            tap(onboarding, R.id.tvOnboardingButton);
        }
        UserLoginRootActivity root = start(UserLoginRootActivity.class, started(onboarding, UserLoginRootActivity.class));

        root.findViewById(R.id.tvLoginButton).performClick();
        // startedForResult keeps the request so that answer(...) can hand the login screen's real
        // result code and data back to the hub, as the system would.
        ShadowActivity.IntentForResult opened = startedForResult(root, LoginActivity.class);
        LoginActivity login = start(LoginActivity.class, opened.intent);
        ((TextView) login.findViewById(R.id.etEmail)).setText("ana@example.com");
        ((TextView) login.findViewById(R.id.etPassword)).setText("secret123");
        login.findViewById(R.id.tvLoginButton).performClick();
        Waits.until(login::isFinishing);
        answer(root, opened, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());

        assertTrue(root.isFinishing());
        // After a first-start login the hub goes to the main screen rather than a target screen.
        // startMain starts it from that intent, and it must not finish straight away.
        MainActivity main = startMain(started(root, MainActivity.class));
        assertFalse(main.isFinishing());
        assertEquals(id, db().getTokens().getId());
    }
}
