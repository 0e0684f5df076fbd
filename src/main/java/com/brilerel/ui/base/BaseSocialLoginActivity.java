/*
 * Base activity for signing in with Facebook or Google. Both paths store an email and a token in
 * protected fields and then open LegalTermsActivity with request code 24; this class does not
 * handle that result itself. initView must run after the Facebook button is bound, because
 * initFacebookApi registers on it. initView also signs out any cached Google session and does not
 * call super.initView. onActivityResult sends code 12 to the Google result handler and passes
 * every result on to the Facebook callback manager.
 */
package com.brilerel.ui.base;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.brilerel.BrilerelComponent;
import com.brilerel.R;
import com.brilerel.ui.user.legalterms.LegalTermsActivity;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseSocialLoginActivity extends BaseActivity {

    /**
     * signInFacebook clicks this button in code, so the button must be bound before any sign-in
     * starts.
     */
    @BindView(R.id.facebook_button) LoginButton facebookButton;

    CallbackManager callbackManager;
    protected GoogleSignInClient googleSignInClient;
    protected GoogleSignInAccount googleSignInAccount;

    /**
     * facebookExpires holds the token expiry as whole seconds since the epoch, stored as a string.
     */
    protected String facebookToken = null, facebookExpires = null, facebookUserName;
    protected String googleToken = null, googleUserName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initView() {
        initFacebookApi();
        initGoogleApi();
    }

    private void initFacebookApi() {
        callbackManager = CallbackManager.Factory.create();

        // The email permission is what lets the graph request below read the email field.
        facebookButton.setReadPermissions(Arrays.asList("public_profile", "email"));
        facebookButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(final LoginResult loginResult) {
                final GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        // When the graph call returns no object, nothing further happens, and that
                        // includes hideLoading.
                        if (object != null) {
                            try {
                                // If the email field is missing, the exception is logged and the
                                // user name keeps its previous value, but the token is still
                                // stored and the flow goes on.
                                facebookUserName = object.getString("email");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            facebookToken = loginResult.getAccessToken().getToken();
                            // Integer division drops the milliseconds, so an expiry of 1234567 ms
                            // is stored as "1234".
                            facebookExpires = Long.toString(loginResult.getAccessToken().getExpires().getTime() / 1000L);

                            hideLoading();
                            Intent mIntent = new Intent(BaseSocialLoginActivity.this, LegalTermsActivity.class);
                            // Legal terms request
                            startActivityForResult(mIntent, 24);
                        }
                    }

                });
                Bundle parameters = new Bundle();
                // Limits the graph response to the email field that onCompleted reads.
                parameters.putString("fields", "email");
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {
                hideLoading();
            }

            @Override
            public void onError(FacebookException exception) {
                // Only an error records a failed login, while a cancel just hides the loading
                // indicator.
                analyticsManager.recordLogin(false, "Facebook");
                hideLoading();
            }
        });
    }

    private void initGoogleApi() {
        googleSignInClient = GoogleSignIn.getClient(this, getGoogleSignInClient());
        // Signing out here makes the next sign-in intent show the account chooser instead of
        // reusing the last account.
        googleSignInClient.signOut();
    }

    protected void signInGoogle(){
        // A stored account skips the sign-in intent and goes straight to the legal terms step.
        // This class only ever clears the field, after a failed sign-in.
        if(googleSignInAccount != null){
            connectGoogleAccount(googleSignInAccount);
        }else{
            showLoading();

            //Google login
            Intent signInIntent = googleSignInClient.getSignInIntent();
            // Code 12 must match the check in onActivityResult.
            startActivityForResult(signInIntent, 12);
        }
    }

    protected void signInFacebook(){
        facebookButton.performClick();
    }

    protected void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException on a failed or cancelled sign-in, which leads to the
            // error alert.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);

            connectGoogleAccount(account);
        } catch (ApiException e) {
            e.printStackTrace();
            googleSignInAccount = null;
            hideLoading();
            showErrorAlert(getLokaliseString(R.string.login_error_alert), false);
        }
    }

    private void connectGoogleAccount(GoogleSignInAccount account){
        googleUserName = account.getEmail();
        // The ID token is null unless the sign-in options asked for one.
        googleToken = account.getIdToken();
        hideLoading();

        Intent mIntent = new Intent(this, LegalTermsActivity.class);
        // Legal terms request
        startActivityForResult(mIntent, 24);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Google login request
        if (requestCode == 12) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }

        // callbackManager is null until initView has run, so this check skips results that arrive
        // before then.
        if (callbackManager != null)
            callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void setupComponent(BrilerelComponent appComponent) {}
}
