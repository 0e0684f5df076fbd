/*
 * Looks up ParkingCalendarActivity's views by id in a root view, stores them in the activity's
 * fields and attaches click listeners to the vehicle row, the search button and the root layout,
 * each forwarding to a method on the activity. Every lookup is required, so the constructor throws
 * if an id is missing or a view has the wrong type. unbind clears the same fields, detaches the
 * three listeners and may run only once.
 */
package com.brilerel.ui.parking.calendar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.R;
import com.brilerel.views.designSystem.buttons.DesignSystemButton;
import com.brilerel.views.singledateandtimepicker.SingleDateAndTimePicker;

public class ParkingCalendarActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled; unbind sets this to null, which also marks the binding as cleared.
   */
  private ParkingCalendarActivity target;

  /**
   * Views that got listeners are kept here so unbind can detach them after the activity's fields
   * are cleared; the root layout has no activity field at all.
   */
  private View viewLayoutVehicle;

  private View viewSearchButton;

  private View viewLayoutRoot;

  public ParkingCalendarActivity_ViewBinding(ParkingCalendarActivity target) {
    // With no source given, lookups search the whole window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ParkingCalendarActivity_ViewBinding(final ParkingCalendarActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvStartDateTitle = Utils.findRequiredViewAsType(source, R.id.tvStartDateTitle, "field 'tvStartDateTitle'", TextView.class);
    target.tvEndDateTitle = Utils.findRequiredViewAsType(source, R.id.tvEndDateTitle, "field 'tvEndDateTitle'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tvStartDate, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
    target.dpStartDate = Utils.findRequiredViewAsType(source, R.id.dpStartDate, "field 'dpStartDate'", SingleDateAndTimePicker.class);
    target.dpEndDate = Utils.findRequiredViewAsType(source, R.id.dpEndDate, "field 'dpEndDate'", SingleDateAndTimePicker.class);
    // The vehicle row is stored as a plain View with no cast, and the same view receives the
    // listener.
    view = Utils.findRequiredView(source, R.id.layoutVehicle, "field 'layoutVehicle' and method 'onVehicleLayoutClicked'");
    target.layoutVehicle = view;
    viewLayoutVehicle = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run the re-enable
    // step posted after the first one, so a quick double tap calls onVehicleLayoutClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVehicleLayoutClicked();
      }
    });
    target.tvVehicle = Utils.findRequiredViewAsType(source, R.id.tvVehicle, "field 'tvVehicle'", TextView.class);
    target.ivVehicle = Utils.findRequiredViewAsType(source, R.id.ivVehicle, "field 'ivVehicle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvSearchButton, "field 'tvSearchButton' and method 'onSearchButtonClicked'");
    // The view is found first and then cast, so a view that is not a DesignSystemButton fails with
    // an error naming this field.
    target.tvSearchButton = Utils.castView(view, R.id.tvSearchButton, "field 'tvSearchButton'", DesignSystemButton.class);
    viewSearchButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchButtonClicked();
      }
    });
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", TextView.class);
    target.layoutMinPass = Utils.findRequiredView(source, R.id.layoutMinPass, "field 'layoutMinPass'");
    target.tvMinPassDuration = Utils.findRequiredViewAsType(source, R.id.tvMinPassDuration, "field 'tvMinPassDuration'", TextView.class);
    target.tvMinPassPrice = Utils.findRequiredViewAsType(source, R.id.tvMinPassPrice, "field 'tvMinPassPrice'", TextView.class);
    // The root layout is looked up only to attach a listener, so its description names just the
    // method.
    view = Utils.findRequiredView(source, R.id.layoutRoot, "method 'onRootLayoutClicked'");
    viewLayoutRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRootLayoutClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ParkingCalendarActivity target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvStartDateTitle = null;
    target.tvEndDateTitle = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.dpStartDate = null;
    target.dpEndDate = null;
    target.layoutVehicle = null;
    target.tvVehicle = null;
    target.ivVehicle = null;
    target.tvSearchButton = null;
    target.tvDuration = null;
    target.layoutMinPass = null;
    target.tvMinPassDuration = null;
    target.tvMinPassPrice = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    viewLayoutVehicle.setOnClickListener(null);
    viewLayoutVehicle = null;
    viewSearchButton.setOnClickListener(null);
    viewSearchButton = null;
    viewLayoutRoot.setOnClickListener(null);
    viewLayoutRoot = null;
  }
}
