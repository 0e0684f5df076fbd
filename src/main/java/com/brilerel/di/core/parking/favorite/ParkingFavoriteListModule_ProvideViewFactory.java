/*
 * Supplies the module's ParkingFavoriteListView, either through get() on an instance holding the
 * module or through the static provideView, which the component calls directly. Both paths end in
 * the static method. It throws a NullPointerException when the module returns null, for example
 * when the module was built with a null view.
 */
package com.brilerel.di.core.parking.favorite;

import com.brilerel.presentation.parking.favorite.ParkingFavoriteListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParkingFavoriteListModule_ProvideViewFactory implements Factory<ParkingFavoriteListView> {
  private final ParkingFavoriteListModule module;

  public ParkingFavoriteListModule_ProvideViewFactory(ParkingFavoriteListModule module) {
    this.module = module;
  }

  @Override
  public ParkingFavoriteListView get() {
    return provideView(module);
  }

  public static ParkingFavoriteListModule_ProvideViewFactory create(
      ParkingFavoriteListModule module) {
    return new ParkingFavoriteListModule_ProvideViewFactory(module);
  }

  public static ParkingFavoriteListView provideView(ParkingFavoriteListModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
