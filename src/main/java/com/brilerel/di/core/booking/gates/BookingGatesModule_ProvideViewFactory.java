/*
 * Adapts BookingGatesModule.provideView to Dagger's Factory interface. Both get() and the static
 * provideView return the view stored in the module, and a null one causes a NullPointerException.
 */
package com.brilerel.di.core.booking.gates;

import com.brilerel.presentation.booking.gates.BookingGatesView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingGatesModule_ProvideViewFactory implements Factory<BookingGatesView> {
  private final BookingGatesModule module;

  public BookingGatesModule_ProvideViewFactory(BookingGatesModule module) {
    this.module = module;
  }

  @Override
  public BookingGatesView get() {
    return provideView(module);
  }

  public static BookingGatesModule_ProvideViewFactory create(BookingGatesModule module) {
    return new BookingGatesModule_ProvideViewFactory(module);
  }

  /**
   * Called directly by DaggerBookingGatesComponent, bypassing any factory instance.
   */
  public static BookingGatesView provideView(BookingGatesModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
