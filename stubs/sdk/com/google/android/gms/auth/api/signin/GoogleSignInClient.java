// Stand-in for Google Sign-In's client (com.google.android.gms:play-services-auth); see GoogleSignIn.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    private final Context context;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
    }

    public Intent getSignInIntent() {
        Intent intent = new Intent(ACTION_SIGN_IN).setPackage(context.getPackageName());
        intent.putExtra(GoogleSignIn.EXTRA_EMAIL, GoogleSignIn.DEFAULT_ACCOUNT);
        return intent;
    }

    /**
     * Completes at once and clears nothing, while the library's signOut signs the account out.
     */
    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
