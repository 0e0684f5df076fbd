/*
 * Wraps ParkingFiltersModule.provideView as a Dagger Factory; get() and the static provideView
 * both return the module's stored view.
 */
package com.brilerel.di.core.filters;

import com.brilerel.presentation.filters.ParkingFiltersView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParkingFiltersModule_ProvideViewFactory implements Factory<ParkingFiltersView> {
  private final ParkingFiltersModule module;

  public ParkingFiltersModule_ProvideViewFactory(ParkingFiltersModule module) {
    this.module = module;
  }

  @Override
  public ParkingFiltersView get() {
    return provideView(module);
  }

  public static ParkingFiltersModule_ProvideViewFactory create(ParkingFiltersModule module) {
    return new ParkingFiltersModule_ProvideViewFactory(module);
  }

  public static ParkingFiltersView provideView(ParkingFiltersModule instance) {
    // A module constructed with a null view throws NullPointerException here on each request, not
    // at construction.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
