// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth). The device has one Google account,
// DEFAULT_ACCOUNT (a result without an account ends "cancelled", status 12501).
// getSignInIntent() is the account chooser: it carries the account's e-mail, and the activity gets it back as its
// result data (a test hands the started intent back, e.g. with Robolectric's receiveResult). The account's ID
// token is "google-" + e-mail: the stand-in backend accepts such a token on POST /next/login/by-google.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    public static final String DEFAULT_ACCOUNT = "google.user@example.com";
    static final String EXTRA_EMAIL = "googleSignInEmail";
    static final int SIGN_IN_CANCELLED = 12501;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String email = data != null ? data.getStringExtra(EXTRA_EMAIL) : null;
        if (email == null)
            return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED, "Sign in cancelled")));
        // The ID token is filled in whatever the options asked for, while the library's account
        // has a null ID token unless requestIdToken was called.
        return Tasks.forResult(new GoogleSignInAccount(email, "google-" + email));
    }
}
