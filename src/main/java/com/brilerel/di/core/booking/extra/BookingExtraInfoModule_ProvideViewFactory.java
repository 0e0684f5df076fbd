/*
 * Wraps BookingExtraInfoModule.provideView as a Factory, so every get() returns the view the
 * module was built with. The static provideView throws a NullPointerException if that stored view
 * is null, which stops a null view from being supplied to dependents such as the presenter.
 */
package com.brilerel.di.core.booking.extra;

import com.brilerel.presentation.booking.extra.BookingExtraInfoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingExtraInfoModule_ProvideViewFactory implements Factory<BookingExtraInfoView> {
  private final BookingExtraInfoModule module;

  public BookingExtraInfoModule_ProvideViewFactory(BookingExtraInfoModule module) {
    this.module = module;
  }

  @Override
  public BookingExtraInfoView get() {
    return provideView(module);
  }

  public static BookingExtraInfoModule_ProvideViewFactory create(BookingExtraInfoModule module) {
    return new BookingExtraInfoModule_ProvideViewFactory(module);
  }

  public static BookingExtraInfoView provideView(BookingExtraInfoModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
