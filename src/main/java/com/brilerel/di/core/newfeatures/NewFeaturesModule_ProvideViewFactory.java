/*
 * Supplies the NewFeaturesView returned by NewFeaturesModule; both get() and the static
 * provideView delegate to the module and throw NullPointerException if it returns null.
 */
package com.brilerel.di.core.newfeatures;

import com.brilerel.presentation.newfeatures.NewFeaturesView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewFeaturesModule_ProvideViewFactory implements Factory<NewFeaturesView> {
  private final NewFeaturesModule module;

  public NewFeaturesModule_ProvideViewFactory(NewFeaturesModule module) {
    this.module = module;
  }

  @Override
  public NewFeaturesView get() {
    // Nothing is cached here, so each get() calls the module's provideView again.
    return provideView(module);
  }

  public static NewFeaturesModule_ProvideViewFactory create(NewFeaturesModule module) {
    return new NewFeaturesModule_ProvideViewFactory(module);
  }

  public static NewFeaturesView provideView(NewFeaturesModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
