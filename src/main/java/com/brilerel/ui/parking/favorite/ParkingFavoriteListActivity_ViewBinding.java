/*
 * Finds ParkingFavoriteListActivity's toolbar, empty placeholder and list view by id and stores
 * them in its fields, throwing if any is missing; unbind clears them and may run only once.
 */
package com.brilerel.ui.parking.favorite;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilerel.R;

public class ParkingFavoriteListActivity_ViewBinding implements Unbinder {
  private ParkingFavoriteListActivity target;

  public ParkingFavoriteListActivity_ViewBinding(ParkingFavoriteListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ParkingFavoriteListActivity_ViewBinding(ParkingFavoriteListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.layoutEmpty = Utils.findRequiredView(source, R.id.layoutEmpty, "field 'layoutEmpty'");
    // The list is found under the id lvDefault but stored in the lvFavorite field.
    target.lvFavorite = Utils.findRequiredViewAsType(source, R.id.lvDefault, "field 'lvFavorite'", ListView.class);
  }

  @Override
  public void unbind() {
    ParkingFavoriteListActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.layoutEmpty = null;
    target.lvFavorite = null;
  }
}
