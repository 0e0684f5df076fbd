/*
 * Supplies the BookingOverstayView held by BookingOverstayModule to Dagger; get() and the static
 * provideView both call the module's provideView on every request.
 */
package com.brilerel.di.core.booking;

import com.brilerel.presentation.booking.BookingOverstayView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingOverstayModule_ProvideViewFactory implements Factory<BookingOverstayView> {
  private final BookingOverstayModule module;

  public BookingOverstayModule_ProvideViewFactory(BookingOverstayModule module) {
    this.module = module;
  }

  @Override
  public BookingOverstayView get() {
    return provideView(module);
  }

  public static BookingOverstayModule_ProvideViewFactory create(BookingOverstayModule module) {
    return new BookingOverstayModule_ProvideViewFactory(module);
  }

  public static BookingOverstayView provideView(BookingOverstayModule instance) {
    // A null view from the module makes checkNotNull throw a NullPointerException with this
    // message instead of returning.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
