/*
 * Binds the views of a ParkingDetailActivity layout to the activity's fields with Butter Knife and
 * attaches click handlers for booking and favoriting. The constructor looks up each view by id in
 * the source view and fails if any is missing. It keeps the two clickable views so that unbind can
 * detach their listeners. unbind clears everything and may run only once.
 */
package com.brilerel.ui.parking;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.R;
import com.brilerel.views.designSystem.buttons.DesignSystemButton;

public class ParkingDetailActivity_ViewBinding implements Unbinder {
  private ParkingDetailActivity target;

  private View view7f0905cb;

  private View view7f0902fe;

  @UiThread
  public ParkingDetailActivity_ViewBinding(ParkingDetailActivity target) {
    // Uses the window's decor view as the lookup root, so ids anywhere in the activity's content
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParkingDetailActivity_ViewBinding(final ParkingDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarRoot = Utils.findRequiredView(source, R.id.toolbarRoot, "field 'toolbarRoot'");
    target.ivFavorite = Utils.findRequiredViewAsType(source, R.id.ivFavorite, "field 'ivFavorite'", ImageView.class);
    target.layoutBottom = Utils.findRequiredView(source, R.id.layoutBottom, "field 'layoutBottom'");
    target.tvManagementPrice = Utils.findRequiredViewAsType(source, R.id.tvManagementPrice, "field 'tvManagementPrice'", TextView.class);
    // The view is looked up once as a plain View, so the same instance is cast into the field and
    // also gets the listener. The description string names both uses for the error message if the
    // id is absent.
    view = Utils.findRequiredView(source, R.id.tvBookButton, "field 'tvBookButton' and method 'onBookButtonClicked'");
    target.tvBookButton = Utils.castView(view, R.id.tvBookButton, "field 'tvBookButton'", DesignSystemButton.class);
    view7f0905cb = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks, so a double tap does not start
    // two bookings.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBookButtonClicked();
      }
    });
    // layoutFavorite is only a click target; it is kept in view7f0902fe for unbind and not stored
    // on the activity.
    view = Utils.findRequiredView(source, R.id.layoutFavorite, "method 'onFavoriteClicked'");
    view7f0902fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavoriteClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ParkingDetailActivity target = this.target;
    // A null target marks bindings already cleared, so a second unbind throws instead of failing
    // on the nulled views.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
    target.toolbarRoot = null;
    target.ivFavorite = null;
    target.layoutBottom = null;
    target.tvManagementPrice = null;
    target.tvBookButton = null;

    // Removing the listeners stops the views from holding anonymous classes that reference the
    // activity.
    view7f0905cb.setOnClickListener(null);
    view7f0905cb = null;
    view7f0902fe.setOnClickListener(null);
    view7f0902fe = null;
  }
}
