/*
 * Presents the sign-in entry screen. Its buttons either start Google or Facebook sign-in in the
 * base class, or open the email login and register screens for a result. Social callbacks check
 * the returned tokens, record analytics, have the presenter store the user and tokens, then hand
 * off to finishActivity for routing. Routing depends on two intent extras read in bindData during
 * initView. A requested class name wins; otherwise an onboarding launch goes to the main screen or
 * the location-permission screen, depending on whether fine location is granted.
 */
package com.brilerel.ui.user.login.root;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilerel.BrilerelComponent;
import com.brilerel.R;
import com.brilerel.data.network.ApiUrls;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.core.user.login.root.DaggerUserLoginRootComponent;
import com.brilerel.di.core.user.login.root.UserLoginRootModule;
import com.brilerel.domain.entities.api.user.UserTokens;
import com.brilerel.presentation.user.login.root.UserLoginRootPresenter;
import com.brilerel.presentation.user.login.root.UserLoginRootView;
import com.brilerel.ui.base.BaseSocialLoginActivity;
import com.brilerel.ui.main.MainActivity;
import com.brilerel.ui.onboarding.OnboardingLocationPermissionActivity;
import com.brilerel.ui.user.login.LoginActivity;
import com.brilerel.ui.user.register.RegisterActivity;
import com.brilerel.ui.webview.WebViewActivity;

import javax.inject.Inject;

public class UserLoginRootActivity extends BaseSocialLoginActivity implements UserLoginRootView {

    /**
     * Package-visible so the members injector in this package can assign it directly; it is filled
     * by the component built in setupComponent.
     */
    @Inject
    UserLoginRootPresenter presenter;

    @BindView(R.id.tvLegalTerms)
    TextView tvLegalTerms;

    /**
     * Set from the "intent_init" extra; when true, finishing or closing continues on to the main
     * or location-permission screen instead of just returning to the caller.
     */
    boolean isOnboarding = false;

    /**
     * Fully qualified class name from the "intent_activity" extra; when non-empty it takes
     * priority over the onboarding routing in finishActivity.
     */
    String nextActivity;

    /* Life Cycle */

    @Override
    protected int getContentView() {
        return R.layout.activity_user_login_root;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes presenter has already been injected by the time super.onCreate returns;
        // otherwise this call would throw a NullPointerException.
        presenter.onViewCreated();
    }

    @Override
    protected void setupComponent(BrilerelComponent brilerelComponent) {
        // Builds the screen's component on top of the app-wide component, passing this activity as
        // the view for both modules, and injects presenter plus the inherited fields.
        DaggerUserLoginRootComponent.builder()
                .brilerelComponent(brilerelComponent)
                .userLoginRootModule(new UserLoginRootModule(this))
                .baseActivityModule(new BaseActivityModule(this, this, this))
                .build().inject(this);
    }

    @Override
    protected void initialAnalyticsScreenView() {
        analyticsManager.sendScreenNameEvent("user access", "sign up");
    }

    /* Presentation Methods */

    @Override
    public void initView() {
        super.initView();
        // The extras must be read here, because finishActivity and onCloseButtonClicked route on
        // nextActivity and isOnboarding.
        bindData();
        analyticsManager.sendEvent("ShowPresentationFlow");
        // Layout is terms text, a space, the terms link, a newline, then policy text joined
        // directly to the policy link with no space.
        tvLegalTerms.setText(getLokaliseString(R.string.PRESENTATION_TERMS_TEXT) + " " + getLokaliseString(R.string.PRESENTATION_TERMS_LINK) + "\n" + getLokaliseString(R.string.PRESENTATION_POLICY_TEXT) + getLokaliseString(R.string.PRESENTATION_POLICY_LINK));
    }

    /* Private Methods */

    private void bindData() {
        nextActivity = getIntent().getStringExtra("intent_activity");
        isOnboarding = getIntent().getBooleanExtra("intent_init", false);
    }

    /* SocialLogin Methods */

    @Override
    public void facebookLoginSuccess(UserTokens userTokens) {
        // A null result goes through the full failure path, so the alert shows and the stored
        // Facebook token is cleared.
        if (userTokens == null) {
            facebookLoginFailed();
            return;
        }

        // An empty id logs an extra event before the common failure path, which also records the
        // failed login.
        if (TextUtils.isEmpty(userTokens.getId())) {
            analyticsManager.sendEvent("emptyUserIdLoginFacebook");
            facebookLoginFailed();
        } else {
            analyticsManager.recordLogin(true, "Facebook");
            analyticsManager.sendEvent("FacebookLoginSuccess");
            analyticsManager.identifyUser(userTokens.getId(), facebookUserName);

            hideLoading();
            presenter.saveUser(facebookUserName,userTokens.getId());
            presenter.saveTokens(userTokens);
            // The result is set before routing, so the caller still receives RESULT_OK when
            // finishActivity opens another screen first.
            setResult(RESULT_OK);
            finishActivity();
        }
    }

    @Override
    public void facebookLoginFailed() {
        analyticsManager.recordLogin(false, "Facebook");
        analyticsManager.sendEvent("FacebookLoginFailed");

        hideLoading();
        // Clearing the token stops a later request-24 result in onActivityResult from retrying
        // Facebook login, since that check looks at facebookToken first.
        facebookToken = null;
        showErrorAlert(getLokaliseString(R.string.login_error_alert), false);
    }

    @Override
    public void googleLoginSuccess(UserTokens userTokens) {
        if (userTokens == null) {
            googleLoginFailed();
            return;
        }

        if (TextUtils.isEmpty(userTokens.getId())) {
            analyticsManager.sendEvent("emptyUserIdLoginGoogle");
            googleLoginFailed();
        } else {
            analyticsManager.recordLogin(true, "Google");
            analyticsManager.sendEvent("GoogleLoginSuccess");
            analyticsManager.identifyUser(userTokens.getId(), googleUserName);

            hideLoading();
            presenter.saveUser(googleUserName, userTokens.getId());
            presenter.saveTokens(userTokens);
            setResult(RESULT_OK);
            finishActivity();
        }
    }

    @Override
    public void googleLoginFailed() {
        analyticsManager.recordLogin(false, "Google");
        analyticsManager.sendEvent("GoogleLoginFailed");

        // The account and token are dropped and the client signed out, so a later request-24
        // result cannot reuse this failed Google token.
        googleSignInAccount = null;
        googleSignInClient.signOut();
        googleToken = null;

        hideLoading();
        showErrorAlert(getLokaliseString(R.string.login_error_alert), false);
    }

    /* Private methods */

    private void finishActivity() {
        // Example: nextActivity null, isOnboarding true and fine location granted leads to
        // MainActivity; with neither set, the screen only finishes.
        if (nextActivity != null && nextActivity.length() > 0) {
            try {
                Intent i = new Intent(this, Class.forName(nextActivity));
                if (getIntent() != null && getIntent().getExtras() != null) {
                    // All incoming extras are copied, including "intent_activity" and
                    // "intent_init" themselves, so the next screen sees them too.
                    i.putExtras(getIntent().getExtras());
                }
                startActivity(i);
            } catch (ClassNotFoundException e) {
                // An unknown class name only prints the stack trace; the screen still finishes
                // below without starting anything.
                e.printStackTrace();
            }
        } else if (isOnboarding) {
            Intent intent;
            if (isPermissionAccepted(Manifest.permission.ACCESS_FINE_LOCATION))
                intent = new Intent(this, MainActivity.class);
            else
                intent = new Intent(this, OnboardingLocationPermissionActivity.class);
            startActivity(intent);
        }
        finish();
    }

    /* Presentation Methods */

    public void onCloseButtonClicked() {
        analyticsManager.sendEvent("PresentationClose");

        // Repeats the onboarding branch of finishActivity but ignores nextActivity and sets no
        // result, so the caller sees a cancelled result.
        if (isOnboarding) {
            Intent intent;
            if (isPermissionAccepted(Manifest.permission.ACCESS_FINE_LOCATION))
                intent = new Intent(this, MainActivity.class);
            else
                intent = new Intent(this, OnboardingLocationPermissionActivity.class);
            startActivity(intent);
        }
        finish();
    }


    @OnClick(R.id.tvGoogleButton)
    public void onGoogleButtonClicked() {
        analyticsManager.sendEvent("GoogleLogin");

        // Unlike the Facebook button, no loading indicator is shown here.
        signInGoogle();
    }

    @OnClick(R.id.tvFacebookButton)
    public void onFacebookButtonClicked() {
        analyticsManager.sendEvent("FacebookLogin");

        showLoading();
        signInFacebook();
    }

    @OnClick(R.id.tvRegisterButton)
    public void onRegisterButtonClicked() {
        analyticsManager.sendEvent("PresentationRegister");

        Intent intent = new Intent(this, RegisterActivity.class);
        // Register and login share request code 17, so onActivityResult handles both outcomes
        // identically.
        startActivityForResult(intent, 17);
    }

    @OnClick(R.id.tvLoginButton)
    public void onLoginButtonClicked() {
        analyticsManager.sendEvent("PresentationLogin");

        Intent intent = new Intent(this, LoginActivity.class);
        startActivityForResult(intent, 17);
    }

    @OnClick(R.id.tvLegalTerms)
    public void onLegalTermsButtonClicked() {
        analyticsManager.sendEvent("LegalTermsShowDetail");

        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("intent_url", ApiUrls.getLegalConditionsUrl());
        intent.putExtra("intent_title", getLokaliseString(R.string.onboarding_legal_text));
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        analyticsManager.sendEvent("PresentationClose");

        onCloseButtonClicked();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // 17: login/register screens, 24: social login follow-up
        if (requestCode == 17) {
            // Only a successful login or register closes this screen; a cancelled one leaves it
            // open for another attempt.
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finishActivity();
            }
        }
        else if (requestCode == 24) {
            if (resultCode == RESULT_OK) {
                // Facebook is checked before Google, so if both tokens are set only the Facebook
                // login is retried.
                if (!TextUtils.isEmpty(facebookToken)) {
                    showLoading();
                    presenter.facebookLogin(facebookToken, facebookExpires);
                } else if (!TextUtils.isEmpty(googleToken)) {
                    showLoading();
                    presenter.googleLogin(googleToken);
                }
            }
        } else
            super.onActivityResult(requestCode, resultCode, data);
    }

}
