/*
 * Hands out the view held by a BookingTabsModule, either through get() or the static provideView,
 * and both reject a null view with NullPointerException.
 */
package com.brilerel.di.core.booking.list;

import com.brilerel.presentation.booking.list.BookingTabsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingTabsModule_ProvideViewFactory implements Factory<BookingTabsView> {
  private final BookingTabsModule module;

  public BookingTabsModule_ProvideViewFactory(BookingTabsModule module) {
    this.module = module;
  }

  @Override
  public BookingTabsView get() {
    return provideView(module);
  }

  public static BookingTabsModule_ProvideViewFactory create(BookingTabsModule module) {
    return new BookingTabsModule_ProvideViewFactory(module);
  }

  /**
   * Returns the same view object on every call, since the module keeps a single field.
   */
  public static BookingTabsView provideView(BookingTabsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
