/*
 * Runs a two-stage email sign-up. In stage one only the email is shown and the presenter checks
 * whether the address exists. For an existing address the button is relabelled, and a second press
 * with the same email requests a set-password mail. For a new address the email layout is hidden
 * and name and password fields appear. Stage two validates the form and registers. Success leads
 * to a login with the same credentials, then saving the tokens and user, then an account update
 * carrying the marketing opt-in. The chain ends at `RegisterSuccessActivity`, whose result closes
 * this screen with `RESULT_OK`.
 */
package com.brilerel.ui.user.register;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.brilerel.BrilerelComponent;
import com.brilerel.R;
import com.brilerel.data.network.ApiUrls;
import com.brilerel.data.utils.GenericUtils;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.core.user.register.DaggerRegisterComponent;
import com.brilerel.di.core.user.register.RegisterModule;
import com.brilerel.domain.entities.api.error.DefaultApiError;
import com.brilerel.domain.entities.api.error.FieldApiErrorDetail;
import com.brilerel.domain.entities.api.user.User;
import com.brilerel.domain.entities.api.user.UserTokens;
import com.brilerel.presentation.user.register.RegisterPresenter;
import com.brilerel.presentation.user.register.RegisterView;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.webview.WebViewActivity;
import com.brilerel.views.designSystem.buttons.DesignSystemButton;

import java.util.Map;

import javax.inject.Inject;

public class RegisterActivity extends BaseActivity implements RegisterView {

    @Inject
    RegisterPresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.etEmail)
    TextView etEmail;
    @BindView(R.id.etPassword)
    TextView etPassword;
    @BindView(R.id.etFirstName)
    TextView etFirstName;
    @BindView(R.id.etLastName)
    TextView etLastName;
    @BindView(R.id.cbLegalTerms)
    CheckBox cbLegalTerms;
    @BindView(R.id.tvRegisterButton)
    DesignSystemButton tvRegisterButton;
    @BindView(R.id.tvLegalTerms)
    TextView tvLegalTerms;
    @BindView(R.id.tvExistingUser)
    TextView tvExistingUser;
    @BindView(R.id.tlEmail)
    TextInputLayout tlEmail;
    @BindView(R.id.tlPassword)
    TextInputLayout tlPassword;
    @BindView(R.id.tlFirstName)
    TextInputLayout tlFirstName;
    @BindView(R.id.tlLastName)
    TextInputLayout tlLastName;
    @BindView(R.id.cbCommercialCommunications)
    CheckBox cbCommercialCommunications;

    /**
     * Set only when the form is submitted in stage two; `updateAccountSuccess` reads its first
     * name from it.
     */
    User user;
    /**
     * Set by `checkExistingUser` in stage one; stage two reuses it and doesn't reread the hidden
     * email field.
     */
    String userName;
    /**
     * Kept so `registrationSuccess` can log in with the same credentials.
     */
    String password;
    /**
     * Set once the email is found; while the email field still holds that address, the button then
     * sends a set-password mail instead of checking again.
     */
    boolean isUserExisting = false;
    /**
     * Taken from the checkbox at submit time and applied after login by `loginSuccess`.
     */
    boolean hasAcceptedCommercialComm = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.onViewCreated();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_register;
    }

    @Override
    protected void initialAnalyticsScreenView() {
        analyticsManager.sendScreenNameEvent("sign up - form", "sign up");
    }

    @Override
    protected void setupComponent(BrilerelComponent brilerelComponent) {
        DaggerRegisterComponent.builder()
                .brilerelComponent(brilerelComponent)
                .registerModule(new RegisterModule(this))
                .baseActivityModule(new BaseActivityModule(this, this, this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        initToolbar(toolbar);

        bindData();

        // The same watcher is attached to the password field; the name fields are not watched, so
        // they never change the button state.
        etEmail.addTextChangedListener(editTextWatcher);

        etEmail.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
                        || actionId == EditorInfo.IME_ACTION_DONE) {
                    // Done on the email field always re-runs the existence check and never takes
                    // the set-password branch.
                    checkExistingUser();
                }
                return false;
            }
        });

        etPassword.addTextChangedListener(editTextWatcher);

        etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
                        || actionId == EditorInfo.IME_ACTION_DONE) {
                    // Done on the password field submits the stage-two form.
                    onRegisterButtonClicked();
                }
                return false;
            }
        });

        etFirstName.requestFocus();

        cbLegalTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The terms checkbox gates the stage-two button, so its state is re-evaluated on
                // each change.
                updateRegisterButtonVisibility();
            }
        });

        final Spannable legalTermsText = new SpannableString(String.format(getLokaliseString(R.string.signup_legal_full_text), getLokaliseString(R.string.signup_legal_text), getLokaliseString(R.string.signup_legal_payment_text)));
        int positionLegalTerms = legalTermsText.toString().indexOf(getLokaliseString(R.string.signup_legal_text));
        int paymentLegalTerms = legalTermsText.toString().indexOf(getLokaliseString(R.string.signup_legal_payment_text)) + getLokaliseString(R.string.signup_legal_payment_text).length();
        ClickableSpan span1 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                analyticsManager.sendEvent("LegalTermsShowDetail");
                Intent intent = new Intent(RegisterActivity.this, WebViewActivity.class);
                intent.putExtra("intent_url", ApiUrls.getLegalConditionsUrl());
                intent.putExtra("intent_title", getLokaliseString(R.string.onboarding_legal_text));
                startActivity(intent);
            }
        };
        legalTermsText.setSpan(span1, positionLegalTerms, paymentLegalTerms, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without this movement method the clickable span would not receive taps.
        tvLegalTerms.setMovementMethod(LinkMovementMethod.getInstance());
        tvLegalTerms.setText(legalTermsText);
    }

    private void bindData() {
    }

    void checkExistingUser() {
        // Overwrites `userName` on every check, so a later registration uses the last checked
        // address.
        userName = etEmail.getText().toString();

        if (!GenericUtils.isEmailValid(userName)) {
            analyticsManager.recordRegister("mail", false);
            tlEmail.setError(getLokaliseString(R.string.signup_alert_invalid_email));
            tlEmail.setErrorEnabled(true);
            return;
        }

        showLoading();
        // The answer comes back through `userAlreadyExist` or `userNotExist`, and both hide the
        // loading indicator.
        presenter.checkUserExists(userName);
    }

    void sendNewPassword() {
        // The dialog is shown right away without waiting for the request's result, and its button
        // closes the screen. Disabling the register button blocks a repeat send.
        presenter.recoverPassword(userName);

        showInfoAlert(getLokaliseString(R.string.ANONYMOUS_USER_SET_PASSWORD_TITLE), getLokaliseString(R.string.ANONYMOUS_USER_SET_PASSWORD_TEXT), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finish();
            }
        });

        tvRegisterButton.setEnabled(false);
    }

    @Override
    public void userAlreadyExist() {
        hideLoading();
        // Arms the set-password branch in `onRegisterButtonClicked`.
        isUserExisting = true;
        tvExistingUser.setVisibility(View.VISIBLE);
        tvRegisterButton.setText(getLokaliseString(R.string.ANONYMOUS_USER_SET_PASSWORD_TITLE));
    }

    @Override
    public void userNotExist() {
        hideLoading();
        // Hiding the email layout switches to stage two; both `updateRegisterButtonVisibility` and
        // `onRegisterButtonClicked` detect the stage from field visibility.
        tlEmail.setVisibility(View.GONE);
        tlFirstName.setVisibility(View.VISIBLE);
        tlLastName.setVisibility(View.VISIBLE);
        tlPassword.setVisibility(View.VISIBLE);
        updateRegisterButtonVisibility();
    }

    // Listen to fields to enable/disable register button
    TextWatcher editTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateRegisterButtonVisibility();
        }
    };

    void updateRegisterButtonVisibility () {
        // Disables the button when the password layout is visible and the password is blank or the
        // terms are unchecked, or when the email layout is visible and the email is blank. For
        // example, in stage two with a password "" the button is disabled.
        if ((tlPassword.getVisibility() == View.VISIBLE && (etPassword.getText().toString().trim().isEmpty() || !cbLegalTerms.isChecked()))
                || (tlEmail.getVisibility() == View.VISIBLE && etEmail.getText().toString().trim().isEmpty())) {
            tvRegisterButton.setEnabled(false);
        } else {
            tvRegisterButton.setEnabled(true);
        }
    }

    @Override
    public void registrationSuccess() {
        analyticsManager.sendEvent("RegisterSuccess");

        analyticsManager.recordRegister("mail", true);

        // Loading stays visible through the login and the account update until one of them reports
        // back.
        presenter.login(userName, password);
    }

    @Override
    public void registrationFailed() {
        analyticsManager.sendEvent("RegisterFailed");

        analyticsManager.recordRegister("mail", false);

        hideLoading();
        showErrorAlert(getLokaliseString(R.string.login_error_alert), false);
    }

    @Override
    public void registrationError(DefaultApiError defaultApiError) {
        analyticsManager.sendEvent("RegisterFailed");

        hideLoading();

        // A true result means a field error is already shown; otherwise the generic failure path
        // runs, which also records the failed registration.
        if (!showFieldError(defaultApiError)) {
            registrationFailed();
        }
    }

    @Override
    public void loginSuccess(UserTokens userTokens) {
        // Null tokens, or tokens with an empty id, are treated as a failed login and nothing is
        // saved.
        if (userTokens == null) {
            loginFailed();
            return;
        }

        if (TextUtils.isEmpty(userTokens.getId())) {
            analyticsManager.sendEvent("emptyUserIdLogin");
            loginFailed();
            return;
        }

        analyticsManager.sendEvent("LoginSuccess");

        analyticsManager.recordLogin(true, "Email");
        analyticsManager.identifyUser(userTokens.getId(), userName);

        presenter.saveTokens(userTokens);
        presenter.saveUser(userName, userTokens.getId());

        // A new object carrying only the opt-in flag; it is a local variable, separate from the
        // `user` field read later.
        User user = new User();
        user.setCommercialCommunication(hasAcceptedCommercialComm);
        presenter.updateUserAccount(user);
    }

    @Override
    public void loginFailed() {
        analyticsManager.recordLogin(false, "Email");
        analyticsManager.sendEvent("LoginFailed");
        hideLoading();
        showErrorAlert(getLokaliseString(R.string.login_error_alert), false);
    }

    @Override
    public void updateAccountSuccess() {
        hideLoading();

        Intent intent = new Intent(this, RegisterSuccessActivity.class);
        // Request code 5 is the one matched in `onActivityResult`.
        intent.putExtra("intent_name", user.getFirstName());
        startActivityForResult(intent, 5);
    }

    @Override
    public void updateAccountFailed() {
        hideLoading();
        showErrorAlert(getLokaliseString(R.string.login_error_alert), false);
    }

    private boolean showFieldError(DefaultApiError defaultApiError) {
        // Stays empty when neither error format yields a message, so the method returns false.
        String message = "";
        // Show errors in registration
        if (defaultApiError.getFieldErrors() != null
                && defaultApiError.getFieldErrors().getChildren() != null
                && defaultApiError.getFieldErrors().getChildren().size() > 0) {
            // Each child with a non-empty first error overwrites `message`, so when several fields
            // fail, the last one in map iteration order is used.
            for (Map.Entry<String, FieldApiErrorDetail> item : defaultApiError.getFieldErrors().getChildren().entrySet()) {
                FieldApiErrorDetail errorDetail = item.getValue();
                if (errorDetail != null
                        && errorDetail.getErrors() != null
                        && errorDetail.getErrors().size() > 0
                        && errorDetail.getErrors().get(0).length() > 0) {
                    message = errorDetail.getErrors().get(0);
                }
            }
        }
        // Next Backend format error
        else if (!TextUtils.isEmpty(defaultApiError.getFirstFieldErrorNext())) {
            message = defaultApiError.getFirstFieldErrorNext();
        }

        if (!TextUtils.isEmpty(message)) {
            // Known codes become inline field errors and return true; any other message returns
            // false so the caller shows the generic alert.
            if (TextUtils.equals(message, DefaultApiError.registerAlreadyExistError)
                    || TextUtils.equals(message, DefaultApiError.registerAlreadyExistErrorNext)) {
                analyticsManager.recordRegister("mail", false);
                tlEmail.setError(getLokaliseString(R.string.signup_email_already_exists_error));
                tlEmail.setErrorEnabled(true);
            } else if (TextUtils.equals(message, DefaultApiError.registerEmailDomainError)) {
                analyticsManager.recordRegister("mail", false);
                tlEmail.setError(getLokaliseString(R.string.signup_invalid_domain_error));
                tlEmail.setErrorEnabled(true);
            } else if (TextUtils.equals(message, DefaultApiError.registerPasswordError)) {
                // Clears the rejected password so it must be typed again.
                etPassword.setText("");
                analyticsManager.recordRegister("mail", false);
                tlPassword.setError(getLokaliseString(R.string.signup_password_length_error));
                tlPassword.setErrorEnabled(true);
            } else {
                return false;
            }
            return true;
        }

        return false;
    }

    @OnClick(R.id.tvRegisterButton)
    public void onRegisterButtonClicked() {
        tlEmail.setErrorEnabled(false);

        // A hidden password layout means the screen is still in stage one.
        if (tlPassword.getVisibility() != View.VISIBLE) {
            // Sends the mail only if the address was found and the field still holds exactly that
            // text; after any edit the check runs again.
            if (isUserExisting && TextUtils.equals(etEmail.getText().toString(), userName)) {
                sendNewPassword();
            } else {
                checkExistingUser();
            }
            return;
        }

        String firstName = etFirstName.getText().toString();
        String lastName = etLastName.getText().toString();
        password = etPassword.getText().toString();
        tlPassword.setErrorEnabled(false);

        if (!cbLegalTerms.isChecked()) {
            showErrorAlert(getLokaliseString(R.string.signup_alert_legal_terms_not_checked), false);
            return;
        }
        // Checks the email kept from stage one, not the hidden field.
        if (userName.length() == 0) {
            tlEmail.setError(getLokaliseString(R.string.signup_alert_mandatory_fields));
            tlEmail.setErrorEnabled(true);
            return;
        }
        if (password.length() == 0) {
            tlPassword.setError(getLokaliseString(R.string.signup_alert_mandatory_fields));
            tlPassword.setErrorEnabled(true);
            return;
        }
        if (!GenericUtils.isEmailValid(userName)) {
            tlEmail.setError(getLokaliseString(R.string.signup_alert_invalid_email));
            tlEmail.setErrorEnabled(true);
            return;
        }
        // Needs at least 8 characters: "abc12345" passes and "abc1234" is rejected.
        if (password.length() < 8) {
            tlPassword.setError(getLokaliseString(R.string.signup_password_length_error));
            tlPassword.setErrorEnabled(true);
            return;
        }

        user = new User();
        user.setFirstName(firstName);
        user.setLastName(lastName);
        user.setUsername(userName);

        analyticsManager.sendScreenNameEvent("sign up - form", "sign up");
        hasAcceptedCommercialComm = cbCommercialCommunications.isChecked();


        analyticsManager.sendEvent("Register");
        analyticsManager.recordRegister("mail", false);

        showLoading();
        presenter.register(user, password);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result code from the success screen closes this one with `RESULT_OK`.
        if (requestCode == 5) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        analyticsManager.sendEvent("RegisterBack");
        super.onBackPressed();
    }
}
