/*
 * Connects PaymentBaseActivity's views to its fields and click handlers. The constructor looks up
 * the list layout, the add layout and the common-methods header by id and stores them on the
 * activity. It then attaches debounced listeners that route taps on the add-card and add-PayPal
 * buttons to the matching methods. unbind nulls these fields and detaches both listeners, and it
 * throws if called twice.
 */
package com.brilerel.ui.payment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.R;

public class PaymentBaseActivity_ViewBinding implements Unbinder {
  private PaymentBaseActivity target;

  private View view2131296947;

  private View view2131296948;

  /**
   * Searches from the window's decor view, so the content layout must already be inflated.
   */
  public PaymentBaseActivity_ViewBinding(PaymentBaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentBaseActivity_ViewBinding(final PaymentBaseActivity target, View source) {
    this.target = target;

    View view;
    target.layoutPaymentList = Utils.findRequiredView(source, R.id.layoutPaymentList, "field 'layoutPaymentList'");
    target.layoutPaymentsAdd = Utils.findRequiredView(source, R.id.layoutPaymentsAdd, "field 'layoutPaymentsAdd'");
    target.tvCommonPaymentMethods = Utils.findRequiredView(source, R.id.tvCommonPaymentMethods, "field 'tvCommonPaymentMethods'");
    // Only the listener is needed for the two buttons, so these views are kept in local fields for
    // unbind and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.layoutAddCardButton, "method 'onAddCreditCardButtonClicked'");
    view2131296947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddCreditCardButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutAddPaypalButton, "method 'onAddPaypalButtonClicked'");
    view2131296948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddPaypalButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentBaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutPaymentList = null;
    target.layoutPaymentsAdd = null;
    target.tvCommonPaymentMethods = null;

    // Detaching the listeners stops the buttons from calling into the activity after unbinding.
    view2131296947.setOnClickListener(null);
    view2131296947 = null;
    view2131296948.setOnClickListener(null);
    view2131296948 = null;
  }
}
