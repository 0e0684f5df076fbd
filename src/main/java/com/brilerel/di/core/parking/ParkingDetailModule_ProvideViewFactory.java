/*
 * Supplies a ParkingDetailView by calling ParkingDetailModule.provideView(), either from a Factory
 * instance that holds the module or from the static provideView. Both paths go through the same
 * null check.
 */
package com.brilerel.di.core.parking;

import com.brilerel.presentation.parking.ParkingDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParkingDetailModule_ProvideViewFactory implements Factory<ParkingDetailView> {
  private final ParkingDetailModule module;

  public ParkingDetailModule_ProvideViewFactory(ParkingDetailModule module) {
    this.module = module;
  }

  @Override
  public ParkingDetailView get() {
    return provideView(module);
  }

  public static ParkingDetailModule_ProvideViewFactory create(ParkingDetailModule module) {
    return new ParkingDetailModule_ProvideViewFactory(module);
  }

  public static ParkingDetailView provideView(ParkingDetailModule instance) {
    // checkNotNull throws a NullPointerException with this message when the module's provideView()
    // returns null, so the failure shows up at injection time.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
