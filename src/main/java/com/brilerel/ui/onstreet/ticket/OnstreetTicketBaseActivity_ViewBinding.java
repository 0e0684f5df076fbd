/*
 * Binds the views that every on-street ticket screen shares (address, payment balance and icon,
 * payment area and vehicle plate) into the activity's fields. Taps on the payment area are sent to
 * onPaymentButtonClicked. Subclass bindings call this constructor first and this unbind last.
 */
package com.brilerel.ui.onstreet.ticket;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.R;

public class OnstreetTicketBaseActivity_ViewBinding implements Unbinder {
  private OnstreetTicketBaseActivity target;

  private View layoutOnstreetPaymentView;

  public OnstreetTicketBaseActivity_ViewBinding(OnstreetTicketBaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws with the quoted description if the id is missing or the view has
   * another type.
   */
  public OnstreetTicketBaseActivity_ViewBinding(final OnstreetTicketBaseActivity target, View source) {
    this.target = target;

    View view;
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvOnstreetPaymentBalance = Utils.findRequiredViewAsType(source, R.id.tvOnstreetPaymentBalance, "field 'tvOnstreetPaymentBalance'", TextView.class);
    target.ivOnstreetPayment = Utils.findRequiredViewAsType(source, R.id.ivOnstreetPayment, "field 'ivOnstreetPayment'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layoutOnstreetPayment, "field 'layoutOnstreetPayment' and method 'onPaymentButtonClicked'");
    // The payment area is stored as a plain View, so no cast follows the lookup; a second
    // reference is kept here so unbind can detach its listener.
    target.layoutOnstreetPayment = view;
    layoutOnstreetPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaymentButtonClicked();
      }
    });
    target.tvOnstreetVehiclePlate = Utils.findRequiredViewAsType(source, R.id.tvOnstreetVehiclePlate, "field 'tvOnstreetVehiclePlate'", TextView.class);
  }

  @Override
  public void unbind() {
    OnstreetTicketBaseActivity target = this.target;
    // A repeated call throws rather than calling setOnClickListener on a view reference that was
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddress = null;
    target.tvOnstreetPaymentBalance = null;
    target.ivOnstreetPayment = null;
    target.layoutOnstreetPayment = null;
    target.tvOnstreetVehiclePlate = null;

    // Detaching the listener stops the view from holding the anonymous listener and, through it,
    // the activity.
    layoutOnstreetPaymentView.setOnClickListener(null);
    layoutOnstreetPaymentView = null;
  }
}
