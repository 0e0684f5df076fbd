/*
 * ButterKnife binding for the booking chooser activity. It finds the toolbar and the two badge
 * TextViews in a root view and assigns them to the activity's fields. It also attaches debouncing
 * click listeners to the two button layouts, which call the matching handlers. It keeps the target
 * and both button views so that unbind can clear the fields and detach the listeners, and unbind
 * may succeed only once.
 */
package com.brilerel.ui.booking;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.R;

public class BookingRootSelectorActivity_ViewBinding implements Unbinder {
  private BookingRootSelectorActivity target;

  private View layoutBookingButtonView;

  private View layoutTicketButtonView;

  public BookingRootSelectorActivity_ViewBinding(BookingRootSelectorActivity target) {
    // For an activity, the root view searched is the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BookingRootSelectorActivity_ViewBinding(final BookingRootSelectorActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails with the given description if the id is absent or the view has the
    // wrong type, so the layout must contain every bound id.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvBookingReview = Utils.findRequiredViewAsType(source, R.id.tvBookingReview, "field 'tvBookingReview'", TextView.class);
    target.tvTicketUnpaid = Utils.findRequiredViewAsType(source, R.id.tvTicketUnpaid, "field 'tvTicketUnpaid'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutBookingButton, "method 'onBookingButtonClicked'");
    layoutBookingButtonView = view;
    // ButterKnife's debouncing listener drops repeat taps in quick succession, which keeps a
    // double tap from starting the child screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBookingButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutTicketButton, "method 'onTicketButtonClicked'");
    layoutTicketButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTicketButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BookingRootSelectorActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvBookingReview = null;
    target.tvTicketUnpaid = null;

    // Detaching the listeners drops the anonymous listeners that capture the activity.
    layoutBookingButtonView.setOnClickListener(null);
    layoutBookingButtonView = null;
    layoutTicketButtonView.setOnClickListener(null);
    layoutTicketButtonView = null;
  }
}
