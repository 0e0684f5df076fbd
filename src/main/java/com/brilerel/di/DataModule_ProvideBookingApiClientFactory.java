/*
 * Supplies the BookingApiClient: get() resolves the BookingNextApiService from its provider and
 * hands it to DataModule.provideBookingApiClient through the static method. No result is stored
 * here, so each get() re-resolves the service provider and calls the module again.
 */
package com.brilerel.di;

import com.brilerel.data.agreement.api.next.BookingNextApiService;
import com.brilerel.domain.agreement.network.BookingApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideBookingApiClientFactory implements Factory<BookingApiClient> {
  private final DataModule module;

  private final Provider<BookingNextApiService> bookingNextApiServiceProvider;

  public DataModule_ProvideBookingApiClientFactory(
      DataModule module, Provider<BookingNextApiService> bookingNextApiServiceProvider) {
    this.module = module;
    this.bookingNextApiServiceProvider = bookingNextApiServiceProvider;
  }

  @Override
  public BookingApiClient get() {
    return provideBookingApiClient(module, bookingNextApiServiceProvider.get());
  }

  public static DataModule_ProvideBookingApiClientFactory create(
      DataModule module, Provider<BookingNextApiService> bookingNextApiServiceProvider) {
    return new DataModule_ProvideBookingApiClientFactory(module, bookingNextApiServiceProvider);
  }

  /**
   * Usable directly with a module instance and service; a null from the module surfaces as a
   * NullPointerException with the message below.
   */
  public static BookingApiClient provideBookingApiClient(
      DataModule instance, BookingNextApiService bookingNextApiService) {
    return Preconditions.checkNotNull(
        instance.provideBookingApiClient(bookingNextApiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
