/*
 * Connects BookingModifyActivity's view fields and click handlers to a view hierarchy, and later
 * undoes that connection. The constructor looks up each id under the source view and assigns the
 * result to the matching activity field. For clickable ids it also attaches a ButterKnife
 * DebouncingOnClickListener that forwards to an activity method, and keeps that view in one of
 * this binder's own fields. unbind reverses all of it exactly once: it nulls the activity's view
 * fields, detaches every listener and drops the binder's references.
 */
package com.brilerel.ui.booking.modify;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.R;

public class BookingModifyActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null also marks the binder as already
   * unbound.
   */
  private BookingModifyActivity target;

  /**
   * Views that carry listeners are kept here, apart from the activity's fields, so unbind can
   * still detach listeners from btnServiceFee, layoutPayment and GooglePayButton, which have no
   * activity field.
   */
  private View layoutTabPreviousBookingView;

  private View layoutTabNewBookingView;

  private View layoutGooglePayButtonView;

  private View tvModifyButtonView;

  private View btnServiceFeeView;

  private View layoutPaymentView;

  private View googlePayButtonView;

  /**
   * Binds against the window's decor view, so the content view must already be set; each lookup is
   * required and throws IllegalStateException when an id is absent.
   */
  public BookingModifyActivity_ViewBinding(BookingModifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BookingModifyActivity_ViewBinding(final BookingModifyActivity target, View source) {
    this.target = target;

    // Scratch variable reused for every clickable view: each one is looked up once, stored in the
    // activity field (if any) and the binder field, then given its listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The description string is used only in the exception message for a missing id, naming both
    // the field and the handler that need it.
    view = Utils.findRequiredView(source, R.id.layoutTabPreviousBooking, "field 'layoutTabPreviousBooking' and method 'onPreviousBookingTabButtonClicked'");
    target.layoutTabPreviousBooking = view;
    layoutTabPreviousBookingView = view;
    // The debouncing listener ignores a click that arrives while an earlier accepted click is
    // still pending re-enable on the main thread, so a rapid double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviousBookingTabButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutTabNewBooking, "field 'layoutTabNewBooking' and method 'onNewBookingTabButtonClicked'");
    target.layoutTabNewBooking = view;
    layoutTabNewBookingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewBookingTabButtonClicked();
      }
    });
    target.tvTabPreviousBooking = Utils.findRequiredViewAsType(source, R.id.tvTabPreviousBooking, "field 'tvTabPreviousBooking'", TextView.class);
    target.tvTabNewBooking = Utils.findRequiredViewAsType(source, R.id.tvTabNewBooking, "field 'tvTabNewBooking'", TextView.class);
    // Bound as a plain View with no type check, unlike the fields above that
    // findRequiredViewAsType casts and checks against TextView.
    target.llPaypal = Utils.findRequiredView(source, R.id.llPaypal, "field 'llPaypal'");
    target.tvPaypalAmount = Utils.findRequiredViewAsType(source, R.id.tvPaypalAmount, "field 'tvPaypalAmount'", TextView.class);
    target.tvPassPrice = Utils.findRequiredViewAsType(source, R.id.tvPassPrice, "field 'tvPassPrice'", TextView.class);
    target.tvManagementPrice = Utils.findRequiredViewAsType(source, R.id.tvManagementPrice, "field 'tvManagementPrice'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", TextView.class);
    target.llModifyPaypal = Utils.findRequiredView(source, R.id.llModifyPaypal, "field 'llModifyPaypal'");
    target.tvModifyPaypalAmount = Utils.findRequiredViewAsType(source, R.id.tvModifyPaypalAmount, "field 'tvModifyPaypalAmount'", TextView.class);
    target.tvModifyPassPrice = Utils.findRequiredViewAsType(source, R.id.tvModifyPassPrice, "field 'tvModifyPassPrice'", TextView.class);
    target.tvModifyManagementPrice = Utils.findRequiredViewAsType(source, R.id.tvModifyManagementPrice, "field 'tvModifyManagementPrice'", TextView.class);
    target.tvModifyValueTitle = Utils.findRequiredViewAsType(source, R.id.tvModifyValueTitle, "field 'tvModifyValueTitle'", TextView.class);
    target.tvModifyValue = Utils.findRequiredViewAsType(source, R.id.tvModifyValue, "field 'tvModifyValue'", TextView.class);
    target.ivPaymentArrow = Utils.findRequiredView(source, R.id.ivPaymentArrow, "field 'ivPaymentArrow'");
    target.ivPaymentIcon = Utils.findRequiredViewAsType(source, R.id.ivPaymentIcon, "field 'ivPaymentIcon'", ImageView.class);
    target.tvPaymentTitle = Utils.findRequiredViewAsType(source, R.id.tvPaymentTitle, "field 'tvPaymentTitle'", TextView.class);
    target.tvPaymentDescription = Utils.findRequiredViewAsType(source, R.id.tvPaymentDescription, "field 'tvPaymentDescription'", TextView.class);
    target.layoutPaymentRoot = Utils.findRequiredView(source, R.id.layoutPaymentRoot, "field 'layoutPaymentRoot'");
    target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tvRefund, "field 'tvRefund'", TextView.class);
    // Both layoutGooglePayButton and tvModifyButton forward to onModifyButtonClicked, so either
    // view starts the same modify action.
    view = Utils.findRequiredView(source, R.id.layoutGooglePayButton, "field 'layoutGooglePayButton' and method 'onModifyButtonClicked'");
    target.layoutGooglePayButton = view;
    layoutGooglePayButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onModifyButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvModifyButton, "field 'tvModifyButton' and method 'onModifyButtonClicked'");
    target.tvModifyButton = view;
    tvModifyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onModifyButtonClicked();
      }
    });
    target.layoutBottom = Utils.findRequiredView(source, R.id.layoutBottom, "field 'layoutBottom'");
    target.layoutRoot = Utils.findRequiredView(source, R.id.layoutRoot, "field 'layoutRoot'");
    // Handler-only binding: the activity gets no field for btnServiceFee, only the click callback,
    // and the view is kept here so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.btnServiceFee, "method 'onServiceFeeInfoClicked'");
    btnServiceFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServiceFeeInfoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutPayment, "method 'onCreditCardButtonClicked'");
    layoutPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreditCardButtonClicked();
      }
    });
    // The GooglePayButton id is distinct from layoutGooglePayButton above and forwards to
    // onGooglePayButtonClicked, not the modify handler.
    view = Utils.findRequiredView(source, R.id.GooglePayButton, "method 'onGooglePayButtonClicked'");
    googlePayButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGooglePayButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the field be cleared before the work starts; a second unbind finds null
    // and throws instead of clearing twice.
    BookingModifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Any activity code that touches these views after unbind will see null.
    target.toolbar = null;
    target.layoutTabPreviousBooking = null;
    target.layoutTabNewBooking = null;
    target.tvTabPreviousBooking = null;
    target.tvTabNewBooking = null;
    target.llPaypal = null;
    target.tvPaypalAmount = null;
    target.tvPassPrice = null;
    target.tvManagementPrice = null;
    target.tvDuration = null;
    target.llModifyPaypal = null;
    target.tvModifyPaypalAmount = null;
    target.tvModifyPassPrice = null;
    target.tvModifyManagementPrice = null;
    target.tvModifyValueTitle = null;
    target.tvModifyValue = null;
    target.ivPaymentArrow = null;
    target.ivPaymentIcon = null;
    target.tvPaymentTitle = null;
    target.tvPaymentDescription = null;
    target.layoutPaymentRoot = null;
    target.tvRefund = null;
    target.layoutGooglePayButton = null;
    target.tvModifyButton = null;
    target.layoutBottom = null;
    target.layoutRoot = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // keeping the activity reachable.
    layoutTabPreviousBookingView.setOnClickListener(null);
    layoutTabPreviousBookingView = null;
    layoutTabNewBookingView.setOnClickListener(null);
    layoutTabNewBookingView = null;
    layoutGooglePayButtonView.setOnClickListener(null);
    layoutGooglePayButtonView = null;
    tvModifyButtonView.setOnClickListener(null);
    tvModifyButtonView = null;
    btnServiceFeeView.setOnClickListener(null);
    btnServiceFeeView = null;
    layoutPaymentView.setOnClickListener(null);
    layoutPaymentView = null;
    // The binder now holds no views and no activity and cannot be reused; binding again needs a
    // new instance.
    googlePayButtonView.setOnClickListener(null);
    googlePayButtonView = null;
  }
}
