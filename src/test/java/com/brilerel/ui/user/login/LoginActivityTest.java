/*
 * Runs the login screen against the test backend. The e-mail test first tries a wrong password,
 * confirms the alert and checks that nothing was saved and the screen stayed open, then retries
 * with the right password on the same screen. The Google test answers the sign-in launch, accepts
 * the legal terms and expects the backend user tied to GoogleSignIn.DEFAULT_ACCOUNT.
 */
package com.brilerel.ui.user.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.brilerel.R;
import com.brilerel.support.AppTest;
import com.brilerel.support.Waits;
import com.google.android.gms.auth.api.signin.GoogleSignIn;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends AppTest {

    /** A wrong password is refused with an alert; the right one saves the session and the user and closes with OK. */
    @Test
    public void emailLoginSavesTheSession() {
        // registerUser returns the backend's id for the new user, and the successful login must
        // save that same id in the tokens.
        String id = backend.registerUser("ana@example.com", "secret123", "Ana", "Lopez");
        LoginActivity login = start(LoginActivity.class);
        ((TextView) login.findViewById(R.id.etEmail)).setText("ana@example.com");
        ((TextView) login.findViewById(R.id.etPassword)).setText("wrong-one");
        login.findViewById(R.id.tvLoginButton).performClick();
        // The refusal raises an alert, and ok() closes it before the saved token is checked.
        ok();
        // A null token means the failed attempt stored no session at all.
        assertNull(db().getTokens().getToken());
        assertFalse(login.isFinishing());

        ((TextView) login.findViewById(R.id.etPassword)).setText("secret123");
        login.findViewById(R.id.tvLoginButton).performClick();

        Waits.until(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals(id, db().getTokens().getId());
        assertEquals("ana@example.com", db().getUser().getUsername());
    }

    /** Google's account (the stand-in's ID token) and the accepted legal terms log the backend's Google user in. */
    @Test
    public void googleLoginAfterLegalTerms() {
        LoginActivity login = start(LoginActivity.class);
        login.findViewById(R.id.ivGoogleLogin).performClick();
        Intent chooser = shadowOf(login).getNextStartedActivityForResult().intent;
        // The launched intent is passed back as its own result data, with RESULT_OK, as a
        // completed account pick.
        shadowOf(login).receiveResult(chooser, Activity.RESULT_OK, chooser);
        // The legal terms are accepted as the step between the account pick and the backend login.
        acceptLegalTerms(login);

        Waits.until(login::isFinishing);
        // backend.userId maps the account name to its backend id, so the saved tokens must belong
        // to that user.
        assertEquals(backend.userId(GoogleSignIn.DEFAULT_ACCOUNT), db().getTokens().getId());
        assertEquals(GoogleSignIn.DEFAULT_ACCOUNT, db().getUser().getUsername());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }
}
