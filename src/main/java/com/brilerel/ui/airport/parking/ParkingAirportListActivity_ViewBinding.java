/*
 * Binds a ParkingAirportListActivity's views to its fields with ButterKnife and routes clicks on
 * six views to its handler methods. The one-argument constructor uses the window's decor view as
 * the search root. The two-argument constructor looks up each id, assigns the activity's fields,
 * keeps each clickable view in its own field and installs a debouncing click listener on it.
 * unbind reverses this exactly once: it clears the activity's fields, removes the listeners and
 * drops its view references, and any later call throws.
 */
package com.brilerel.ui.airport.parking;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.R;

public class ParkingAirportListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  private ParkingAirportListActivity target;

  /**
   * These six view fields are kept only so that unbind can remove the click listener set on each.
   */
  private View view7f0b00aa;

  private View view7f0b00c7;

  private View view7f0b00ac;

  private View view7f0b00b5;

  private View view7f0b00a3;

  private View view7f0b00a1;

  public ParkingAirportListActivity_ViewBinding(ParkingAirportListActivity target) {
    // The activity's content view must already be set, because every lookup searches below the
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ParkingAirportListActivity_ViewBinding(final ParkingAirportListActivity target,
      View source) {
    this.target = target;

    View view;
    // The required-view lookups throw if an id is absent, and the typed form also throws if the
    // view has another class; the quoted description names the field or method in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.layoutAirportList = Utils.findRequiredView(source, R.id.layoutAirportList, "field 'layoutAirportList'");
    target.layoutSort = Utils.findRequiredView(source, R.id.layoutSort, "field 'layoutSort'");
    // The field lvParking is bound to the view whose id is lvDefault.
    target.lvParking = Utils.findRequiredViewAsType(source, R.id.lvDefault, "field 'lvParking'", ListView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tvStartDate, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
    target.tvAirportFilter = Utils.findRequiredViewAsType(source, R.id.tvAirportFilter, "field 'tvAirportFilter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAirportParkingMapButton, "method 'onMapButtonClicked'");
    view7f0b00c7 = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a quick double
    // tap calls onMapButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMapButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutStartDate, "method 'onStartDateClicked'");
    view7f0b00aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartDateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutEndDate, "method 'onEndDateClicked'");
    view7f0b00ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndDateClicked();
      }
    });
    // Clicks on the airport filter layout go to onSortButtonClicked.
    view = Utils.findRequiredView(source, R.id.layoutAirportFilter, "method 'onSortButtonClicked'");
    view7f0b00b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSortByPriceButton, "method 'onSortByPriceButtonClicked'");
    view7f0b00a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortByPriceButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSortByDistanceButton, "method 'onSortByDistanceButtonClicked'");
    view7f0b00a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortByDistanceButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ParkingAirportListActivity target = this.target;
    // A second unbind fails here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the binding's own reference first makes the guard above hold even if a later step
    // throws.
    this.target = null;

    target.toolbar = null;
    target.layoutAirportList = null;
    target.layoutSort = null;
    target.lvParking = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvAirportFilter = null;

    // Each anonymous listener captures target, so removing the listeners also stops the views from
    // keeping the activity reachable.
    view7f0b00c7.setOnClickListener(null);
    view7f0b00c7 = null;
    view7f0b00aa.setOnClickListener(null);
    view7f0b00aa = null;
    view7f0b00ac.setOnClickListener(null);
    view7f0b00ac = null;
    view7f0b00b5.setOnClickListener(null);
    view7f0b00b5 = null;
    view7f0b00a3.setOnClickListener(null);
    view7f0b00a3 = null;
    view7f0b00a1.setOnClickListener(null);
    view7f0b00a1 = null;
  }
}
