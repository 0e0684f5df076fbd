package com.brilerel.ui.user.login.root;

import android.app.Activity;
import android.content.Intent;

import com.brilerel.R;
import com.brilerel.support.AppTest;
import com.brilerel.support.Waits;
import com.brilerel.ui.user.login.LoginActivity;
import com.brilerel.ui.user.profile.UserProfileActivity;
import com.facebook.login.widget.LoginButton;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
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
        acceptLegalTerms(root);

        Waits.until(root::isFinishing);
        assertEquals(backend.userId(LoginButton.DEFAULT_ACCOUNT), db().getTokens().getId());
        assertEquals(LoginButton.DEFAULT_ACCOUNT, db().getUser().getUsername());
        assertEquals(Activity.RESULT_OK, shadowOf(root).getResultCode());
    }
}
