/*
 * Finds the parking info button in the fragment's layout, stores it on the fragment and forwards
 * its clicks to onParkingInfoButtonClicked. unbind clears the field and the listener and may be
 * called only once.
 */
package com.brilerel.ui.booking.detail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.R;

public class BookingDetailParkingFragment_ViewBinding implements Unbinder {
  private BookingDetailParkingFragment target;

  /**
   * Kept so the listener can still be removed after the fragment's field is cleared.
   */
  private View tvParkingInfoButtonView;

  public BookingDetailParkingFragment_ViewBinding(final BookingDetailParkingFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvParkingInfoButton, "field 'tvParkingInfoButton' and method 'onParkingInfoButtonClicked'");
    target.tvParkingInfoButton = view;
    tvParkingInfoButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onParkingInfoButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BookingDetailParkingFragment target = this.target;
    // A repeat unbind throws because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvParkingInfoButton = null;

    tvParkingInfoButtonView.setOnClickListener(null);
    tvParkingInfoButtonView = null;
  }
}
