/*
 * Binds RegisterSuccessActivity's greeting text and its two buttons. The constructor finds tvReady
 * and the add-payment and cancel views under the given root, routing their clicks to the
 * activity's handlers. It keeps the two buttons in view7f0905ae and view7f0905dc. unbind nulls the
 * text field, detaches both listeners and can run only once.
 */
package com.brilerel.ui.user.register;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.R;

public class RegisterSuccessActivity_ViewBinding implements Unbinder {
  private RegisterSuccessActivity target;

  private View view7f0905ae;

  private View view7f0905dc;

  public RegisterSuccessActivity_ViewBinding(RegisterSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterSuccessActivity_ViewBinding(final RegisterSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tvReady = Utils.findRequiredViewAsType(source, R.id.tvReady, "field 'tvReady'", TextView.class);
    // These two views bind only a click method and no activity field, so this binding holds the
    // sole references to them.
    view = Utils.findRequiredView(source, R.id.tvAddPaymentButton, "method 'onAddPaymentButtonClicked'");
    view7f0905ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddPaymentButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancelButton, "method 'onCancelButtonClicked'");
    view7f0905dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterSuccessActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReady = null;

    view7f0905ae.setOnClickListener(null);
    view7f0905ae = null;
    view7f0905dc.setOnClickListener(null);
    view7f0905dc = null;
  }
}
