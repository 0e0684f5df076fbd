/*
 * Links TicketPaymentErrorActivity's two view fields and its pay and cancel handlers to views
 * under a root view, and undoes this on unbind. It has no parent binding; each listener calls the
 * activity method named in its lookup description.
 */
package com.brilerel.ui.onstreet.ticket;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.R;

public class TicketPaymentErrorActivity_ViewBinding implements Unbinder {
  private TicketPaymentErrorActivity target;

  /**
   * Pay button view, kept to remove its listener in unbind.
   */
  private View view7f090678;

  /**
   * Cancel button view, kept for the same reason.
   */
  private View view7f0905dc;

  public TicketPaymentErrorActivity_ViewBinding(TicketPaymentErrorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TicketPaymentErrorActivity_ViewBinding(final TicketPaymentErrorActivity target,
      View source) {
    this.target = target;

    View view;
    // Bound as a plain View because the activity only changes its visibility.
    target.layoutRoot = Utils.findRequiredView(source, R.id.layoutRoot, "field 'layoutRoot'");
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvPayButton, "method 'onPayButtonClicked'");
    view7f090678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPayButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancelButton, "method 'onCancelButtonClicked'");
    view7f0905dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TicketPaymentErrorActivity target = this.target;
    // A second unbind throws, since target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRoot = null;
    target.tvPrice = null;

    // The listeners capture the activity, so removing them releases that reference.
    view7f090678.setOnClickListener(null);
    view7f090678 = null;
    view7f0905dc.setOnClickListener(null);
    view7f0905dc = null;
  }
}
