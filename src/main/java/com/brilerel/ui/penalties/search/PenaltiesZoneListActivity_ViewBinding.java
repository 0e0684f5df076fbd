/*
 * Looks up the toolbar, zone list and zone search box of a PenaltiesZoneListActivity under a root
 * view and assigns them to its fields. unbind clears them again and may run only once. No click
 * listeners are installed here, so unbind has no views to detach.
 */
package com.brilerel.ui.penalties.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilerel.R;

public class PenaltiesZoneListActivity_ViewBinding implements Unbinder {
  private PenaltiesZoneListActivity target;

  public PenaltiesZoneListActivity_ViewBinding(PenaltiesZoneListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PenaltiesZoneListActivity_ViewBinding(PenaltiesZoneListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The zone list is bound through the shared lvDefault id.
    target.lvZones = Utils.findRequiredViewAsType(source, R.id.lvDefault, "field 'lvZones'", ListView.class);
    target.etZone = Utils.findRequiredViewAsType(source, R.id.etZone, "field 'etZone'", EditText.class);
  }

  @Override
  public void unbind() {
    PenaltiesZoneListActivity target = this.target;
    // A second unbind fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.lvZones = null;
    target.etZone = null;
  }
}
