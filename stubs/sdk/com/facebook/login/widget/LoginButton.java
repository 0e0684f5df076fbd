// Stand-in for the Facebook SDK's LoginButton (com.facebook.android:facebook-login). The device is signed in to
// one Facebook account, DEFAULT_ACCOUNT, which grants the permissions asked. A click stands for the whole login
// screen: its result (request code 64206) comes back through the registered CallbackManager on the main looper, as
// onSuccess with an AccessToken "fb-" + e-mail valid for 60 days (onCancel for a result without an account). The stand-in backend accepts such a token on POST /next/login/by-facebook
// {token, expires_in}, and GraphRequest's "me" answers with that e-mail. After a test's own call to cancelNextLogin,
// the next click is the user closing the login screen instead: RESULT_CANCELED, so onCancel.
package com.facebook.login.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.Button;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class LoginButton extends Button {
    public static final String DEFAULT_ACCOUNT = "facebook.user@example.com";
    static final int LOGIN_REQUEST_CODE = 64206;
    private static final String EXTRA_EMAIL = "facebookLoginEmail";

    private static boolean cancelNext;

    private CallbackManager callbackManager;

    public LoginButton(Context context) {
        this(context, null);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public LoginButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A fixed English label, while the real button takes its label from the SDK's localized
        // resources and shows a log-out label once signed in.
        setText("Continue with Facebook");
    }

    /** Makes the next login (once) end as the user closing the login screen. */
    public static synchronized void cancelNextLogin() {
        cancelNext = true;
    }

    private static synchronized boolean takeCancel() {
        boolean cancel = cancelNext;
        cancelNext = false;
        return cancel;
    }

    public void setReadPermissions(List<String> permissions) {
        // The device's account grants whatever is asked: nothing to keep.
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callbackManager = callbackManager;
        ((CallbackManager.Impl) callbackManager).registerCallback(LOGIN_REQUEST_CODE, (resultCode, data) -> {
            String email = data != null ? data.getStringExtra(EXTRA_EMAIL) : null;
            if (resultCode != Activity.RESULT_OK || email == null) {
                callback.onCancel();
            } else {
                Date expires = new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(60));
                // The user id is the e-mail's hash in hex, not an id from Facebook.
                AccessToken token = new AccessToken("fb-" + email, Integer.toHexString(email.hashCode()), expires);
                LoginManager.getInstance().setCurrentAccessToken(token);
                callback.onSuccess(new LoginResult(token));
            }
            return true;
        });
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        final CallbackManager manager = callbackManager;
        // Without registerCallback a click reaches nothing, while the real button opens the login
        // screen anyway.
        if (manager != null) {
            Intent result = takeCancel() ? null : new Intent().putExtra(EXTRA_EMAIL, DEFAULT_ACCOUNT);
            new Handler(Looper.getMainLooper()).post(() -> manager.onActivityResult(LOGIN_REQUEST_CODE,
                    result != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED, result));
        }
        return handled;
    }
}
