/*
 * Wraps OnboardingLocationPermissionModule.provideView as a Factory. Both get() and the static
 * provideView return the view held by the module, and both throw a NullPointerException if that
 * view is null.
 */
package com.brilerel.di.core.onboarding;

import com.brilerel.presentation.onboarding.OnboardingLocationPermissionView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingLocationPermissionModule_ProvideViewFactory implements Factory<OnboardingLocationPermissionView> {
  private final OnboardingLocationPermissionModule module;

  public OnboardingLocationPermissionModule_ProvideViewFactory(
      OnboardingLocationPermissionModule module) {
    this.module = module;
  }

  @Override
  public OnboardingLocationPermissionView get() {
    return provideView(module);
  }

  public static OnboardingLocationPermissionModule_ProvideViewFactory create(
      OnboardingLocationPermissionModule module) {
    return new OnboardingLocationPermissionModule_ProvideViewFactory(module);
  }

  /**
   * The component calls this static method directly during inject, so no Factory instance is
   * needed on that path.
   */
  public static OnboardingLocationPermissionView provideView(
      OnboardingLocationPermissionModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
