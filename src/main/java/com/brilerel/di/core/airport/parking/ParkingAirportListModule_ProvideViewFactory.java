/*
 * Gives the graph the view held by ParkingAirportListModule, either through get() or through the
 * static provideView used by the component.
 */
package com.brilerel.di.core.airport.parking;

import com.brilerel.presentation.airport.parking.ParkingAirportListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParkingAirportListModule_ProvideViewFactory implements Factory<ParkingAirportListView> {
  private final ParkingAirportListModule module;

  public ParkingAirportListModule_ProvideViewFactory(ParkingAirportListModule module) {
    this.module = module;
  }

  @Override
  public ParkingAirportListView get() {
    return provideView(module);
  }

  public static ParkingAirportListModule_ProvideViewFactory create(ParkingAirportListModule module) {
    return new ParkingAirportListModule_ProvideViewFactory(module);
  }

  /**
   * A module constructed with a null view fails here with a NullPointerException, at injection
   * time rather than when the module is created.
   */
  public static ParkingAirportListView provideView(ParkingAirportListModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
