/*
 * Factory that returns the view stored in a BookingCheckoutModule. get and the static provideView
 * hand back that same object each time, throwing NullPointerException if the module holds null.
 */
package com.brilerel.di.core.booking;

import com.brilerel.presentation.booking.BookingCheckoutView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingCheckoutModule_ProvideViewFactory implements Factory<BookingCheckoutView> {
  private final BookingCheckoutModule module;

  public BookingCheckoutModule_ProvideViewFactory(
      BookingCheckoutModule module) {
    this.module = module;
  }

  @Override
  public BookingCheckoutView get() {
    return provideView(module);
  }

  public static BookingCheckoutModule_ProvideViewFactory create(
      BookingCheckoutModule module) {
    return new BookingCheckoutModule_ProvideViewFactory(module);
  }

  /**
   * Static form usable without a Factory instance; get delegates to it.
   */
  public static BookingCheckoutView provideView(BookingCheckoutModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
