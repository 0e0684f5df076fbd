/*
 * Looks up the toolbar, tab strip and pager by id and stores them in BookingTabsActivity's fields,
 * and unbind clears them again. Utils.findRequiredViewAsType fails when a view is missing or of
 * the wrong type, and its message names the field.
 */
package com.brilerel.ui.booking.list;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.brilerel.R;

public class BookingTabsActivity_ViewBinding implements Unbinder {
  private BookingTabsActivity target;

  public BookingTabsActivity_ViewBinding(BookingTabsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public BookingTabsActivity_ViewBinding(BookingTabsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BookingTabsActivity target = this.target;
    // Clearing target makes a second unbind fail here rather than silently do nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
