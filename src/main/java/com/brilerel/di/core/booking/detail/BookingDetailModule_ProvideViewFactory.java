/*
 * Exposes the view held by a BookingDetailModule, either through get() on an instance or through
 * the static provideView, which the component calls directly.
 */
package com.brilerel.di.core.booking.detail;

import com.brilerel.presentation.booking.detail.BookingDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingDetailModule_ProvideViewFactory implements Factory<BookingDetailView> {
  private final BookingDetailModule module;

  public BookingDetailModule_ProvideViewFactory(BookingDetailModule module) {
    this.module = module;
  }

  @Override
  public BookingDetailView get() {
    return provideView(module);
  }

  public static BookingDetailModule_ProvideViewFactory create(BookingDetailModule module) {
    return new BookingDetailModule_ProvideViewFactory(module);
  }

  /**
   * Throws NullPointerException when the module was built with a null view, since provideView is
   * not marked nullable.
   */
  public static BookingDetailView provideView(BookingDetailModule module) {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
