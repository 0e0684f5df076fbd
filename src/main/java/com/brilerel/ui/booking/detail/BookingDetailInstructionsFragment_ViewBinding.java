/*
 * Looks up each view the instructions fragment needs in an inflated layout, stores it into the
 * fragment's fields, and sends clicks on the paperless voucher layout to the fragment's
 * onPaperlessLayoutClicked. The constructor does every lookup at once, so a missing id or a view
 * of the wrong class fails when the binding is built rather than later. unbind undoes this by
 * clearing each field it set and removing the click listener, and it may run only once per
 * binding.
 */
package com.brilerel.ui.booking.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.R;

public class BookingDetailInstructionsFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null afterwards marks the binding as cleared, which is how a second unbind
   * is rejected.
   */
  private BookingDetailInstructionsFragment target;

  /**
   * Kept apart from the fragment's field so that unbind can still reach the view after
   * target.layoutPrintedVoucherNotNeeded has been nulled.
   */
  private View layoutPrintedVoucherNotNeededView;

  public BookingDetailInstructionsFragment_ViewBinding(
      final BookingDetailInstructionsFragment target, View source) {
    this.target = target;

    View view;
    // The quoted string only describes the field in the exception message thrown when the id is
    // not found under source.
    target.layoutPrintedVoucherNeeded = Utils.findRequiredView(source, R.id.layoutPrintedVoucherNeeded, "field 'layoutPrintedVoucherNeeded'");
    target.layoutAccessPassInfo = Utils.findRequiredView(source, R.id.layoutAccessPassInfo, "field 'layoutAccessPassInfo'");
    target.tvPassInfo = Utils.findRequiredViewAsType(source, R.id.tvPassInfo, "field 'tvPassInfo'", TextView.class);
    target.layoutAccessWarning = Utils.findRequiredView(source, R.id.layoutAccessWarning, "field 'layoutAccessWarning'");
    target.tvAccessWarning = Utils.findRequiredViewAsType(source, R.id.tvAccessWarning, "field 'tvAccessWarning'", TextView.class);
    target.layoutAccessInstructions = Utils.findRequiredView(source, R.id.layoutAccessInstructions, "field 'layoutAccessInstructions'");
    target.tvAccessInstructions = Utils.findRequiredViewAsType(source, R.id.tvAccessInstructions, "field 'tvAccessInstructions'", TextView.class);
    // The AsType lookup also checks the view's class, so if this id stops being a LinearLayout in
    // the layout, construction fails here.
    target.layoutAirportDeparture = Utils.findRequiredViewAsType(source, R.id.layoutAirportDeparture, "field 'layoutAirportDeparture'", LinearLayout.class);
    target.tvAirportDeparture = Utils.findRequiredViewAsType(source, R.id.tvAirportDeparture, "field 'tvAirportDeparture'", TextView.class);
    target.layoutAirportArrival = Utils.findRequiredViewAsType(source, R.id.layoutAirportArrival, "field 'layoutAirportArrival'", LinearLayout.class);
    target.tvAirportArrival = Utils.findRequiredViewAsType(source, R.id.tvAirportArrival, "field 'tvAirportArrival'", TextView.class);
    // A single lookup feeds both the field and the click handler, which is why the description
    // names both.
    view = Utils.findRequiredView(source, R.id.layoutPrintedVoucherNotNeeded, "field 'layoutPrintedVoucherNotNeeded' and method 'onPaperlessLayoutClicked'");
    target.layoutPrintedVoucherNotNeeded = view;
    layoutPrintedVoucherNotNeededView = view;
    // The debouncing listener drops rapid repeated clicks, so a double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaperlessLayoutClicked();
      }
    });
    target.tvPhoneAccess = Utils.findRequiredViewAsType(source, R.id.tvPhoneAccess, "field 'tvPhoneAccess'", TextView.class);
    target.tvBookingPhoneSubtitle = Utils.findRequiredViewAsType(source, R.id.tvBookingPhoneSubtitle, "field 'tvBookingPhoneSubtitle'", TextView.class);
    target.layoutPhoneButton = Utils.findRequiredView(source, R.id.layoutPhoneButton, "field 'layoutPhoneButton'");
    target.layoutZenparkInstructions = Utils.findRequiredView(source, R.id.layoutZenparkInstructions, "field 'layoutZenparkInstructions'");
    target.tvZenparkInstructions = Utils.findRequiredViewAsType(source, R.id.tvZenparkInstructions, "field 'tvZenparkInstructions'", TextView.class);
  }

  @Override
  public void unbind() {
    BookingDetailInstructionsFragment target = this.target;
    // Target is already null after a first unbind, so a repeat call fails loudly instead of
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutPrintedVoucherNeeded = null;
    target.layoutAccessPassInfo = null;
    target.tvPassInfo = null;
    target.layoutAccessWarning = null;
    target.tvAccessWarning = null;
    target.layoutAccessInstructions = null;
    target.tvAccessInstructions = null;
    target.layoutAirportDeparture = null;
    target.tvAirportDeparture = null;
    target.layoutAirportArrival = null;
    target.tvAirportArrival = null;
    target.layoutPrintedVoucherNotNeeded = null;
    target.tvPhoneAccess = null;
    target.tvBookingPhoneSubtitle = null;
    target.layoutPhoneButton = null;
    target.layoutZenparkInstructions = null;
    target.tvZenparkInstructions = null;

    // Uses the saved reference because the fragment's field for this view was set to null just
    // above.
    layoutPrintedVoucherNotNeededView.setOnClickListener(null);
    layoutPrintedVoucherNotNeededView = null;
  }
}
