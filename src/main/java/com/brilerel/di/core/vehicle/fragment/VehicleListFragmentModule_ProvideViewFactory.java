/*
 * Wraps VehicleListFragmentModule.provideView as a Factory: get returns the view the module was
 * constructed with, and throws NullPointerException if that view is null.
 */
package com.brilerel.di.core.vehicle.fragment;

import com.brilerel.presentation.vehicle.VehicleListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VehicleListFragmentModule_ProvideViewFactory implements Factory<VehicleListView> {
  private final VehicleListFragmentModule module;

  public VehicleListFragmentModule_ProvideViewFactory(VehicleListFragmentModule module) {
    this.module = module;
  }

  @Override
  public VehicleListView get() {
    return provideView(module);
  }

  public static VehicleListFragmentModule_ProvideViewFactory create(
      VehicleListFragmentModule module) {
    return new VehicleListFragmentModule_ProvideViewFactory(module);
  }

  /**
   * Static path shared with get, so callers that skip the factory get the same null check.
   */
  public static VehicleListView provideView(VehicleListFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
