/*
 * Binds four VehicleListFragment fields to views in the fragment's inflated layout, and sends
 * clicks on two add buttons to the same onAddVehicleButtonClicked handler. Both buttons are kept
 * in fields so that unbind can remove their listeners. Unbind also clears the fragment's fields
 * and may run only once.
 */
package com.brilerel.ui.vehicle;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.R;

public class VehicleListFragment_ViewBinding implements Unbinder {
  private VehicleListFragment target;

  private View tvAddVehicleButtonView;

  private View tvAddButtonView;

  /**
   * The source is the fragment's root view, so each id must exist under that view or the lookup
   * throws.
   */
  public VehicleListFragment_ViewBinding(final VehicleListFragment target, View source) {
    this.target = target;

    View view;
    target.llEmpty = Utils.findRequiredView(source, R.id.llEmpty, "field 'llEmpty'");
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    // The field name differs from its id: lvVehicles is bound to R.id.lvDefault.
    target.lvVehicles = Utils.findRequiredViewAsType(source, R.id.lvDefault, "field 'lvVehicles'", ListView.class);
    target.layoutVehicleList = Utils.findRequiredView(source, R.id.layoutVehicleList, "field 'layoutVehicleList'");
    // Neither button gets a field on the fragment; they are looked up only to attach click
    // handling.
    view = Utils.findRequiredView(source, R.id.tvAddVehicleButton, "method 'onAddVehicleButtonClicked'");
    tvAddVehicleButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddVehicleButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddButton, "method 'onAddVehicleButtonClicked'");
    tvAddButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddVehicleButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    VehicleListFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llEmpty = null;
    target.tvEmpty = null;
    target.lvVehicles = null;
    target.layoutVehicleList = null;

    // The listeners capture the fragment, so removing them lets the buttons release it.
    tvAddVehicleButtonView.setOnClickListener(null);
    tvAddVehicleButtonView = null;
    tvAddButtonView.setOnClickListener(null);
    tvAddButtonView = null;
  }
}
