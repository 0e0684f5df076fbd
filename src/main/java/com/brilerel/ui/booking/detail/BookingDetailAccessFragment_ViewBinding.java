/*
 * ButterKnife binding for the booking access fragment. The fragment creates it through
 * ButterKnife.bind with the inflated root view. It assigns all eight view fields and attaches a
 * debouncing click listener to the paperless layout, which is both a field and a click target.
 * unbind nulls every field, detaches that listener, and throws if it is called again.
 */
package com.brilerel.ui.booking.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.R;

public class BookingDetailAccessFragment_ViewBinding implements Unbinder {
  private BookingDetailAccessFragment target;

  private View layoutPrintedVoucherNotNeededView;

  /**
   * Only the constructor that takes a view exists, because a fragment supplies its own inflated
   * root instead of a window.
   */
  public BookingDetailAccessFragment_ViewBinding(final BookingDetailAccessFragment target,
      View source) {
    this.target = target;

    View view;
    // Layout containers are looked up as plain View with no cast, and the text fields are checked
    // as TextView. A missing id fails with the quoted description.
    target.layoutPrintedVoucherNeeded = Utils.findRequiredView(source, R.id.layoutPrintedVoucherNeeded, "field 'layoutPrintedVoucherNeeded'");
    target.layoutAccessPassInfo = Utils.findRequiredView(source, R.id.layoutAccessPassInfo, "field 'layoutAccessPassInfo'");
    target.tvPassInfo = Utils.findRequiredViewAsType(source, R.id.tvPassInfo, "field 'tvPassInfo'", TextView.class);
    target.layoutAccessWarning = Utils.findRequiredView(source, R.id.layoutAccessWarning, "field 'layoutAccessWarning'");
    target.tvAccessWarning = Utils.findRequiredViewAsType(source, R.id.tvAccessWarning, "field 'tvAccessWarning'", TextView.class);
    target.layoutAccessInstructions = Utils.findRequiredView(source, R.id.layoutAccessInstructions, "field 'layoutAccessInstructions'");
    target.tvAccessInstructions = Utils.findRequiredViewAsType(source, R.id.tvAccessInstructions, "field 'tvAccessInstructions'", TextView.class);
    // One lookup serves both the field and the listener, and the description names both so that a
    // missing id points at both uses.
    view = Utils.findRequiredView(source, R.id.layoutPrintedVoucherNotNeeded, "field 'layoutPrintedVoucherNotNeeded' and method 'onPaperlessLayoutClicked'");
    target.layoutPrintedVoucherNotNeeded = view;
    layoutPrintedVoucherNotNeededView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaperlessLayoutClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BookingDetailAccessFragment target = this.target;
    // A repeated unbind finds target already cleared and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutPrintedVoucherNeeded = null;
    target.layoutAccessPassInfo = null;
    target.tvPassInfo = null;
    target.layoutAccessWarning = null;
    target.tvAccessWarning = null;
    target.layoutAccessInstructions = null;
    target.tvAccessInstructions = null;
    target.layoutPrintedVoucherNotNeeded = null;

    // Removing the listener lets the view drop the anonymous listener, which holds a reference to
    // the fragment.
    layoutPrintedVoucherNotNeededView.setOnClickListener(null);
    layoutPrintedVoucherNotNeededView = null;
  }
}
