/*
 * Exposes the view stored in a BookingRootSelectorModule. It does so both as a Factory and through
 * the static provideView that DaggerBookingRootSelectorComponent calls.
 */
package com.brilerel.di.core.booking;

import com.brilerel.presentation.booking.BookingRootSelectorView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingRootSelectorModule_ProvideViewFactory implements Factory<BookingRootSelectorView> {
  private final BookingRootSelectorModule module;

  public BookingRootSelectorModule_ProvideViewFactory(BookingRootSelectorModule module) {
    this.module = module;
  }

  @Override
  public BookingRootSelectorView get() {
    return provideView(module);
  }

  public static BookingRootSelectorModule_ProvideViewFactory create(BookingRootSelectorModule module) {
    return new BookingRootSelectorModule_ProvideViewFactory(module);
  }

  public static BookingRootSelectorView provideView(BookingRootSelectorModule instance) {
    // Rejects a null view with NullPointerException, so a module constructed with null fails at
    // injection time.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
