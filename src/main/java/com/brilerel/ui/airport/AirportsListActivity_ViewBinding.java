/*
 * Connects an AirportsListActivity to its layout. The constructor finds each required view by id,
 * casts it to the field's type and stores it on the activity, then routes the vehicle icon's
 * clicks to onVehicleLayoutClicked. unbind reverses all of this, so it must run once, after
 * construction.
 */
package com.brilerel.ui.airport;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.R;

public class AirportsListActivity_ViewBinding implements Unbinder {
  private AirportsListActivity target;

  private View ivOffstreetVehicleClickView;

  public AirportsListActivity_ViewBinding(AirportsListActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public AirportsListActivity_ViewBinding(final AirportsListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lvAirports = Utils.findRequiredViewAsType(source, R.id.lvAirports, "field 'lvAirports'", ListView.class);
    target.lvTerminals = Utils.findRequiredViewAsType(source, R.id.lvTerminals, "field 'lvTerminals'", ListView.class);
    target.layoutAirportList = Utils.findRequiredView(source, R.id.layoutAirportList, "field 'layoutAirportList'");
    target.layoutTerminalList = Utils.findRequiredView(source, R.id.layoutTerminalList, "field 'layoutTerminalList'");
    target.tvAirportName = Utils.findRequiredViewAsType(source, R.id.tvAirportName, "field 'tvAirportName'", TextView.class);
    target.tvAirportTitle = Utils.findRequiredViewAsType(source, R.id.tvAirportTitle, "field 'tvAirportTitle'", TextView.class);
    target.etAirportSearch = Utils.findRequiredViewAsType(source, R.id.etAirportSearch, "field 'etAirportSearch'", EditText.class);
    // A single lookup serves both the field and the click handler, so a missing view fails with a
    // message that names both.
    View view = Utils.findRequiredView(source, R.id.ivOffstreetVehicle, "field 'ivOffstreetVehicle' and method 'onVehicleLayoutClicked'");
    target.ivOffstreetVehicle = Utils.castView(view, R.id.ivOffstreetVehicle, "field 'ivOffstreetVehicle'", ImageView.class);
    // Kept so unbind can still remove the listener after the activity's field has been nulled.
    ivOffstreetVehicleClickView = view;
    // The debouncing listener ignores repeat clicks that arrive before the first one has been
    // handled, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVehicleLayoutClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AirportsListActivity target = this.target;
    // Because target is cleared first, a second unbind throws instead of silently clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.lvAirports = null;
    target.lvTerminals = null;
    target.layoutAirportList = null;
    target.layoutTerminalList = null;
    target.tvAirportName = null;
    target.tvAirportTitle = null;
    target.etAirportSearch = null;
    target.ivOffstreetVehicle = null;

    ivOffstreetVehicleClickView.setOnClickListener(null);
    ivOffstreetVehicleClickView = null;
  }
}
