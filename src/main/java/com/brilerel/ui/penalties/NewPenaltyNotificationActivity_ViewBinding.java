/*
 * ButterKnife binding for the penalty notification activity. The constructor finds the three
 * content views and assigns them to the activity's fields. It then wires layoutRoot and
 * ivCloseButton to onRootLayoutClicked and layoutPayButton to onPayButtonClicked through
 * debouncing listeners. The clicked views are kept so unbind can detach their listeners; unbind
 * clears everything and throws if it is called a second time.
 */
package com.brilerel.ui.penalties;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.R;

public class NewPenaltyNotificationActivity_ViewBinding implements Unbinder {
  private NewPenaltyNotificationActivity target;

  private View layoutRootView;

  private View ivCloseButtonView;

  private View layoutPayButtonView;

  public NewPenaltyNotificationActivity_ViewBinding(NewPenaltyNotificationActivity target) {
    // Searching from the window's decor view lets every view in the activity's window be found.
    this(target, target.getWindow().getDecorView());
  }

  public NewPenaltyNotificationActivity_ViewBinding(final NewPenaltyNotificationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description when the id is missing or the view
    // has another type, so a layout change shows up as soon as the activity binds.
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layoutContent, "field 'layoutContent'", LinearLayout.class);
    target.tvPenaltyDescription = Utils.findRequiredViewAsType(source, R.id.tvPenaltyDescription, "field 'tvPenaltyDescription'", TextView.class);
    target.tvPenaltyMaxTime = Utils.findRequiredViewAsType(source, R.id.tvPenaltyMaxTime, "field 'tvPenaltyMaxTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutRoot, "method 'onRootLayoutClicked'");
    layoutRootView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRootLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCloseButton, "method 'onRootLayoutClicked'");
    ivCloseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRootLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutPayButton, "method 'onPayButtonClicked'");
    layoutPayButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPayButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewPenaltyNotificationActivity target = this.target;
    // target is set to null on the first unbind, so a second call is refused here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutContent = null;
    target.tvPenaltyDescription = null;
    target.tvPenaltyMaxTime = null;

    layoutRootView.setOnClickListener(null);
    layoutRootView = null;
    ivCloseButtonView.setOnClickListener(null);
    ivCloseButtonView = null;
    layoutPayButtonView.setOnClickListener(null);
    layoutPayButtonView = null;
  }
}
