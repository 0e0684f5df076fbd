package com.brilerel.di.core.onboarding;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.ui.onboarding.OnboardingLocationPermissionActivity;

import dagger.Component;

/**
 * Its implementation reads DBClient, the executor, the token manager and the API clients from
 * BrilerelComponent. No binding is scoped, so nothing is cached.
 */
@OnboardingLocationPermissionActivityScope
@Component(dependencies = BrilerelComponent.class, modules = {
        BaseActivityModule.class,
        OnboardingLocationPermissionModule.class
})
public interface OnboardingLocationPermissionComponent {
    void inject(OnboardingLocationPermissionActivity onboardingLocationPermissionActivity);
}
