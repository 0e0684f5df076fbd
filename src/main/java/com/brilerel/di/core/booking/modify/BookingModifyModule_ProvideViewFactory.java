/*
 * Wraps BookingModifyModule.provideView as a Dagger Factory, with a static variant that the
 * component calls directly. Both return the module's stored view, or throw a NullPointerException
 * if it is null.
 */
package com.brilerel.di.core.booking.modify;

import com.brilerel.presentation.booking.modify.BookingModifyView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingModifyModule_ProvideViewFactory implements Factory<BookingModifyView> {
  private final BookingModifyModule module;

  public BookingModifyModule_ProvideViewFactory(BookingModifyModule module) {
    this.module = module;
  }

  @Override
  public BookingModifyView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BookingModifyModule_ProvideViewFactory create(BookingModifyModule module) {
    return new BookingModifyModule_ProvideViewFactory(module);
  }

  /**
   * DaggerBookingModifyComponent calls this on every presenter build, so a null view fails at
   * injection time.
   */
  public static BookingModifyView provideView(BookingModifyModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
