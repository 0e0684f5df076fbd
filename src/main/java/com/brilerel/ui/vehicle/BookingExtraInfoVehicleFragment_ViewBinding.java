/*
 * Connects the fragment's layout to its fields and click handlers. The constructor looks up every
 * view by id in the inflated layout and assigns it; Utils.findRequiredView throws when an id is
 * absent, naming the field or method. Three buttons get debouncing listeners, and both add buttons
 * lead to onAddVehicleButtonClicked. unbind undoes all of this, and it can run only once.
 */
package com.brilerel.ui.vehicle;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.R;

public class BookingExtraInfoVehicleFragment_ViewBinding implements Unbinder {
  private BookingExtraInfoVehicleFragment target;

  private View tvAddVehicleButtonView;

  private View tvAddButtonView;

  private View tvContinueButtonView;

  public BookingExtraInfoVehicleFragment_ViewBinding(final BookingExtraInfoVehicleFragment target,
      View source) {
    this.target = target;

    // A reused local that holds each clickable view while its listener is set.
    View view;
    target.llEmpty = Utils.findRequiredView(source, R.id.llEmpty, "field 'llEmpty'");
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.lvVehicles = Utils.findRequiredViewAsType(source, R.id.lvDefault, "field 'lvVehicles'", ListView.class);
    target.tvVehicleName = Utils.findRequiredViewAsType(source, R.id.tvVehicleName, "field 'tvVehicleName'", TextView.class);
    target.tvEnvironmentalBadge = Utils.findRequiredViewAsType(source, R.id.tvEnvironmentalBadge, "field 'tvEnvironmentalBadge'", TextView.class);
    target.ivEnvironmentalBadge = Utils.findRequiredViewAsType(source, R.id.ivEnvironmentalBadge, "field 'ivEnvironmentalBadge'", ImageView.class);
    target.ivVehicleCheck = Utils.findRequiredViewAsType(source, R.id.ivVehicleCheck, "field 'ivVehicleCheck'", ImageView.class);
    target.layoutFavorite = Utils.findRequiredView(source, R.id.layoutFavorite, "field 'layoutFavorite'");
    target.llFavoriteRoot = Utils.findRequiredView(source, R.id.llVehicleRoot, "field 'llFavoriteRoot'");
    target.layoutVehicleList = Utils.findRequiredView(source, R.id.layoutVehicleList, "field 'layoutVehicleList'");
    view = Utils.findRequiredView(source, R.id.tvAddVehicleButton, "method 'onAddVehicleButtonClicked'");
    tvAddVehicleButtonView = view;
    // DebouncingOnClickListener drops clicks that follow too closely, so a double tap starts only
    // one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAddVehicleButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddButton, "method 'onAddVehicleButtonClicked'");
    tvAddButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAddVehicleButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvContinueButton, "method 'onContinueButtonClicked'");
    tvContinueButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onContinueButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BookingExtraInfoVehicleFragment target = this.target;
    // A second unbind throws, because target is nulled straight after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding a destroyed view hierarchy.
    target.llEmpty = null;
    target.tvEmpty = null;
    target.lvVehicles = null;
    target.tvVehicleName = null;
    target.tvEnvironmentalBadge = null;
    target.ivEnvironmentalBadge = null;
    target.ivVehicleCheck = null;
    target.layoutFavorite = null;
    target.llFavoriteRoot = null;
    target.layoutVehicleList = null;

    // Listeners are removed so the views no longer reference this binding or the fragment.
    tvAddVehicleButtonView.setOnClickListener(null);
    tvAddVehicleButtonView = null;
    tvAddButtonView.setOnClickListener(null);
    tvAddButtonView = null;
    tvContinueButtonView.setOnClickListener(null);
    tvContinueButtonView = null;
  }
}
