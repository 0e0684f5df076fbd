/*
 * Supplies the module's stored VehicleListView, either through get or through the static
 * provideView that DaggerVehicleListComponent calls. The module holds one view, so every call
 * returns that same object, and a null view throws a NullPointerException with the @Provides
 * message.
 */
package com.brilerel.di.core.vehicle;

import com.brilerel.presentation.vehicle.VehicleListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VehicleListModule_ProvideViewFactory
    implements Factory<VehicleListView> {
  private final VehicleListModule module;

  public VehicleListModule_ProvideViewFactory(VehicleListModule module) {
    this.module = module;
  }

  @Override
  public VehicleListView get() {
    return provideView(module);
  }

  public static VehicleListModule_ProvideViewFactory create(VehicleListModule module) {
    return new VehicleListModule_ProvideViewFactory(module);
  }

  public static VehicleListView provideView(VehicleListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
