/*
 * Binds the restricted zone detail activity's views through ButterKnife and later undoes it. The
 * constructor finds each view by id, stores typed references on the activity, and wires the root
 * layout and the close button to the same click handler. unbind() may run once; it clears the view
 * fields and detaches both listeners.
 */
package com.brilerel.ui.main.restricted;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.R;

public class RestrictedZoneDetailActivity_ViewBinding implements Unbinder {
  private RestrictedZoneDetailActivity target;

  private View layoutRootView;
  private View ivCloseButtonView;

  public RestrictedZoneDetailActivity_ViewBinding(RestrictedZoneDetailActivity target) {
    // For an activity, the window's decor view serves as the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public RestrictedZoneDetailActivity_ViewBinding(final RestrictedZoneDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // layoutRoot is both a field and a click target; the close button further down only needs a
    // listener.
    view = Utils.findRequiredView(source, R.id.layoutRoot, "field 'layoutRoot' and method 'onRootLayoutClicked'");
    target.layoutRoot = Utils.castView(view, R.id.layoutRoot, "field 'layoutRoot'", LinearLayout.class);
    layoutRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRootLayoutClicked();
      }
    });
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layoutContent, "field 'layoutContent'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    target.tvHTML = Utils.findRequiredViewAsType(source, R.id.tvHTML, "field 'tvHTML'", TextView.class);
    // Sends its click to the same handler as layoutRoot.
    view = Utils.findRequiredView(source, R.id.ivCloseButton, "method 'onRootLayoutClicked'");
    ivCloseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRootLayoutClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RestrictedZoneDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRoot = null;
    target.layoutContent = null;
    target.tvTitle = null;
    target.ivLogo = null;
    target.tvHTML = null;

    layoutRootView.setOnClickListener(null);
    layoutRootView = null;
    ivCloseButtonView.setOnClickListener(null);
    ivCloseButtonView = null;
  }
}
