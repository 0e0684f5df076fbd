/*
 * Wraps OnboardingModule.provideView as a Factory. get() and the static provideView both return
 * the module's stored view, and both throw a NullPointerException if it is null.
 */
package com.brilerel.di.core.onboarding;

import com.brilerel.presentation.onboarding.OnboardingView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingModule_ProvideViewFactory implements Factory<OnboardingView> {
  private final OnboardingModule module;

  public OnboardingModule_ProvideViewFactory(OnboardingModule module) {
    this.module = module;
  }

  @Override
  public OnboardingView get() {
    return provideView(module);
  }

  public static OnboardingModule_ProvideViewFactory create(OnboardingModule module) {
    return new OnboardingModule_ProvideViewFactory(module);
  }

  public static OnboardingView provideView(OnboardingModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
