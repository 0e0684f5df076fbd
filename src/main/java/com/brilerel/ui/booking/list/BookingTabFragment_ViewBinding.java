/*
 * Binds the four views of the booking list fragment into its fields by id and clears them again on
 * unbind. Each lookup fails at bind time if its view is absent or of the wrong type.
 */
package com.brilerel.ui.booking.list;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilerel.R;

public class BookingTabFragment_ViewBinding implements Unbinder {
  private BookingTabFragment target;

  public BookingTabFragment_ViewBinding(BookingTabFragment target, View source) {
    this.target = target;

    target.lvBooking = Utils.findRequiredViewAsType(source, R.id.lvDefault, "field 'lvBooking'", ListView.class);
    target.layoutEmpty = Utils.findRequiredView(source, R.id.layoutEmpty, "field 'layoutEmpty'");
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.tvEmptySubtitle = Utils.findRequiredViewAsType(source, R.id.tvEmptySubtitle, "field 'tvEmptySubtitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BookingTabFragment target = this.target;
    // Nulling target on the first call makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvBooking = null;
    target.layoutEmpty = null;
    target.tvEmpty = null;
    target.tvEmptySubtitle = null;
  }
}
