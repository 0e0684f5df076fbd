/*
 * Binds BottomMenuActivity's option container and title fields, sends clicks on the root view to
 * onRootLayoutClicked, and clears all of this again on unbind. Lookups run against the given
 * source view, which the one-argument constructor takes to be the window's decor view. A lookup
 * fails if its id is missing or the view has another type.
 */
package com.brilerel.ui.menu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.R;

public class BottomMenuActivity_ViewBinding implements Unbinder {
  private BottomMenuActivity target;

  /**
   * Held so that unbind can remove the root view's click listener.
   */
  private View view7f0b0341;

  public BottomMenuActivity_ViewBinding(BottomMenuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BottomMenuActivity_ViewBinding(final BottomMenuActivity target, View source) {
    this.target = target;

    View view;
    target.layoutOptions = Utils.findRequiredViewAsType(source, R.id.layoutOptions, "field 'layoutOptions'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutRoot, "method 'onRootLayoutClicked'");
    view7f0b0341 = view;
    // Debounced, so rapid repeated taps on the root are dropped before the dismiss handler is
    // called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRootLayoutClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BottomMenuActivity target = this.target;
    // Calling unbind twice throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutOptions = null;
    target.tvTitle = null;

    view7f0b0341.setOnClickListener(null);
    view7f0b0341 = null;
  }
}
