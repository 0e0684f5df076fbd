/*
 * Binds the extra-info activity's toolbar, fragment container and title to views under a root and
 * nulls them on unbind. fragmentContainer uses findRequiredView with no type check because the
 * field is a plain View, while the other two are checked against Toolbar and TextView.
 */
package com.brilerel.ui.onstreet.extra;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilerel.R;

public class OnstreetExtraInfoActivity_ViewBinding implements Unbinder {
  private OnstreetExtraInfoActivity target;

  @UiThread
  public OnstreetExtraInfoActivity_ViewBinding(OnstreetExtraInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnstreetExtraInfoActivity_ViewBinding(OnstreetExtraInfoActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.fragmentContainer = Utils.findRequiredView(source, R.id.fragment_container, "field 'fragmentContainer'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local before the field is nulled, so the activity's view fields can
    // still be cleared. A second call throws.
    OnstreetExtraInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.fragmentContainer = null;
    target.tvTitle = null;
  }
}
