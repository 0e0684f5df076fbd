/*
 * Exposes the view held by RestrictedZoneDetailModule both as a Factory and as a static call, and
 * refuses a null view.
 */
package com.brilerel.di.core.main.restricted;

import com.brilerel.presentation.main.restricted.RestrictedZoneDetailView;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public final class RestrictedZoneDetailModule_ProvideViewFactory implements Factory<RestrictedZoneDetailView> {
  private final RestrictedZoneDetailModule module;

  public RestrictedZoneDetailModule_ProvideViewFactory(RestrictedZoneDetailModule module) {
    this.module = module;
  }

  @Override
  public RestrictedZoneDetailView get() {
    return provideView(module);
  }

  public static RestrictedZoneDetailModule_ProvideViewFactory create(
      RestrictedZoneDetailModule module) {
    return new RestrictedZoneDetailModule_ProvideViewFactory(module);
  }

  /**
   * The component calls this directly, so a module constructed with a null view makes inject throw
   * NullPointerException.
   */
  public static RestrictedZoneDetailView provideView(RestrictedZoneDetailModule instance) {
    return checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
