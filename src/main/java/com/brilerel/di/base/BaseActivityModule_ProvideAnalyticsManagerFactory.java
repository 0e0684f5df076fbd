/*
 * Dagger factory for AnalyticsManager: each get() fetches a Context from contextProvider and
 * passes it to BaseActivityModule.provideAnalyticsManager through the static helper. Nothing is
 * cached, so each call constructs a new AnalyticsManager.
 */
package com.brilerel.di.base;

import android.content.Context;

import com.brilerel.domain.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseActivityModule_ProvideAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  private final BaseActivityModule module;

  private final Provider<Context> contextProvider;

  public BaseActivityModule_ProvideAnalyticsManagerFactory(
      BaseActivityModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsManager get() {
    return provideAnalyticsManager(module, contextProvider.get());
  }

  public static BaseActivityModule_ProvideAnalyticsManagerFactory create(
      BaseActivityModule module, Provider<Context> contextProvider) {
    return new BaseActivityModule_ProvideAnalyticsManagerFactory(module, contextProvider);
  }

  public static AnalyticsManager provideAnalyticsManager(BaseActivityModule instance,
      Context context) {
    return Preconditions.checkNotNull(
        instance.provideAnalyticsManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
