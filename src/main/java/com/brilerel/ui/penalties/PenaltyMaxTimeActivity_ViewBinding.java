/*
 * Binds the activity's views by id and wires three of them to onRootLayoutClicked; unbind undoes
 * this once. A constructor must run before the activity touches layoutContent or tvPenaltyMaxTime,
 * and after unbind those fields are null again.
 */
package com.brilerel.ui.penalties;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.R;

public class PenaltyMaxTimeActivity_ViewBinding implements Unbinder {
  private PenaltyMaxTimeActivity target;

  private View layoutRootView;

  private View ivCloseButtonView;

  private View tvOkButtonView;

  public PenaltyMaxTimeActivity_ViewBinding(PenaltyMaxTimeActivity target) {
    // Uses the window's decor view as the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public PenaltyMaxTimeActivity_ViewBinding(final PenaltyMaxTimeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not of the given type; the quoted text names the
    // field in that error.
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layoutContent, "field 'layoutContent'", LinearLayout.class);
    target.tvPenaltyMaxTime = Utils.findRequiredViewAsType(source, R.id.tvPenaltyMaxTime, "field 'tvPenaltyMaxTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutRoot, "method 'onRootLayoutClicked'");
    layoutRootView = view;
    // A debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a double tap runs onRootLayoutClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRootLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCloseButton, "method 'onRootLayoutClicked'");
    ivCloseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRootLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOkButton, "method 'onRootLayoutClicked'");
    tvOkButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRootLayoutClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PenaltyMaxTimeActivity target = this.target;
    // A second unbind fails here because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutContent = null;
    target.tvPenaltyMaxTime = null;

    // Listeners are removed so the views no longer hold a reference to the activity.
    layoutRootView.setOnClickListener(null);
    layoutRootView = null;
    ivCloseButtonView.setOnClickListener(null);
    ivCloseButtonView = null;
    tvOkButtonView.setOnClickListener(null);
    tvOkButtonView = null;
  }
}
