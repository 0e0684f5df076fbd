/*
 * Supplies the Context binding to the graph by asking the held BrilerelModule on each get() call.
 * The static provideContext does the work and throws NullPointerException with a fixed message
 * when the module returns null.
 */
package com.brilerel;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrilerelModule_ProvideContextFactory
    implements Factory<Context> {
  /**
   * Set once at construction; every get() goes through this module.
   */
  private final BrilerelModule module;

  public BrilerelModule_ProvideContextFactory(BrilerelModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  /**
   * Same result as calling the constructor directly.
   */
  public static BrilerelModule_ProvideContextFactory create(
      BrilerelModule module) {
    return new BrilerelModule_ProvideContextFactory(module);
  }

  public static Context provideContext(BrilerelModule instance) {
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
