/*
 * Supplies the AirportsListView held by an AirportsListModule, either through get or through the
 * static provideView that DaggerAirportsListComponent calls.
 */
package com.brilerel.di.core.airport;

import com.brilerel.presentation.airport.AirportsListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AirportsListModule_ProvideViewFactory implements Factory<AirportsListView> {
  private final AirportsListModule module;

  public AirportsListModule_ProvideViewFactory(AirportsListModule module) {
    this.module = module;
  }

  @Override
  public AirportsListView get() {
    return provideView(module);
  }

  public static AirportsListModule_ProvideViewFactory create(AirportsListModule module) {
    return new AirportsListModule_ProvideViewFactory(module);
  }

  public static AirportsListView provideView(AirportsListModule instance) {
    // A null view from the module fails here with NullPointerException rather than later, when the
    // presenter first uses it.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
