/*
 * Exposes the view held by ParkingReviewsModule, either through get() or through the static
 * provideView that the component calls directly. Both return the stored view and throw
 * NullPointerException when the module was built with a null view.
 */
package com.brilerel.di.core.parking.reviews;

import com.brilerel.presentation.parking.reviews.ParkingReviewsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParkingReviewsModule_ProvideViewFactory implements Factory<ParkingReviewsView> {
  private final ParkingReviewsModule module;

  public ParkingReviewsModule_ProvideViewFactory(ParkingReviewsModule module) {
    this.module = module;
  }

  @Override
  public ParkingReviewsView get() {
    return provideView(module);
  }

  public static ParkingReviewsModule_ProvideViewFactory create(ParkingReviewsModule module) {
    return new ParkingReviewsModule_ProvideViewFactory(module);
  }

  /**
   * The component calls this directly with its stored module. get() reaches the same check through
   * the module given to the constructor.
   */
  public static ParkingReviewsView provideView(ParkingReviewsModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
