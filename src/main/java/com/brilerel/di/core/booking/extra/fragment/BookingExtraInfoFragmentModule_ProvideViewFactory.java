/*
 * Exposes BookingExtraInfoFragmentModule.provideView as a Factory whose get() returns the view
 * stored in the module. The static provideView performs the same lookup without a factory
 * instance, and it throws a NullPointerException if the stored view is null.
 */
package com.brilerel.di.core.booking.extra.fragment;

import com.brilerel.presentation.booking.extra.fragment.BookingExtraInfoFragmentView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingExtraInfoFragmentModule_ProvideViewFactory implements Factory<BookingExtraInfoFragmentView> {
  private final BookingExtraInfoFragmentModule module;

  public BookingExtraInfoFragmentModule_ProvideViewFactory(BookingExtraInfoFragmentModule module) {
    this.module = module;
  }

  @Override
  public BookingExtraInfoFragmentView get() {
    // Delegates to the static method, so both paths share the same null check.
    return provideView(module);
  }

  public static BookingExtraInfoFragmentModule_ProvideViewFactory create(BookingExtraInfoFragmentModule module) {
    return new BookingExtraInfoFragmentModule_ProvideViewFactory(module);
  }

  public static BookingExtraInfoFragmentView provideView(BookingExtraInfoFragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
