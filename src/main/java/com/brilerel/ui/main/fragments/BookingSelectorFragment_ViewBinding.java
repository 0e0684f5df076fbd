/*
 * Connects BookingSelectorFragment to its inflated layout. The constructor looks up the two count
 * TextViews and the two button layouts by id, and fails at once if one is missing or has another
 * type. It routes each button's clicks through a DebouncingOnClickListener to the fragment's
 * handler. unbind undoes this and may run only once per instance.
 */
package com.brilerel.ui.main.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.R;

public class BookingSelectorFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private BookingSelectorFragment target;

  /**
   * The button views are kept only so unbind can detach their listeners, because the fragment has
   * no fields for them.
   */
  private View layoutBookingButtonView;

  private View layoutTicketButtonView;

  @UiThread
  public BookingSelectorFragment_ViewBinding(final BookingSelectorFragment target, View source) {
    this.target = target;

    View view;
    target.tvBookingDot = Utils.findRequiredViewAsType(source, R.id.tvBookingDot, "field 'tvBookingDot'", TextView.class);
    target.tvTicketDot = Utils.findRequiredViewAsType(source, R.id.tvTicketDot, "field 'tvTicketDot'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutBookingButton, "method 'onBookingButtonClicked'");
    layoutBookingButtonView = view;
    // The debouncing listener ignores a click that follows right after another, so a fast double
    // tap opens BookingTabsActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBookingButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutTicketButton, "method 'onTicketButtonClicked'");
    layoutTicketButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTicketButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingSelectorFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's updateBadge sees tvBookingDot as null and takes its restart path.
    target.tvBookingDot = null;
    target.tvTicketDot = null;

    // Removing the listeners drops each anonymous listener's reference to the fragment.
    layoutBookingButtonView.setOnClickListener(null);
    layoutBookingButtonView = null;
    layoutTicketButtonView.setOnClickListener(null);
    layoutTicketButtonView = null;
  }
}
