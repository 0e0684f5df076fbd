/*
 * ButterKnife binding for MapCalendarActivity. The constructor looks up each view by id under a
 * root view, stores it in the activity's @BindView fields, and attaches debounced click listeners
 * that forward to the @OnClick handlers. unbind reverses this by nulling the fields and removing
 * the listeners.
 */
package com.brilerel.ui.main.calendar;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.R;
import com.brilerel.views.designSystem.buttons.DesignSystemButton;
import com.brilerel.views.singledateandtimepicker.SingleDateAndTimePicker;

public class MapCalendarActivity_ViewBinding implements Unbinder {
  private MapCalendarActivity target;

  /**
   * Views that have click listeners are kept here so unbind can detach them; layoutRoot has no
   * activity field, so this is its only reference.
   */
  private View view7f0902f5;

  private View view7f0902f8;

  private View view7f090659;

  private View view7f090383;

  public MapCalendarActivity_ViewBinding(MapCalendarActivity target) {
    // Binding against an activity uses its window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public MapCalendarActivity_ViewBinding(final MapCalendarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field when the id is absent, so every id
    // here must exist in the activity's layout.
    target.pickerStartDate = Utils.findRequiredViewAsType(source, R.id.pickerStartDate, "field \'pickerStartDate\'", SingleDateAndTimePicker.class);
    target.pickerEndDate = Utils.findRequiredViewAsType(source, R.id.pickerEndDate, "field \'pickerEndDate\'", SingleDateAndTimePicker.class);
    target.layoutDates = Utils.findRequiredView(source, R.id.layoutDates, "field \'layoutDates\'");
    view = Utils.findRequiredView(source, R.id.layoutEntrance, "field \'layoutEntrance\' and method \'onStartDateClicked\'");
    target.layoutEntrance = view;
    view7f0902f5 = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a quick double tap runs the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartDateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutExit, "field \'layoutExit\' and method \'onEndDateClicked\'");
    target.layoutExit = view;
    view7f0902f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndDateClicked();
      }
    });
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tvStartDate, "field \'tvStartDate\'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field \'tvEndDate\'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvOkButton, "field \'tvOkButton\' and method \'onOKButtonClicked\'");
    // The view is cast after lookup, so one reference serves both the typed field and the listener
    // slot.
    target.tvOkButton = Utils.castView(view, R.id.tvOkButton, "field \'tvOkButton\'", DesignSystemButton.class);
    view7f090659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOKButtonClicked();
      }
    });
    // The root is bound only for its click, which closes the screen through finish.
    view = Utils.findRequiredView(source, R.id.layoutRoot, "method \'onRootLayoutClicked\'");
    view7f090383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRootLayoutClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MapCalendarActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pickerStartDate = null;
    target.pickerEndDate = null;
    target.layoutDates = null;
    target.layoutEntrance = null;
    target.layoutExit = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvOkButton = null;

    view7f0902f5.setOnClickListener(null);
    view7f0902f5 = null;
    view7f0902f8.setOnClickListener(null);
    view7f0902f8 = null;
    view7f090659.setOnClickListener(null);
    view7f090659 = null;
    view7f090383.setOnClickListener(null);
    view7f090383 = null;
  }
}
