/*
 * Supplies the Application binding to the graph by asking the held BrilerelModule for it on each
 * get() call. The static provideApplication does the work and throws NullPointerException with a
 * fixed message if the module returns null.
 */
package com.brilerel;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrilerelModule_ProvideApplicationFactory
    implements Factory<Application> {
  /**
   * Set once at construction; every get() goes through this module.
   */
  private final BrilerelModule module;

  public BrilerelModule_ProvideApplicationFactory(BrilerelModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }

  /**
   * Same result as calling the constructor directly.
   */
  public static BrilerelModule_ProvideApplicationFactory create(
      BrilerelModule module) {
    return new BrilerelModule_ProvideApplicationFactory(module);
  }

  public static Application provideApplication(BrilerelModule instance) {
    return Preconditions.checkNotNull(instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
