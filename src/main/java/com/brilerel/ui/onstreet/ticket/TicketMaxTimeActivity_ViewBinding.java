/*
 * Links TicketMaxTimeActivity's two view fields and three click bindings to views found under a
 * root view, and undoes that on unbind. The root layout and the close icon both call
 * onRootLayoutClicked, and the off-street button calls onOffstreetButtonClicked. It has no parent
 * binding, so the constructor and unbind cover all of the activity's bindings.
 */
package com.brilerel.ui.onstreet.ticket;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.R;

public class TicketMaxTimeActivity_ViewBinding implements Unbinder {
  private TicketMaxTimeActivity target;

  /**
   * Root layout view, kept to remove its listener in unbind.
   */
  private View view7f090383;

  /**
   * Close icon view, kept for the same reason.
   */
  private View view7f090259;

  /**
   * Off-street button view, kept for the same reason.
   */
  private View view7f0903cf;

  public TicketMaxTimeActivity_ViewBinding(TicketMaxTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TicketMaxTimeActivity_ViewBinding(final TicketMaxTimeActivity target, View source) {
    this.target = target;

    View view;
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layoutContent, "field 'layoutContent'", LinearLayout.class);
    target.tvMaxTime = Utils.findRequiredViewAsType(source, R.id.tvMaxTime, "field 'tvMaxTime'", TextView.class);
    // The root has no field on this activity; it is looked up only to get a listener.
    view = Utils.findRequiredView(source, R.id.layoutRoot, "method 'onRootLayoutClicked'");
    view7f090383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRootLayoutClicked();
      }
    });
    // A second view is wired to the same handler, so both the root and the close icon close the
    // panel.
    view = Utils.findRequiredView(source, R.id.ivCloseButton, "method 'onRootLayoutClicked'");
    view7f090259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRootLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llOffStreetButton, "method 'onOffstreetButtonClicked'");
    view7f0903cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOffstreetButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TicketMaxTimeActivity target = this.target;
    // A repeat unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutContent = null;
    target.tvMaxTime = null;

    // Removing the listeners drops their captured reference to the activity.
    view7f090383.setOnClickListener(null);
    view7f090383 = null;
    view7f090259.setOnClickListener(null);
    view7f090259 = null;
    view7f0903cf.setOnClickListener(null);
    view7f0903cf = null;
  }
}
