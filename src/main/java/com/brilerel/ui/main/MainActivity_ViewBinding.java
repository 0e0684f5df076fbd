/*
 * Binds MainActivity's view fields to views found by id with ButterKnife's Utils, on top of the
 * bindings made by the base social login binding. The one-argument constructor searches the
 * window's decor view. The two-argument one searches a given root, runs the superclass binding
 * first, then assigns each field. A required view that cannot be found makes the lookup fail.
 * unbind clears every field set here, then the superclass's, and works only once.
 */
package com.brilerel.ui.main;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.brilerel.R;
import com.brilerel.ui.base.BaseSocialLoginActivity_ViewBinding;

public class MainActivity_ViewBinding extends BaseSocialLoginActivity_ViewBinding {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    super(target, source);

    this.target = target;

    target.layoutLoading = Utils.findRequiredView(source, R.id.layoutLoading, "field 'layoutLoading'");
    target.layoutHomeFragment = Utils.findRequiredView(source, R.id.layoutHomeFragment, "field 'layoutHomeFragment'");
    target.layoutMapFragment = Utils.findRequiredView(source, R.id.layoutMapFragment, "field 'layoutMapFragment'");
    target.layoutBookingFragment = Utils.findRequiredView(source, R.id.layoutBookingFragment, "field 'layoutBookingFragment'");
    target.layoutUserProfileFragment = Utils.findRequiredView(source, R.id.layoutUserProfileFragment, "field 'layoutUserProfileFragment'");
    target.layoutListFragment = Utils.findRequiredView(source, R.id.layoutListFragment, "field 'layoutListFragment'");
    // The AsType lookups also check the view's class, so pbSplash, tvSplash and
    // bottomNavigationView must be a ProgressBar, a TextView and a BottomNavigationView in the
    // layout.
    target.pbSplash = Utils.findRequiredViewAsType(source, R.id.pbSplash, "field 'pbSplash'", ProgressBar.class);
    target.tvSplash = Utils.findRequiredViewAsType(source, R.id.tvSplash, "field 'tvSplash'", TextView.class);
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottomNavigationView, "field 'bottomNavigationView'", BottomNavigationView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutLoading = null;
    target.layoutHomeFragment = null;
    target.layoutMapFragment = null;
    target.layoutBookingFragment = null;
    target.layoutUserProfileFragment = null;
    target.layoutListFragment = null;
    target.pbSplash = null;
    target.tvSplash = null;
    target.bottomNavigationView = null;

    super.unbind();
  }
}
