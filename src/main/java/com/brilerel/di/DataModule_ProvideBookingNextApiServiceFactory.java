/*
 * Supplies the BookingNextApiService: get() resolves an OkHttpClient and a DBClient, then
 * DataModule builds the service from a Retrofit on the next API URL. The factory stores only the
 * module and the two providers, so every get() re-resolves both and calls the module method again.
 */
package com.brilerel.di;

import com.brilerel.data.agreement.api.next.BookingNextApiService;
import com.brilerel.domain.agreement.database.DBClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DataModule_ProvideBookingNextApiServiceFactory
    implements Factory<BookingNextApiService> {
  private final DataModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<DBClient> dbClientProvider;

  public DataModule_ProvideBookingNextApiServiceFactory(
      DataModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<DBClient> dbClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.dbClientProvider = dbClientProvider;
  }

  @Override
  public BookingNextApiService get() {
    return provideBookingNextApiService(module, okHttpClientProvider.get(), dbClientProvider.get());
  }

  public static DataModule_ProvideBookingNextApiServiceFactory create(
      DataModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<DBClient> dbClientProvider) {
    return new DataModule_ProvideBookingNextApiServiceFactory(module, okHttpClientProvider, dbClientProvider);
  }

  public static BookingNextApiService provideBookingNextApiService(
      DataModule instance, OkHttpClient okHttpClient, DBClient dbClient) {
    // Rejects a null service from the module with a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(
        instance.provideBookingNextApiService(okHttpClient, dbClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
