/*
 * Wraps SuccessMessageInfoModule.provideView, usable as an instance through create and get, or
 * through the static provideView that the component calls directly.
 */
package com.brilerel.di.core.info;

import com.brilerel.presentation.info.SuccessMessageInfoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SuccessMessageInfoModule_ProvideViewFactory implements Factory<SuccessMessageInfoView> {
  private final SuccessMessageInfoModule module;

  public SuccessMessageInfoModule_ProvideViewFactory(SuccessMessageInfoModule module) {  
    this.module = module;
  }

  @Override
  public SuccessMessageInfoView get() {  
    return provideView(module);
  }

  public static SuccessMessageInfoModule_ProvideViewFactory create(SuccessMessageInfoModule module) {  
    return new SuccessMessageInfoModule_ProvideViewFactory(module);
  }

  /**
   * Throws NullPointerException when the module holds a null view, such as one constructed with
   * null.
   */
  public static SuccessMessageInfoView provideView(SuccessMessageInfoModule instance) {  
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
