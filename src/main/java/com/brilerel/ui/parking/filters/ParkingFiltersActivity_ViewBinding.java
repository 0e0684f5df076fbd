/*
 * Connects the views of a ParkingFiltersActivity layout to that activity's fields, and sends
 * clicks on three views to its handler methods; unbind undoes both. The constructor looks up each
 * required view by id under the source view and casts it where the field needs a specific type. It
 * keeps the three clickable views in its own fields so that unbind can detach their listeners
 * later. Construction must come after the activity's layout is set, because every lookup is
 * required. Unbind may run only once, and a second call throws.
 */
package com.brilerel.ui.parking.filters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.R;
import com.brilerel.views.singledateandtimepicker.SingleDateAndTimePicker;

/**
 * ButterKnife Unbinder for the activity; it holds the target so that unbind can reach the same
 * fields it filled.
 */
public class ParkingFiltersActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value here means the bindings are already cleared.
   */
  private ParkingFiltersActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener; the activity's own field holds
   * the same view cast to TextView.
   */
  private View tvSearchButtonView;

  private View layoutRootView;

  private View layoutVehicleView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity window; the content view must already be set, or the required lookups throw.
   */
  public ParkingFiltersActivity_ViewBinding(ParkingFiltersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ParkingFiltersActivity_ViewBinding(final ParkingFiltersActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the quoted text names the failing field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvStartDateTitle = Utils.findRequiredViewAsType(source, R.id.tvStartDateTitle, "field 'tvStartDateTitle'", TextView.class);
    target.tvEndDateTitle = Utils.findRequiredViewAsType(source, R.id.tvEndDateTitle, "field 'tvEndDateTitle'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tvStartDate, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
    target.tvBeginStartDate = Utils.findRequiredViewAsType(source, R.id.tvBeginStartDate, "field 'tvBeginStartDate'", TextView.class);
    target.tvBeginEndDate = Utils.findRequiredViewAsType(source, R.id.tvBeginEndDate, "field 'tvBeginEndDate'", TextView.class);
    target.dpStartDate = Utils.findRequiredViewAsType(source, R.id.dpStartDate, "field 'dpStartDate'", SingleDateAndTimePicker.class);
    target.dpEndDate = Utils.findRequiredViewAsType(source, R.id.dpEndDate, "field 'dpEndDate'", SingleDateAndTimePicker.class);
    target.tvVehicle = Utils.findRequiredViewAsType(source, R.id.tvVehicle, "field 'tvVehicle'", TextView.class);
    target.ivVehicle = Utils.findRequiredViewAsType(source, R.id.ivVehicle, "field 'ivVehicle'", ImageView.class);
    // The search button is both a field and a click target, so it is found once as a plain View,
    // cast for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tvSearchButton, "field 'tvSearchButton' and method 'onSearchButtonClicked'");
    target.tvSearchButton = Utils.castView(view, R.id.tvSearchButton, "field 'tvSearchButton'", TextView.class);
    tvSearchButtonView = view;
    // DebouncingOnClickListener drops a rapid repeat click, so a quick double tap reaches
    // onSearchButtonClicked once rather than twice.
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
    // The root and vehicle layouts are click targets only, so the activity gets no field for them;
    // only this class keeps them.
    view = Utils.findRequiredView(source, R.id.layoutRoot, "method 'onRootLayoutClicked'");
    layoutRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRootLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutVehicle, "method 'onVehicleLayoutClicked'");
    layoutVehicleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVehicleLayoutClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ParkingFiltersActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is nulled so the activity stops referencing views from the layout it no
    // longer uses.
    target.toolbar = null;
    target.tvStartDateTitle = null;
    target.tvEndDateTitle = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvBeginStartDate = null;
    target.tvBeginEndDate = null;
    target.dpStartDate = null;
    target.dpEndDate = null;
    target.tvVehicle = null;
    target.ivVehicle = null;
    target.tvSearchButton = null;
    target.tvDuration = null;
    target.layoutMinPass = null;
    target.tvMinPassDuration = null;
    target.tvMinPassPrice = null;

    // The anonymous listeners capture the target, so they are removed to let the views release the
    // activity.
    tvSearchButtonView.setOnClickListener(null);
    tvSearchButtonView = null;
    layoutRootView.setOnClickListener(null);
    layoutRootView = null;
    layoutVehicleView.setOnClickListener(null);
    layoutVehicleView = null;
  }
}
