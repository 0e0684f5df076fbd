/*
 * Exposes VehiclesGridModule.provideView as a Factory; get() and the static provideView both
 * return the module's stored view, failing with NullPointerException if it is null.
 */
package com.brilerel.di.core.main.vehicle;

import com.brilerel.presentation.main.vehicle.VehiclesGridView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VehiclesGridModule_ProvideViewFactory implements Factory<VehiclesGridView> {
  private final VehiclesGridModule module;

  public VehiclesGridModule_ProvideViewFactory(VehiclesGridModule module) {
    this.module = module;
  }

  @Override
  public VehiclesGridView get() {
    return provideView(module);
  }

  public static VehiclesGridModule_ProvideViewFactory create(VehiclesGridModule module) {
    return new VehiclesGridModule_ProvideViewFactory(module);
  }

  /**
   * Called directly by the component on each injection, so a null view fails inject(), not module
   * creation.
   */
  public static VehiclesGridView provideView(VehiclesGridModule module) {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
