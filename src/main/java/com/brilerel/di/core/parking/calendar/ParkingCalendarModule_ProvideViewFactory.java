/*
 * Exposes ParkingCalendarModule.provideView() as a Factory. get() and the static provideView both
 * return the module's stored view and throw a NullPointerException if it is null.
 */
package com.brilerel.di.core.parking.calendar;

import com.brilerel.presentation.parking.calendar.ParkingCalendarView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParkingCalendarModule_ProvideViewFactory implements Factory<ParkingCalendarView> {
  private final ParkingCalendarModule module;

  /**
   * Keeps only the module reference, so the view is read from the module on every get().
   */
  public ParkingCalendarModule_ProvideViewFactory(ParkingCalendarModule module) {
    this.module = module;
  }

  @Override
  public ParkingCalendarView get() {
    return provideView(module);
  }

  public static ParkingCalendarModule_ProvideViewFactory create(ParkingCalendarModule module) {
    return new ParkingCalendarModule_ProvideViewFactory(module);
  }

  public static ParkingCalendarView provideView(ParkingCalendarModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
