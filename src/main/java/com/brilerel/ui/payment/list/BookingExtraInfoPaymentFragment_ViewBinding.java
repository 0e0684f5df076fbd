/*
 * Connects the booking payment fragment's layout to its view fields and click handlers, with no
 * base class to defer to. The constructor looks up each view by id inside the supplied root,
 * assigns eighteen fragment fields and attaches six debounced listeners that forward taps to the
 * fragment's handler methods. unbind nulls those same eighteen fields and detaches the six
 * listeners, so each binding added to the constructor needs a matching line there. Fields are
 * valid only between construction and unbind, which may run only once.
 */
package com.brilerel.ui.payment.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.R;
import com.brilerel.views.designSystem.buttons.DesignSystemButton;

public class BookingExtraInfoPaymentFragment_ViewBinding implements Unbinder {
  private BookingExtraInfoPaymentFragment target;

  /**
   * These six views are kept so unbind can detach their listeners; four of them have no fragment
   * field, so these are their only references.
   */
  private View layoutOtherCreditCardsButton;

  private View layoutOtherPaymentMethodsNotVisible;

  private View tvAddPaymentButton;

  private View layoutAddCardButton;

  private View layoutAddPaypalButton;

  private View tvContinueButton;

  /**
   * There is no one-argument constructor, so the caller must pass the root view; lookups search
   * only inside source.
   */
  public BookingExtraInfoPaymentFragment_ViewBinding(final BookingExtraInfoPaymentFragment target,
      View source) {
    this.target = target;

    View view;
    target.svPaymentsList = Utils.findRequiredViewAsType(source, R.id.svPaymentsList, "field 'svPaymentsList'", ScrollView.class);
    target.layoutFavoriteCreditCard = Utils.findRequiredView(source, R.id.layoutFavoriteCreditCard, "field 'layoutFavoriteCreditCard'");
    target.lvCreditCards = Utils.findRequiredViewAsType(source, R.id.lvCreditCards, "field 'lvCreditCards'", ListView.class);
    // The description names both the field and the handler, so if the id is missing, the exception
    // states which bindings depend on it.
    view = Utils.findRequiredView(source, R.id.layoutOtherCreditCardsButton, "field 'layoutOtherCreditCardsButton' and method 'onOtherCreditCardsButtonClicked'");
    target.layoutOtherCreditCardsButton = view;
    layoutOtherCreditCardsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOtherCreditCardsButtonClicked();
      }
    });
    target.ivOtherCreditCardsArrow = Utils.findRequiredViewAsType(source, R.id.ivOtherCreditCardsArrow, "field 'ivOtherCreditCardsArrow'", ImageView.class);
    // The layout id and the field name differ here; renaming either side means updating this line.
    target.lvPayments = Utils.findRequiredViewAsType(source, R.id.lvDefaultPaymentMethods, "field 'lvPayments'", ListView.class);
    target.layoutRoot = Utils.findRequiredView(source, R.id.layoutRoot, "field 'layoutRoot'");
    // tvAddPayment is bound only as a field, with no click handler; the add-payment tap is wired
    // through the separate tvAddPaymentButton id below.
    target.tvAddPayment = Utils.findRequiredViewAsType(source, R.id.tvAddPayment, "field 'tvAddPayment'", DesignSystemButton.class);
    // Here too the id, layoutPaymentList, differs from the field name layoutPaymentsList.
    target.layoutPaymentsList = Utils.findRequiredView(source, R.id.layoutPaymentList, "field 'layoutPaymentsList'");
    target.layoutPaymentsAdd = Utils.findRequiredView(source, R.id.layoutPaymentsAdd, "field 'layoutPaymentsAdd'");
    target.layoutCreditCards = Utils.findRequiredView(source, R.id.layoutCreditCards, "field 'layoutCreditCards'");
    target.layoutGooglePay = Utils.findRequiredView(source, R.id.layoutGooglePay, "field 'layoutGooglePay'");
    target.layoutOtherPaymentMethods = Utils.findRequiredView(source, R.id.layoutOtherPaymentMethods, "field 'layoutOtherPaymentMethods'");
    target.layoutOtherPaymentMethodsVisible = Utils.findRequiredViewAsType(source, R.id.layoutOtherPaymentMethodsVisible, "field 'layoutOtherPaymentMethodsVisible'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layoutOtherPaymentMethodsNotVisible, "field 'layoutOtherPaymentMethodsNotVisible' and method 'onOtherPaymentMethodsNotVisibleClicked'");
    // castView checks that the view is a LinearLayout and fails with the field description if not,
    // while the plain View stays in the local for the listener.
    target.layoutOtherPaymentMethodsNotVisible = Utils.castView(view, R.id.layoutOtherPaymentMethodsNotVisible, "field 'layoutOtherPaymentMethodsNotVisible'", LinearLayout.class);
    layoutOtherPaymentMethodsNotVisible = view;
    // DebouncingOnClickListener drops taps that come in quick succession, so one burst of taps
    // calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOtherPaymentMethodsNotVisibleClicked();
      }
    });
    target.layoutOtherPaymentMethodsNotVisibleList = Utils.findRequiredViewAsType(source, R.id.layoutOtherPaymentMethodsNotVisibleList, "field 'layoutOtherPaymentMethodsNotVisibleList'", LinearLayout.class);
    target.ivOtherPaymentMethodsArrow = Utils.findRequiredViewAsType(source, R.id.ivOtherPaymentMethodsArrow, "field 'ivOtherPaymentMethodsArrow'", ImageView.class);
    target.layoutOnstreetPaymentWarning = Utils.findRequiredView(source, R.id.layoutOnstreetPaymentWarning, "field 'layoutOnstreetPaymentWarning'");
    // The next four views are looked up only to wire click handlers, so their descriptions name
    // just the method.
    view = Utils.findRequiredView(source, R.id.tvAddPaymentButton, "method 'onAddPaymentButtonClicked'");
    tvAddPaymentButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddPaymentButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutAddCardButton, "method 'onAddCreditCardButtonClicked'");
    layoutAddCardButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddCreditCardButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutAddPaypalButton, "method 'onAddPaypalButtonClicked'");
    layoutAddPaypalButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddPaypalButtonClicked();
      }
    });
    // A missing continue button in the layout makes the whole constructor throw, and no fields
    // after it are assigned.
    view = Utils.findRequiredView(source, R.id.tvContinueButton, "method 'onContinueButtonClicked'");
    tvContinueButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinueButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BookingExtraInfoPaymentFragment target = this.target;
    // this.target is nulled right after this check, so calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svPaymentsList = null;
    target.layoutFavoriteCreditCard = null;
    target.lvCreditCards = null;
    target.layoutOtherCreditCardsButton = null;
    target.ivOtherCreditCardsArrow = null;
    target.lvPayments = null;
    target.layoutRoot = null;
    target.tvAddPayment = null;
    target.layoutPaymentsList = null;
    target.layoutPaymentsAdd = null;
    target.layoutCreditCards = null;
    target.layoutGooglePay = null;
    target.layoutOtherPaymentMethods = null;
    target.layoutOtherPaymentMethodsVisible = null;
    target.layoutOtherPaymentMethodsNotVisible = null;
    target.layoutOtherPaymentMethodsNotVisibleList = null;
    target.ivOtherPaymentMethodsArrow = null;
    target.layoutOnstreetPaymentWarning = null;

    // Detaching the listeners drops the anonymous classes that capture the fragment; nothing else
    // remains to clear, as this class has no superclass bindings.
    layoutOtherCreditCardsButton.setOnClickListener(null);
    layoutOtherCreditCardsButton = null;
    layoutOtherPaymentMethodsNotVisible.setOnClickListener(null);
    layoutOtherPaymentMethodsNotVisible = null;
    tvAddPaymentButton.setOnClickListener(null);
    tvAddPaymentButton = null;
    layoutAddCardButton.setOnClickListener(null);
    layoutAddCardButton = null;
    layoutAddPaypalButton.setOnClickListener(null);
    layoutAddPaypalButton = null;
    tvContinueButton.setOnClickListener(null);
    tvContinueButton = null;
  }
}
