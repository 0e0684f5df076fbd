/*
 * Dagger factory for the @ActivityContext Context binding: get() delegates to the static helper,
 * which asks BaseActivityModule for its activity and throws a NullPointerException if that is
 * null. No Provider is needed because the module method takes no arguments.
 */
package com.brilerel.di.base;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseActivityModule_ProvideActivityContextFactory implements Factory<Context> {
  private final BaseActivityModule module;

  public BaseActivityModule_ProvideActivityContextFactory(BaseActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideActivityContext(module);
  }

  public static BaseActivityModule_ProvideActivityContextFactory create(BaseActivityModule module) {
    return new BaseActivityModule_ProvideActivityContextFactory(module);
  }

  public static Context provideActivityContext(BaseActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideActivityContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
