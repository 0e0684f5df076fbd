/*
 * Binds PaymentsListActivity's toolbar, list and add button to views from the layout, after the
 * base binding has bound its own. unbind undoes all of it in reverse.
 */
package com.brilerel.ui.payment.list;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.R;
import com.brilerel.ui.payment.PaymentBaseActivity_ViewBinding;

public class PaymentsListActivity_ViewBinding extends PaymentBaseActivity_ViewBinding {
  private PaymentsListActivity target;

  private View tvAddPayment;

  public PaymentsListActivity_ViewBinding(PaymentsListActivity target) {
    // Without an explicit root view, the views are looked up in the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentsListActivity_ViewBinding(final PaymentsListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lvPaymentMethods = Utils.findRequiredViewAsType(source, R.id.lvPaymentMethods, "field 'lvPaymentMethods'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tvAddPayment, "method 'onAddPaymentButtonClicked'");
    tvAddPayment = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps starts the add flow
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddPaymentButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentsListActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.lvPaymentMethods = null;

    tvAddPayment.setOnClickListener(null);
    tvAddPayment = null;

    // The base binding is released last, the reverse of the constructor, which binds it first.
    super.unbind();
  }
}
