/*
 * Binds the facebook_button view to facebookButton, and fails with a message naming the field when
 * the view is missing. unbind clears the field, and a second unbind throws.
 */
package com.brilerel.ui.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.brilerel.R;

public class BaseSocialLoginActivity_ViewBinding implements Unbinder {
  private BaseSocialLoginActivity target;

  public BaseSocialLoginActivity_ViewBinding(BaseSocialLoginActivity target) {
    // Searches from the window's decor view, so the button can be anywhere in the activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public BaseSocialLoginActivity_ViewBinding(BaseSocialLoginActivity target, View source) {
    this.target = target;

    target.facebookButton = Utils.findRequiredViewAsType(source, R.id.facebook_button, "field 'facebookButton'", LoginButton.class);
  }

  @Override
  public void unbind() {
    BaseSocialLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.facebookButton = null;
  }
}
