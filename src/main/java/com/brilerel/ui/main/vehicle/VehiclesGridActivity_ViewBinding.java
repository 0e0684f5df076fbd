/*
 * Connects VehiclesGridActivity's toolbar and grid fields and its continue-button handler to
 * views, and undoes this on unbind. The one-argument constructor searches the window's decor view.
 * Each required lookup fails if its id is missing or the view has the wrong type.
 */
package com.brilerel.ui.main.vehicle;

import android.view.View;
import android.widget.GridView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.R;

public class VehiclesGridActivity_ViewBinding implements Unbinder {
  private VehiclesGridActivity target;

  /**
   * Kept so that unbind can detach the continue button's listener.
   */
  private View view7f0b0523;

  public VehiclesGridActivity_ViewBinding(VehiclesGridActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VehiclesGridActivity_ViewBinding(final VehiclesGridActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.gvVehicles = Utils.findRequiredViewAsType(source, R.id.gvVehicles, "field 'gvVehicles'", GridView.class);
    view = Utils.findRequiredView(source, R.id.tvContinueButton, "method 'onContinueButtonClicked'");
    view7f0b0523 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding one to
    // onContinueButtonClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    VehiclesGridActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.gvVehicles = null;

    view7f0b0523.setOnClickListener(null);
    view7f0b0523 = null;
  }
}
