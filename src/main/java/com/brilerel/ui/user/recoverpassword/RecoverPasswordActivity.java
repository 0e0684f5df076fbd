/*
 * Lets the user ask for a password reset for an email address. `initView`, part of the view
 * contract, prefills the email from the launching intent and enables the button only while the
 * field has non-blank text. A button tap or Enter/Done on the keyboard validates the address,
 * shows loading and hands it to the presenter. The presenter answers through
 * `recoverPasswordSuccess`, which hides loading, returns `RESULT_OK` and closes the screen, or
 * through `recoverPasswordFailed`, which hides loading and shows an error alert while staying
 * open.
 */
package com.brilerel.ui.user.recoverpassword;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.brilerel.BrilerelComponent;
import com.brilerel.R;
import com.brilerel.data.utils.GenericUtils;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.core.user.recoverpassword.DaggerRecoverPasswordComponent;
import com.brilerel.di.core.user.recoverpassword.RecoverPasswordModule;
import com.brilerel.presentation.user.recoverpassword.RecoverPasswordPresenter;
import com.brilerel.presentation.user.recoverpassword.RecoverPasswordView;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.views.designSystem.buttons.DesignSystemButton;

import javax.inject.Inject;

public class RecoverPasswordActivity extends BaseActivity implements RecoverPasswordView {

    @Inject
    RecoverPasswordPresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.etEmail)
    TextView etEmail;
    @BindView(R.id.tvRecoverPasswordButton)
    DesignSystemButton tvRecoverPasswordButton;
    @BindView(R.id.tlEmail)
    TextInputLayout tlEmail;

    /**
     * Holds the prefill from the intent first; each button tap then overwrites it with the raw
     * field text before validation.
     */
    String userName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the presenter already being injected once `super.onCreate` returns; otherwise
        // this call would throw a null pointer exception.
        presenter.onViewCreated();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_recover_password;
    }

    @Override
    protected void initialAnalyticsScreenView() {
        analyticsManager.sendScreenNameEvent("forgot - password", "login");
    }

    @Override
    protected void setupComponent(BrilerelComponent brilerelComponent) {
        // Registers this activity as the view in both modules; `inject` then fills `presenter` and
        // the base-class fields.
        DaggerRecoverPasswordComponent.builder()
                .brilerelComponent(brilerelComponent)
                .recoverPasswordModule(new RecoverPasswordModule(this))
                .baseActivityModule(new BaseActivityModule(this, this, this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        initToolbar(toolbar);

        // Must run before the prefill at the end of this method, because that step reads
        // `userName`.
        bindData();

        etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button is enabled only when the trimmed text is non-empty, so a field
                // holding only "   " keeps it disabled.
                if (etEmail.getText().toString().trim().isEmpty() || etEmail.getText().toString().trim().isEmpty()) {
                    tvRecoverPasswordButton.setEnabled(false);
                } else {
                    tvRecoverPasswordButton.setEnabled(true);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        etEmail.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The key event is null for plain IME actions, so the null check comes first.
                // Enter or Done takes the same path as a button tap.
                if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
                        || actionId == EditorInfo.IME_ACTION_DONE) {
                    onRecoverPasswordButtonClicked();
                }
                // Returning false leaves the action unconsumed, so the platform's default handling
                // still runs.
                return false;
            }
        });

        etEmail.requestFocus();

        if (!TextUtils.isEmpty(userName)) {
            // `setText` fires the watcher above, so the button state matches the prefilled text;
            // with no prefill the button keeps its layout state.
            etEmail.setText(userName);
        }
    }

    void bindData() {
        // The result is null when the extra is absent; `TextUtils.isEmpty` in `initView` treats
        // null as empty.
        this.userName = getIntent().getStringExtra("username");
    }

    @Override
    public void recoverPasswordSuccess() {
        analyticsManager.sendEvent("RememberPasswordSuccess");
        analyticsManager.sendScreenNameEvent("forgot password - success", "login");
        hideLoading();
        // Reports to the launching screen that the reset request succeeded.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void recoverPasswordFailed() {
        analyticsManager.sendEvent("RememberPasswordFailed");
        analyticsManager.sendScreenNameEvent("forgot password - error", "login");
        hideLoading();
        showErrorAlert(getLokaliseString(R.string.forgotten_password_alert_error), false);
    }

    @OnClick(R.id.tvRecoverPasswordButton)
    public void onRecoverPasswordButtonClicked() {
        // Reads the text untrimmed, so the email check sees any surrounding spaces.
        userName = etEmail.getText().toString();
        // Clears any error from a previous attempt before validating again.
        tlEmail.setErrorEnabled(false);

        if (!GenericUtils.isEmailValid(userName)) {
            tlEmail.setError(getLokaliseString(R.string.login_alert_invalid_email));
            tlEmail.setErrorEnabled(true);
            // Invalid input shows a field error and stops here, before any loading indicator or
            // request.
            return;
        }

        analyticsManager.sendEvent("RememberPasswordRequest");
        // Either presenter callback hides this loading indicator.
        showLoading();

        presenter.recoverPassword(userName);
    }

    @Override
    public void onBackPressed() {
        analyticsManager.sendEvent("RememberPasswordBack");
        super.onBackPressed();
    }
}
