/*
 * Dagger factory for BaseActivityView: get() goes through the static helper to return the view
 * object given to BaseActivityModule's constructor, unchanged on every call. Because no Provider
 * is involved, the result depends only on the module instance passed to create or the constructor.
 */
package com.brilerel.di.base;

import com.brilerel.presentation.base.BaseActivityView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseActivityModule_ProvideBaseActivityViewFactory implements Factory<BaseActivityView> {
  private final BaseActivityModule module;

  public BaseActivityModule_ProvideBaseActivityViewFactory(BaseActivityModule module) {
    this.module = module;
  }

  @Override
  public BaseActivityView get() {
    return provideBaseActivityView(module);
  }

  public static BaseActivityModule_ProvideBaseActivityViewFactory create(BaseActivityModule module) {
    return new BaseActivityModule_ProvideBaseActivityViewFactory(module);
  }

  public static BaseActivityView provideBaseActivityView(BaseActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBaseActivityView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
