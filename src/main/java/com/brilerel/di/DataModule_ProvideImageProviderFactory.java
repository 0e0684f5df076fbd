/*
 * Returns the ImageProvider built by DataModule.provideImageProvider, which needs no other
 * bindings.
 */
package com.brilerel.di;

import com.brilerel.data.agreement.ImageProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideImageProviderFactory implements Factory<ImageProvider> {
  private final DataModule module;

  public DataModule_ProvideImageProviderFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public ImageProvider get() {
    // Calls the module anew on each invocation, because this class keeps no instance between
    // calls.
    return provideImageProvider(module);
  }

  public static DataModule_ProvideImageProviderFactory create(DataModule module) {
    return new DataModule_ProvideImageProviderFactory(module);
  }

  public static ImageProvider provideImageProvider(DataModule instance) {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.provideImageProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
