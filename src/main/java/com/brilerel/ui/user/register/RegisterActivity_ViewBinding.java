/*
 * Connects a RegisterActivity to the views of its layout and wires up its register button. The
 * constructor looks up each required view under the given root, casts it and stores it in the
 * activity's fields. It keeps the register button in view7f090696 so that its click listener can
 * be detached later. unbind reverses this once: it nulls every field and removes the listener, and
 * a second call fails.
 */
package com.brilerel.ui.user.register;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.brilerel.R;
import com.brilerel.views.designSystem.buttons.DesignSystemButton;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View view7f090696;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be in
   * that view tree, or the required-view lookups fail.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.etFirstName, "field 'etFirstName'", TextView.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.etLastName, "field 'etLastName'", TextView.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", TextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", TextView.class);
    target.tlFirstName = Utils.findRequiredViewAsType(source, R.id.tlFirstName, "field 'tlFirstName'", TextInputLayout.class);
    target.tlLastName = Utils.findRequiredViewAsType(source, R.id.tlLastName, "field 'tlLastName'", TextInputLayout.class);
    target.tlEmail = Utils.findRequiredViewAsType(source, R.id.tlEmail, "field 'tlEmail'", TextInputLayout.class);
    target.tlPassword = Utils.findRequiredViewAsType(source, R.id.tlPassword, "field 'tlPassword'", TextInputLayout.class);
    target.tvExistingUser = Utils.findRequiredViewAsType(source, R.id.tvExistingUser, "field 'tvExistingUser'", TextView.class);
    // The register button is fetched as a plain View first because the same view is both cast into
    // a field and given the click handler. The description names both uses, so a missing view
    // reports them both.
    view = Utils.findRequiredView(source, R.id.tvRegisterButton, "field 'tvRegisterButton' and method 'onRegisterButtonClicked'");
    target.tvRegisterButton = Utils.castView(view, R.id.tvRegisterButton, "field 'tvRegisterButton'", DesignSystemButton.class);
    view7f090696 = view;
    // Forwards a click to onRegisterButtonClicked. The debouncing listener ignores further taps
    // that arrive before it resets, so a quick double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterButtonClicked();
      }
    });
    target.cbLegalTerms = Utils.findRequiredViewAsType(source, R.id.cbLegalTerms, "field 'cbLegalTerms'", CheckBox.class);
    target.cbCommercialCommunications = Utils.findRequiredViewAsType(source, R.id.cbCommercialCommunications, "field 'cbCommercialCommunications'", CheckBox.class);
    target.tvLegalTerms = Utils.findRequiredViewAsType(source, R.id.tvLegalTerms, "field 'tvLegalTerms'", TextView.class);
  }

  /**
   * Reads and clears target before doing anything else and throws IllegalStateException if it is
   * already null, so each binding can be unbound only once.
   */
  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etFirstName = null;
    target.etLastName = null;
    target.etEmail = null;
    target.etPassword = null;
    target.tlFirstName = null;
    target.tlLastName = null;
    target.tlEmail = null;
    target.tlPassword = null;
    target.tvExistingUser = null;
    target.tvRegisterButton = null;
    target.cbLegalTerms = null;
    target.cbCommercialCommunications = null;
    target.tvLegalTerms = null;

    // Removing the listener drops the anonymous listener's hold on the activity, so the button no
    // longer keeps the activity reachable after unbinding.
    view7f090696.setOnClickListener(null);
    view7f090696 = null;
  }
}
