/*
 * View contract for the onboarding screen, adding nothing to BaseView.
 */
package com.brilerel.presentation.onboarding;

import com.brilerel.presentation.base.BaseView;

public interface OnboardingView extends BaseView {
}
