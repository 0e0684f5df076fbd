/*
 * Finds the toolbar, the three text labels and the image pager of a ParkingMediaViewerActivity by
 * id and assigns them to its fields, then clears those fields again on unbind.
 */
package com.brilerel.ui.parking.media;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilerel.R;

public class ParkingMediaViewerActivity_ViewBinding implements Unbinder {
  private ParkingMediaViewerActivity target;

  public ParkingMediaViewerActivity_ViewBinding(ParkingMediaViewerActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when binding.
    this(target, target.getWindow().getDecorView());
  }

  public ParkingMediaViewerActivity_ViewBinding(ParkingMediaViewerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvImageIndex = Utils.findRequiredViewAsType(source, R.id.tvImageIndex, "field 'tvImageIndex'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.vpImages = Utils.findRequiredViewAsType(source, R.id.vpImages, "field 'vpImages'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ParkingMediaViewerActivity target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvImageIndex = null;
    target.tvTitle = null;
    target.tvAddress = null;
    target.vpImages = null;
  }
}
