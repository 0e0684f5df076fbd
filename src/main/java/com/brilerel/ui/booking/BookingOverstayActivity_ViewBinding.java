/*
 * Looks up the overstay screen's views by id under a root view, stores them in the activity's
 * fields, and wires five click listeners to activity callbacks; unbind reverses all of it. Every
 * lookup uses a required variant, so construction fails if the layout lacks any id, and the
 * constructor must run only after the activity's content is set.
 */
package com.brilerel.ui.booking;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.R;

public class BookingOverstayActivity_ViewBinding implements Unbinder {
  private BookingOverstayActivity target;

  private View layoutRootView;

  private View tvPayButtonView;

  private View googlePayButtonView;

  private View layoutPaymentView;

  private View ivCloseButtonView;

  public BookingOverstayActivity_ViewBinding(BookingOverstayActivity target) {
    // The one-argument form searches the window's decor view, which holds the activity's whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public BookingOverstayActivity_ViewBinding(final BookingOverstayActivity target, View source) {
    this.target = target;

    // The local view is reused for each clickable view; the copy kept in a private field exists
    // only so unbind can detach that view's listener.
    View view;
    view = Utils.findRequiredView(source, R.id.layoutRoot, "field 'layoutRoot' and method 'onRootLayoutClicked'");
    target.layoutRoot = view;
    layoutRootView = view;
    // The debouncing listener drops a second tap arriving in quick succession, so one tap cannot
    // trigger the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRootLayoutClicked();
      }
    });
    target.layoutContent = Utils.findRequiredView(source, R.id.layoutContent, "field 'layoutContent'");
    target.tvParkingName = Utils.findRequiredViewAsType(source, R.id.tvParkingName, "field 'tvParkingName'", TextView.class);
    target.tvOverstayTime = Utils.findRequiredViewAsType(source, R.id.tvOverstayTime, "field 'tvOverstayTime'", TextView.class);
    target.tvOverstayDates = Utils.findRequiredViewAsType(source, R.id.tvOverstayDates, "field 'tvOverstayDates'", TextView.class);
    target.tvTimeExceededPrice = Utils.findRequiredViewAsType(source, R.id.tvTimeExceededPrice, "field 'tvTimeExceededPrice'", TextView.class);
    target.tvIVAPrice = Utils.findRequiredViewAsType(source, R.id.tvIVAPrice, "field 'tvIVAPrice'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    // ivPaymentArrow and layoutGooglePayButton use the untyped lookup and accept any View, while
    // the typed lookups fail if the found view is not of the requested class.
    target.ivPaymentArrow = Utils.findRequiredView(source, R.id.ivPaymentArrow, "field 'ivPaymentArrow'");
    target.ivPaymentIcon = Utils.findRequiredViewAsType(source, R.id.ivPaymentIcon, "field 'ivPaymentIcon'", ImageView.class);
    target.tvPaymentTitle = Utils.findRequiredViewAsType(source, R.id.tvPaymentTitle, "field 'tvPaymentTitle'", TextView.class);
    target.tvPaymentDescription = Utils.findRequiredViewAsType(source, R.id.tvPaymentDescription, "field 'tvPaymentDescription'", TextView.class);
    target.layoutGooglePayButton = Utils.findRequiredView(source, R.id.layoutGooglePayButton, "field 'layoutGooglePayButton'");
    view = Utils.findRequiredView(source, R.id.tvPayButton, "field 'tvPayButton' and method 'onPayButtonClicked'");
    target.tvPayButton = view;
    tvPayButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayButtonClicked();
      }
    });
    target.layoutBottom = Utils.findRequiredView(source, R.id.layoutBottom, "field 'layoutBottom'");
    // GooglePayButton and layoutPayment only get listeners and are not stored in the activity, so
    // this binding holds the only reference used to clear them.
    view = Utils.findRequiredView(source, R.id.GooglePayButton, "method 'onGooglePayButtonClicked'");
    googlePayButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGooglePayButtonClicked();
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
    // The close button calls the same onRootLayoutClicked handler as the root layout, so tapping
    // either leads to the same result.
    view = Utils.findRequiredView(source, R.id.ivCloseButton, "method 'onRootLayoutClicked'");
    ivCloseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRootLayoutClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BookingOverstayActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRoot = null;
    target.layoutContent = null;
    target.tvParkingName = null;
    target.tvOverstayTime = null;
    target.tvOverstayDates = null;
    target.tvTimeExceededPrice = null;
    target.tvIVAPrice = null;
    target.tvTotalPrice = null;
    target.ivPaymentArrow = null;
    target.ivPaymentIcon = null;
    target.tvPaymentTitle = null;
    target.tvPaymentDescription = null;
    target.layoutGooglePayButton = null;
    target.tvPayButton = null;
    target.layoutBottom = null;

    // Each anonymous listener captures target, so removing them stops the views from keeping the
    // activity reachable after unbinding.
    layoutRootView.setOnClickListener(null);
    layoutRootView = null;
    tvPayButtonView.setOnClickListener(null);
    tvPayButtonView = null;
    googlePayButtonView.setOnClickListener(null);
    googlePayButtonView = null;
    layoutPaymentView.setOnClickListener(null);
    layoutPaymentView = null;
    ivCloseButtonView.setOnClickListener(null);
    ivCloseButtonView = null;
  }
}
