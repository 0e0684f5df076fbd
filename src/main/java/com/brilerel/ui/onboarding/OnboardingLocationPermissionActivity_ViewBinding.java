/*
 * Wires the location-permission onboarding activity's two text buttons to its handlers and later
 * detaches them. The constructor finds each view under the given root, keeps it in a field and
 * installs a debouncing click listener that calls onCancelButtonClicked or onAcceptButtonClicked
 * on the activity. unbind clears the target and removes both listeners, so the views no longer
 * hold the activity.
 */
package com.brilerel.ui.onboarding;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.R;

public class OnboardingLocationPermissionActivity_ViewBinding implements Unbinder {
  private OnboardingLocationPermissionActivity target;

  private View view7f0905dc;

  private View view7f0905a0;

  @UiThread
  public OnboardingLocationPermissionActivity_ViewBinding(OnboardingLocationPermissionActivity target) {
    // The decor view is used as the root, so this form works only after the activity's content
    // view is set; otherwise findRequiredView throws because the ids are not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnboardingLocationPermissionActivity_ViewBinding(final OnboardingLocationPermissionActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvCancelButton, "method 'onCancelButtonClicked'");
    view7f0905dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAcceptButton, "method 'onAcceptButtonClicked'");
    view7f0905a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcceptButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0905dc.setOnClickListener(null);
    view7f0905dc = null;
    view7f0905a0.setOnClickListener(null);
    view7f0905a0 = null;
  }
}
