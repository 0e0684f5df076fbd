/*
 * Connects AddVehicleActivity's view fields to views found by id under the given root and routes
 * taps on the next button to onNextButtonClicked; unbind reverses all of this. Every lookup is
 * required, so a missing id or a wrong view type throws during construction instead of leaving a
 * field null. The one-argument constructor searches the window's decor view, so the activity's
 * layout must already be set.
 */
package com.brilerel.ui.vehicle;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.brilerel.R;

public class AddVehicleActivity_ViewBinding implements Unbinder {
  private AddVehicleActivity target;

  /**
   * Keeps the next button so unbind can remove its click listener.
   */
  private View view7f090652;

  public AddVehicleActivity_ViewBinding(AddVehicleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddVehicleActivity_ViewBinding(final AddVehicleActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvListTitle = Utils.findRequiredViewAsType(source, R.id.tvListTitle, "field 'tvListTitle'", TextView.class);
    target.lvVehicles = Utils.findRequiredViewAsType(source, R.id.lvDefault, "field 'lvVehicles'", ListView.class);
    target.etVehicleBrand = Utils.findRequiredViewAsType(source, R.id.etVehicleBrandSearch, "field 'etVehicleBrand'", EditText.class);
    target.tlVehicleModel = Utils.findRequiredViewAsType(source, R.id.tlVehicleModel, "field 'tlVehicleModel'", TextInputLayout.class);
    target.etVehicleModel = Utils.findRequiredViewAsType(source, R.id.etVehicleModel, "field 'etVehicleModel'", EditText.class);
    target.etVehiclePlate = Utils.findRequiredViewAsType(source, R.id.etVehiclePlate, "field 'etVehiclePlate'", EditText.class);
    target.etVehicleAlias = Utils.findRequiredViewAsType(source, R.id.etVehicleAlias, "field 'etVehicleAlias'", EditText.class);
    target.layoutModel = Utils.findRequiredView(source, R.id.layoutModel, "field 'layoutModel'");
    target.layoutBrandList = Utils.findRequiredView(source, R.id.layoutBrandList, "field 'layoutBrandList'");
    view = Utils.findRequiredView(source, R.id.tvNextButton, "method 'onNextButtonClicked'");
    view7f090652 = view;
    // The debouncing listener ignores a repeat tap that arrives before the previous click has
    // cleared, so a quick double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddVehicleActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvListTitle = null;
    target.lvVehicles = null;
    target.etVehicleBrand = null;
    target.tlVehicleModel = null;
    target.etVehicleModel = null;
    target.etVehiclePlate = null;
    target.etVehicleAlias = null;
    target.layoutModel = null;
    target.layoutBrandList = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view7f090652.setOnClickListener(null);
    view7f090652 = null;
  }
}
