/*
 * Looks up the activity's toolbar, tab layout and pager in a view tree and assigns them to the
 * activity's fields, then clears them again on unbind. The one-argument constructor searches the
 * window's decor view. Each lookup fails if the view is missing or has another type. unbind may
 * run only once, because a second call throws.
 */
package com.brilerel.ui.onstreet.ticket;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.brilerel.R;

public class TicketTabsActivity_ViewBinding implements Unbinder {
  private TicketTabsActivity target;

  public TicketTabsActivity_ViewBinding(TicketTabsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TicketTabsActivity_ViewBinding(TicketTabsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TicketTabsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
