/*
 * Email and password login screen that also offers Google and Facebook sign-in through
 * BaseSocialLoginActivity. onLoginButtonClicked validates the form, stores the entered values in
 * fields and calls presenter.login. The LoginView callbacks loginSuccess and loginFailed, and
 * their Facebook and Google counterparts, handle the outcome. On success they save tokens and user
 * through the presenter, set RESULT_OK and finish; on failure they show an alert and clear that
 * provider's social state. onActivityResult resumes a social login after request code 24 using
 * whichever token is set.
 */
package com.brilerel.ui.user.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.brilerel.BrilerelComponent;
import com.brilerel.R;
import com.brilerel.data.utils.GenericUtils;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.core.user.login.DaggerLoginComponent;
import com.brilerel.di.core.user.login.LoginModule;
import com.brilerel.domain.entities.api.user.UserTokens;
import com.brilerel.presentation.user.login.LoginPresenter;
import com.brilerel.presentation.user.login.LoginView;
import com.brilerel.ui.base.BaseSocialLoginActivity;
import com.brilerel.ui.user.recoverpassword.RecoverPasswordActivity;
import com.brilerel.views.designSystem.buttons.DesignSystemButton;

import javax.inject.Inject;

public class LoginActivity extends BaseSocialLoginActivity implements LoginView {

    @BindView(R.id.toolbar)         Toolbar toolbar;

    @BindView(R.id.etEmail)         TextView etEmail;
    @BindView(R.id.etPassword)      TextView etPassword;

    @BindView(R.id.tlEmail)         TextInputLayout tlEmail;
    @BindView(R.id.tlPassword)      TextInputLayout tlPassword;

    @BindView(R.id.tvLoginButton)   DesignSystemButton tvLoginButton;

    /**
     * Set on each login tap and read later by loginSuccess for identifyUser and saveUser, so it
     * holds the email of the most recent submitted attempt.
     */
    String userName;
    String password;

    @Inject
    LoginPresenter presenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_login;
    }

    @Override
    protected void initialAnalyticsScreenView() {
        analyticsManager.sendScreenNameEvent("login - form", "login");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.onViewCreated();
    }

    @Override
    protected void setupComponent(BrilerelComponent brilerelComponent) {
        DaggerLoginComponent.builder()
                .brilerelComponent(brilerelComponent)
                .loginModule(new LoginModule(this))
                .baseActivityModule(new BaseActivityModule(this,this,this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        super.initView();

        initToolbar(toolbar);

        bindData();

        etEmail.addTextChangedListener(editTextWatcher);
        etPassword.addTextChangedListener(editTextWatcher);

        // && binds tighter than ||, so login fires when a non-null Enter key event arrives or when
        // the IME reports Done. Returning false reports the action as not consumed.
        etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (event != null && event.getKeyCode()== KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                    onLoginButtonClicked();
                }
                return false;
            }
        });

        // Focus goes to the email field once the listeners are attached.
        etEmail.requestFocus();
    }

    void bindData() {
    }

    TextWatcher editTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!etPassword.getText().toString().trim().isEmpty() && !etEmail.getText().toString().trim().isEmpty()) {
                tvLoginButton.setEnabled(true);
            } else {
                tvLoginButton.setEnabled(false);
            }
        }
    };

    /**
     * Null tokens, or tokens with an empty id, are treated as a failed login. The empty-id case
     * first sends its own analytics event. On success, tokens are saved before the user.
     */
    @Override
    public void loginSuccess(UserTokens tokens) {
        if (tokens!=null) {
            if (TextUtils.isEmpty(tokens.getId())) {
                analyticsManager.sendEvent("emptyUserIdLogin");
                loginFailed();
            } else {
                analyticsManager.sendEvent("LoginSuccess");
                analyticsManager.recordLogin(true, "Email");
                analyticsManager.identifyUser(tokens.getId(), userName);
                hideLoading();
                presenter.saveTokens(tokens);
                presenter.saveUser(userName, tokens.getId());
                setResult(RESULT_OK);
                finish();
            }
        } else {
            loginFailed();
        }
    }

    /**
     * Shared by server failure and the empty-id case in loginSuccess; hides the loading indicator
     * before showing the error alert.
     */
    @Override
    public void loginFailed() {
        analyticsManager.recordLogin(false, "Email");
        analyticsManager.sendEvent("LoginFailed");
        analyticsManager.sendScreenNameEvent("login - error", "login");
        hideLoading();
        showErrorAlert(getLokaliseString(R.string.login_error_alert), false);
    }

    @OnClick(R.id.tvRecoverPasswordButton)
    public void onRecoverPasswordButtonClicked() {
        analyticsManager.sendEvent("RememberPassword");
        Intent intent = new Intent(LoginActivity.this, RecoverPasswordActivity.class);
        // The email is prefilled in the recovery screen only when it is non-empty and passes
        // GenericUtils.isEmailValid.
        if (!TextUtils.isEmpty(etEmail.getText()) && GenericUtils.isEmailValid(etEmail.getText().toString()))
            intent.putExtra("username", etEmail.getText().toString());
        // Request code 3: password recovery
        startActivityForResult(intent, 3);
    }

    /**
     * Errors are cleared first, then checked in order: empty email, empty password, invalid email.
     * Only the first failure is shown. Example: email "abc" with an empty password shows the
     * mandatory-field error on the password, not the invalid-email error. Lengths are not trimmed
     * here, unlike the text watcher.
     */
    @OnClick(R.id.tvLoginButton)
    public void onLoginButtonClicked() {
        password = etPassword.getText().toString();
        userName = etEmail.getText().toString();

        tlEmail.setErrorEnabled(false);
        tlPassword.setErrorEnabled(false);

        if (userName.length()==0) {
            tlEmail.setError(getLokaliseString(R.string.login_alert_mandatory_fields));
            tlEmail.setErrorEnabled(true);
        } else if (password.length()==0) {
            tlPassword.setError(getLokaliseString(R.string.login_alert_mandatory_fields));
            tlPassword.setErrorEnabled(true);
        } else if (!GenericUtils.isEmailValid(userName)) {
            tlEmail.setError(getLokaliseString(R.string.login_alert_invalid_email));
            tlEmail.setErrorEnabled(true);
        } else {
            analyticsManager.sendEvent("Login");
            showLoading();
            presenter.login(userName, password);
        }
    }

    /**
     * Identifies and saves the user under facebookUserName from the base class. The user is saved
     * before the tokens, the reverse of the email flow.
     */
    @Override
    public void facebookLoginSuccess(UserTokens tokens) {
        if (tokens!=null) {
            if (TextUtils.isEmpty(tokens.getId())) {
                analyticsManager.sendEvent("emptyUserIdLoginFacebook");
                facebookLoginFailed();
            } else {
                analyticsManager.recordLogin(true, "Facebook");
                analyticsManager.sendEvent("FacebookLoginSuccess");
                analyticsManager.identifyUser(tokens.getId(), facebookUserName);
                hideLoading();
                presenter.saveUser(facebookUserName, tokens.getId());
                presenter.saveTokens(tokens);
                setResult(RESULT_OK);
                finish();
            }
        } else {
            facebookLoginFailed();
        }
    }

    /**
     * Clearing facebookToken stops a later request-code-24 result from retrying Facebook with the
     * failed token.
     */
    @Override
    public void facebookLoginFailed() {
        analyticsManager.recordLogin(false, "Facebook");
        analyticsManager.sendEvent("FacebookLoginFailed");
        hideLoading();
        facebookToken = null;
        showErrorAlert(getLokaliseString(R.string.login_error_alert), false);
    }

    @Override
    public void googleLoginSuccess(UserTokens tokens) {
        if (tokens!=null) {
            if (TextUtils.isEmpty(tokens.getId())) {
                analyticsManager.sendEvent("emptyUserIdLoginGoogle");
                googleLoginFailed();
            } else {
                analyticsManager.recordLogin(true, "Google");
                analyticsManager.sendEvent("GoogleLoginSuccess");
                analyticsManager.identifyUser(tokens.getId(), googleUserName);
                hideLoading();
                presenter.saveUser(googleUserName, tokens.getId());
                presenter.saveTokens(tokens);
                setResult(RESULT_OK);
                finish();
            }
        } else {
            googleLoginFailed();
        }
    }

    /**
     * Resets all Google state (account, client sign-in and token) so the next Google tap starts a
     * fresh sign-in and a later code-24 result does not reuse the token.
     */
    @Override
    public void googleLoginFailed() {
        analyticsManager.recordLogin(false, "Google");
        analyticsManager.sendEvent("GoogleLoginFailed");
        googleSignInAccount = null;
        googleSignInClient.signOut();
        googleToken = null;
        hideLoading();
        showErrorAlert(getLokaliseString(R.string.login_error_alert), false);
    }

    @OnClick(R.id.ivGoogleLogin)
    public void onGoogleButtonClicked() {
        analyticsManager.sendEvent("GoogleLogin");
        signInGoogle();
    }

    @OnClick(R.id.ivFacebookLogin)
    public void onFacebookButtonClicked() {
        analyticsManager.sendEvent("FacebookLogin");
        showLoading();
        signInFacebook();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 3: back from password recovery, 24: social login confirmation
        if (requestCode == 3) {
            analyticsManager.sendScreenNameEvent("login - form", "login");
            if (resultCode == RESULT_OK) {
                showInfoAlert(getLokaliseString(R.string.forgotten_password_alert_ok));
            }
        } else if(requestCode == 24) {
            // Facebook is checked first, so if both tokens are set the Google token is ignored. If
            // neither is set, RESULT_OK does nothing here.
            if (resultCode == RESULT_OK) {
                if (!TextUtils.isEmpty(facebookToken)) {
                    showLoading();
                    presenter.facebookLogin(facebookToken, facebookExpires);
                } else if (!TextUtils.isEmpty(googleToken)) {
                    showLoading();
                    presenter.googleLogin(googleToken);
                }
            }
        }

        // Called after the local handling, so the base class also sees every result, including
        // codes 3 and 24.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Sends the back event before the default back handling closes the screen.
        analyticsManager.sendEvent("LoginBack");
        super.onBackPressed();
    }
}
