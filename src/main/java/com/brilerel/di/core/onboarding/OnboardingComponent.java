/*
 * Declares the onboarding screen's injector, which combines objects exposed by BrilerelComponent
 * with bindings from BaseActivityModule and OnboardingModule to fill an OnboardingActivity.
 */
package com.brilerel.di.core.onboarding;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.ui.onboarding.OnboardingActivity;

import dagger.Component;

@OnboardingActivityScope
@Component(dependencies = BrilerelComponent.class, modules = {
        BaseActivityModule.class,
        OnboardingModule.class
})
public interface OnboardingComponent {
    void inject(OnboardingActivity onboardingActivity);
}
