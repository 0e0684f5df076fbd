/*
 * Binds LoginActivity's views on top of the bindings made by BaseSocialLoginActivity_ViewBinding.
 * It looks up the toolbar, both text fields, both input layouts and the login button by id, and
 * attaches debouncing click listeners for login, password recovery, Google and Facebook. unbind
 * clears this class's fields and listeners before delegating to the base unbind.
 */
package com.brilerel.ui.user.login;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.brilerel.R;
import com.brilerel.ui.base.BaseSocialLoginActivity_ViewBinding;
import com.brilerel.views.designSystem.buttons.DesignSystemButton;

public class LoginActivity_ViewBinding extends BaseSocialLoginActivity_ViewBinding {
  private LoginActivity target;

  /**
   * Holds the login button view so unbind can remove its listener.
   */
  private View view7f09063a;

  /**
   * Holds the password recovery view; the activity keeps no field for it, only the click handler.
   */
  private View view7f090694;

  /**
   * Holds the Google login view, bound only for its click handler.
   */
  private View view7f090267;

  /**
   * Holds the Facebook login view, bound only for its click handler.
   */
  private View view7f090262;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    // The base binding runs first, so base-class views are already bound when this constructor
    // starts.
    super(target, source);

    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", TextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", TextView.class);
    target.tlEmail = Utils.findRequiredViewAsType(source, R.id.tlEmail, "field 'tlEmail'", TextInputLayout.class);
    target.tlPassword = Utils.findRequiredViewAsType(source, R.id.tlPassword, "field 'tlPassword'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.tvLoginButton, "field 'tvLoginButton' and method 'onLoginButtonClicked'");
    target.tvLoginButton = Utils.castView(view, R.id.tvLoginButton, "field 'tvLoginButton'", DesignSystemButton.class);
    view7f09063a = view;
    // Debouncing drops rapid repeat taps, so one double tap does not call presenter.login twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRecoverPasswordButton, "method 'onRecoverPasswordButtonClicked'");
    view7f090694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecoverPasswordButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivGoogleLogin, "method 'onGoogleButtonClicked'");
    view7f090267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoogleButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFacebookLogin, "method 'onFacebookButtonClicked'");
    view7f090262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFacebookButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etEmail = null;
    target.etPassword = null;
    target.tlEmail = null;
    target.tlPassword = null;
    target.tvLoginButton = null;

    view7f09063a.setOnClickListener(null);
    view7f09063a = null;
    view7f090694.setOnClickListener(null);
    view7f090694 = null;
    view7f090267.setOnClickListener(null);
    view7f090267 = null;
    view7f090262.setOnClickListener(null);
    view7f090262 = null;

    // Called last, after this class's fields and listeners are released, so the base class cleans
    // up its own bindings.
    super.unbind();
  }
}
