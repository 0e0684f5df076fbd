/*
 * Connects `RecoverPasswordActivity` to its layout by looking up four views by id and storing them
 * in the activity's fields. It also attaches a debounced click listener that forwards button taps
 * to `onRecoverPasswordButtonClicked`. `unbind` reverses all of this once; a second call throws.
 */
package com.brilerel.ui.user.recoverpassword;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.brilerel.R;
import com.brilerel.views.designSystem.buttons.DesignSystemButton;

public class RecoverPasswordActivity_ViewBinding implements Unbinder {
  private RecoverPasswordActivity target;

  /**
   * Keeps the button view so `unbind` can detach its listener after the target's fields are
   * nulled.
   */
  private View view7f090694;

  @UiThread
  public RecoverPasswordActivity_ViewBinding(RecoverPasswordActivity target) {
    // Searches the whole window's decor view for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecoverPasswordActivity_ViewBinding(final RecoverPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted name appears in that
    // error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRecoverPasswordButton, "field 'tvRecoverPasswordButton' and method 'onRecoverPasswordButtonClicked'");
    target.tvRecoverPasswordButton = Utils.castView(view, R.id.tvRecoverPasswordButton, "field 'tvRecoverPasswordButton'", DesignSystemButton.class);
    view7f090694 = view;
    // Suppresses rapid repeated taps, so one quick double tap doesn't start two reset requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecoverPasswordButtonClicked();
      }
    });
    target.tlEmail = Utils.findRequiredViewAsType(source, R.id.tlEmail, "field 'tlEmail'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecoverPasswordActivity target = this.target;
    // Clearing `target` first makes any later `unbind` call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etEmail = null;
    target.tvRecoverPasswordButton = null;
    target.tlEmail = null;

    view7f090694.setOnClickListener(null);
    view7f090694 = null;
  }
}
