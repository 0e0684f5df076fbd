/*
 * Connects a PenaltiesSearchActivity's view fields and click handlers to views found in a layout,
 * and undoes that on unbind. The constructor looks up each view by resource id under a root view
 * and assigns it to the activity. For four clickable views it installs a DebouncingOnClickListener
 * that forwards to the matching activity method. It also keeps those four views here so unbind can
 * detach their listeners. unbind may run only once; after it, the activity's bound fields are
 * null.
 */
package com.brilerel.ui.penalties.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.R;

public class PenaltiesSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value marks the bindings as already
   * released.
   */
  private PenaltiesSearchActivity target;

  /**
   * This field and the next three keep the clickable views so unbind can remove their listeners.
   * That includes the two views that have no field on the activity.
   */
  private View view7f0902f4;

  private View view7f0906a0;

  private View view7f0902b0;

  private View view7f090312;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public PenaltiesSearchActivity_ViewBinding(PenaltiesSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PenaltiesSearchActivity_ViewBinding(final PenaltiesSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent or the view has the wrong type. The string
    // names the field in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lvCities = Utils.findRequiredViewAsType(source, R.id.lvCities, "field 'lvCities'", ListView.class);
    target.layoutLicensePlate = Utils.findRequiredView(source, R.id.layoutLicensePlate, "field 'layoutLicensePlate'");
    target.etVehiclePlate = Utils.findRequiredViewAsType(source, R.id.etVehiclePlate, "field 'etVehiclePlate'", EditText.class);
    target.layoutTicketId = Utils.findRequiredView(source, R.id.layoutTicketId, "field 'layoutTicketId'");
    target.etTicketId = Utils.findRequiredViewAsType(source, R.id.etTicketId, "field 'etTicketId'", EditText.class);
    target.layoutPenaltiesType = Utils.findRequiredView(source, R.id.layoutPenaltiesType, "field 'layoutPenaltiesType'");
    target.layoutSearchCities = Utils.findRequiredView(source, R.id.layoutSearchCities, "field 'layoutSearchCities'");
    target.layoutSearchFields = Utils.findRequiredView(source, R.id.layoutSearchFields, "field 'layoutSearchFields'");
    target.layoutBottom = Utils.findRequiredView(source, R.id.layoutBottom, "field 'layoutBottom'");
    // The vehicle list is looked up by the shared id lvDefault, not by an id that matches its
    // field name.
    target.lvVehicles = Utils.findRequiredViewAsType(source, R.id.lvDefault, "field 'lvVehicles'", ListView.class);
    view = Utils.findRequiredView(source, R.id.layoutEmptyVehicle, "field 'layoutEmptyVehicle' and method 'onEmptyVehicleClicked'");
    target.layoutEmptyVehicle = view;
    view7f0902f4 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not run the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmptyVehicleClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSearchButton, "field 'tvSearchButton' and method 'onSearchButtonClicked'");
    target.tvSearchButton = view;
    view7f0906a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchButtonClicked();
      }
    });
    // The active and historic penalties views only carry click handlers and are not stored on the
    // activity. These references are the only way unbind can reach them.
    view = Utils.findRequiredView(source, R.id.layoutActivePenalties, "method 'onActivePenaltiesButtonClicked'");
    view7f0902b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActivePenaltiesButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutHistoricPenalties, "method 'onHistoricPenaltiesButtonClicked'");
    view7f090312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHistoricPenaltiesButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PenaltiesSearchActivity target = this.target;
    // A second unbind fails here instead of nulling the fields again without notice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.lvCities = null;
    target.layoutLicensePlate = null;
    target.etVehiclePlate = null;
    target.layoutTicketId = null;
    target.etTicketId = null;
    target.layoutPenaltiesType = null;
    target.layoutSearchCities = null;
    target.layoutSearchFields = null;
    target.layoutBottom = null;
    target.lvVehicles = null;
    target.layoutEmptyVehicle = null;
    target.tvSearchButton = null;

    // Removing the listeners drops their references to the activity through the captured target.
    view7f0902f4.setOnClickListener(null);
    view7f0902f4 = null;
    view7f0906a0.setOnClickListener(null);
    view7f0906a0 = null;
    view7f0902b0.setOnClickListener(null);
    view7f0902b0 = null;
    view7f090312.setOnClickListener(null);
    view7f090312 = null;
  }
}
