/*
 * Binds the onboarding layout: the pager and main button become activity fields, and both the main
 * and skip buttons get debounced click listeners that call the activity. unbind reverses this and
 * may run only once, since a second call finds target cleared and throws.
 */
package com.brilerel.ui.onboarding;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.R;
import com.brilerel.views.designSystem.buttons.DesignSystemButton;
import com.brilerel.views.pager.SwipeSelectorViewPager;

public class OnboardingActivity_ViewBinding implements Unbinder {
  private OnboardingActivity target;

  private View tvOnboardingButtonView;

  private View tvSkipButtonView;

  public OnboardingActivity_ViewBinding(OnboardingActivity target) {
    // Uses the decor view as the search root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OnboardingActivity_ViewBinding(final OnboardingActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or is not a SwipeSelectorViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", SwipeSelectorViewPager.class);
    // The same view is stored as a field and also given the click listener; castView checks that
    // it is a DesignSystemButton.
    view = Utils.findRequiredView(source, R.id.tvOnboardingButton, "field 'tvOnboardingButton' and method 'onButtonClicked'");
    target.tvOnboardingButton = Utils.castView(view, R.id.tvOnboardingButton, "field 'tvOnboardingButton'", DesignSystemButton.class);
    tvOnboardingButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked();
      }
    });
    // The skip button is not an activity field; only this binding keeps it, so that unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.tvSkipButton, "method 'onSkipButtonClicked'");
    tvSkipButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OnboardingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tvOnboardingButton = null;

    tvOnboardingButtonView.setOnClickListener(null);
    tvOnboardingButtonView = null;
    tvSkipButtonView.setOnClickListener(null);
    tvSkipButtonView = null;
  }
}
