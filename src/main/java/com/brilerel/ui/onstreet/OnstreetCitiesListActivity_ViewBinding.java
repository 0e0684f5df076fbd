/*
 * Binds the cities-list activity's toolbar and list fields to views found under a root view and
 * nulls them on unbind. The one-argument constructor uses the window's decor view as that root.
 * findRequiredViewAsType throws if an id is missing or the view has the wrong type.
 */
package com.brilerel.ui.onstreet;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilerel.R;

public class OnstreetCitiesListActivity_ViewBinding implements Unbinder {
  private OnstreetCitiesListActivity target;

  @UiThread
  public OnstreetCitiesListActivity_ViewBinding(OnstreetCitiesListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnstreetCitiesListActivity_ViewBinding(OnstreetCitiesListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lvDefault = Utils.findRequiredViewAsType(source, R.id.lvDefault, "field 'lvDefault'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnstreetCitiesListActivity target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.lvDefault = null;
  }
}
