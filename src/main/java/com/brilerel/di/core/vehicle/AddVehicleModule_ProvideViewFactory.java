/*
 * Exposes the AddVehicleView stored in an AddVehicleModule. get forwards to the static
 * provideView, which reads the view from the module on each call and throws a NullPointerException
 * with a fixed message when the module holds a null view.
 */
package com.brilerel.di.core.vehicle;

import com.brilerel.presentation.vehicle.AddVehicleView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddVehicleModule_ProvideViewFactory implements Factory<AddVehicleView> {
  private final AddVehicleModule module;

  public AddVehicleModule_ProvideViewFactory(AddVehicleModule module) {
    this.module = module;
  }

  @Override
  public AddVehicleView get() {
    return provideView(module);
  }

  public static AddVehicleModule_ProvideViewFactory create(AddVehicleModule module) {
    return new AddVehicleModule_ProvideViewFactory(module);
  }

  public static AddVehicleView provideView(AddVehicleModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
