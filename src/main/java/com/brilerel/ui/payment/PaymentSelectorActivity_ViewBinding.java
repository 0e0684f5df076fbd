/*
 * Connects the payment selector activity's layout to its view fields and click handlers, after the
 * base class's constructor has bound its own views. The constructor looks up each view by id,
 * stores it in the activity's fields and attaches listeners that forward taps to the activity's
 * handler methods. unbind reverses this: it nulls the activity fields, detaches the listeners and
 * then lets the base class clear its own bindings. The activity's fields are usable only between
 * construction and unbind, and unbind may run only once.
 */
package com.brilerel.ui.payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.R;
import com.brilerel.views.designSystem.buttons.DesignSystemButton;

public class PaymentSelectorActivity_ViewBinding extends PaymentBaseActivity_ViewBinding {
  private PaymentSelectorActivity target;

  /**
   * Clickable views are also kept here so unbind can still detach their listeners after the
   * activity's fields are nulled.
   */
  private View tvAddPayment;

  private View layoutOtherCreditCardsButton;

  private View layoutOtherPaymentMethodsNotVisible;

  /**
   * The activity has no field for the background layout, so this is the binding's only reference
   * to it and the only way to remove its listener.
   */
  private View layoutBackground;

  public PaymentSelectorActivity_ViewBinding(PaymentSelectorActivity target) {
    // Without an explicit root, the window's decor view is used, so every lookup searches the
    // activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentSelectorActivity_ViewBinding(final PaymentSelectorActivity target, View source) {
    // The base class binds its own fields first, so they are already set before this class's
    // lookups run.
    super(target, source);

    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.svPaymentsList = Utils.findRequiredViewAsType(source, R.id.svPaymentsList, "field 'svPaymentsList'", ScrollView.class);
    target.lvCreditCards = Utils.findRequiredViewAsType(source, R.id.lvCreditCards, "field 'lvCreditCards'", ListView.class);
    target.lvPayments = Utils.findRequiredViewAsType(source, R.id.lvDefaultPaymentMethods, "field 'lvPayments'", ListView.class);
    // The description names both the field and the handler, so if the id is missing from the
    // layout, ButterKnife's exception states which bindings depend on it.
    view = Utils.findRequiredView(source, R.id.tvAddPayment, "field 'tvAddPayment' and method 'onAddPaymentButtonClicked'");
    // castView checks that the view found above is a DesignSystemButton and fails with the field
    // description if not; the plain View stays in the local for the listener.
    target.tvAddPayment = Utils.castView(view, R.id.tvAddPayment, "field 'tvAddPayment'", DesignSystemButton.class);
    this.tvAddPayment = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap calls
    // the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddPaymentButtonClicked();
      }
    });
    target.layoutRoot = Utils.findRequiredView(source, R.id.layoutRoot, "field 'layoutRoot'");
    target.layoutFavoriteCreditCard = Utils.findRequiredView(source, R.id.layoutFavoriteCreditCard, "field 'layoutFavoriteCreditCard'");
    target.layoutCreditCards = Utils.findRequiredView(source, R.id.layoutCreditCards, "field 'layoutCreditCards'");
    view = Utils.findRequiredView(source, R.id.layoutOtherCreditCardsButton, "field 'layoutOtherCreditCardsButton' and method 'onOtherCreditCardsButtonClicked'");
    target.layoutOtherCreditCardsButton = view;
    this.layoutOtherCreditCardsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOtherCreditCardsButtonClicked();
      }
    });
    target.ivOtherCreditCardsArrow = Utils.findRequiredViewAsType(source, R.id.ivOtherCreditCardsArrow, "field 'ivOtherCreditCardsArrow'", ImageView.class);
    target.layoutGooglePay = Utils.findRequiredView(source, R.id.layoutGooglePay, "field 'layoutGooglePay'");
    target.layoutOtherPaymentMethods = Utils.findRequiredView(source, R.id.layoutOtherPaymentMethods, "field 'layoutOtherPaymentMethods'");
    target.layoutOtherPaymentMethodsVisible = Utils.findRequiredViewAsType(source, R.id.layoutOtherPaymentMethodsVisible, "field 'layoutOtherPaymentMethodsVisible'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layoutOtherPaymentMethodsNotVisible, "field 'layoutOtherPaymentMethodsNotVisible' and method 'onOtherPaymentMethodsNotVisibleClicked'");
    target.layoutOtherPaymentMethodsNotVisible = Utils.castView(view, R.id.layoutOtherPaymentMethodsNotVisible, "field 'layoutOtherPaymentMethodsNotVisible'", LinearLayout.class);
    this.layoutOtherPaymentMethodsNotVisible = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOtherPaymentMethodsNotVisibleClicked();
      }
    });
    target.layoutOtherPaymentMethodsNotVisibleList = Utils.findRequiredViewAsType(source, R.id.layoutOtherPaymentMethodsNotVisibleList, "field 'layoutOtherPaymentMethodsNotVisibleList'", LinearLayout.class);
    target.ivOtherPaymentMethodsArrow = Utils.findRequiredViewAsType(source, R.id.ivOtherPaymentMethodsArrow, "field 'ivOtherPaymentMethodsArrow'", ImageView.class);
    // This view is looked up only to wire a click handler, so the description mentions just the
    // method.
    view = Utils.findRequiredView(source, R.id.layoutBackground, "method 'onBackgroundClicked'");
    this.layoutBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackgroundClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentSelectorActivity target = this.target;
    // this.target is nulled right after the check, so a second unbind call fails here instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.svPaymentsList = null;
    target.lvCreditCards = null;
    target.lvPayments = null;
    target.tvAddPayment = null;
    target.layoutRoot = null;
    target.layoutFavoriteCreditCard = null;
    target.layoutCreditCards = null;
    target.layoutOtherCreditCardsButton = null;
    target.ivOtherCreditCardsArrow = null;
    target.layoutGooglePay = null;
    target.layoutOtherPaymentMethods = null;
    target.layoutOtherPaymentMethodsVisible = null;
    target.layoutOtherPaymentMethodsNotVisible = null;
    target.layoutOtherPaymentMethodsNotVisibleList = null;
    target.ivOtherPaymentMethodsArrow = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer reference it.
    tvAddPayment.setOnClickListener(null);
    tvAddPayment = null;
    layoutOtherCreditCardsButton.setOnClickListener(null);
    layoutOtherCreditCardsButton = null;
    layoutOtherPaymentMethodsNotVisible.setOnClickListener(null);
    layoutOtherPaymentMethodsNotVisible = null;
    layoutBackground.setOnClickListener(null);
    layoutBackground = null;

    // The base class clears its bindings last, the reverse of the constructor's order.
    super.unbind();
  }
}
