/*
 * Gives Dagger the view stored in a MainModule: get() and the static provideView both read it
 * through the module's provideView and reject null.
 */
package com.brilerel.di.core.main;

import com.brilerel.presentation.main.MainView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideViewFactory implements Factory<MainView> {
  private final MainModule module;

  public MainModule_ProvideViewFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MainView get() {
    return provideView(module);
  }

  public static MainModule_ProvideViewFactory create(MainModule module) {
    return new MainModule_ProvideViewFactory(module);
  }

  public static MainView provideView(MainModule instance) {
    // If the view was passed to MainModule as null, each request fails here with a
    // NullPointerException.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
