/*
 * Dagger factory that supplies BookingApiService by handing an OkHttpClient and a DBClient to
 * DataModule.provideBookingApiService. get() pulls both dependencies from their providers, client
 * first, and asks the module again on every call. The static helper does the same with
 * dependencies already in hand. Both throw NullPointerException with the quoted message if the
 * module returns null.
 */
package com.brilerel.di;

import com.brilerel.data.agreement.api.BookingApiService;
import com.brilerel.domain.agreement.database.DBClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DataModule_ProvideBookingApiServiceFactory implements Factory<BookingApiService> {
  private final DataModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<DBClient> dbClientProvider;

  public DataModule_ProvideBookingApiServiceFactory(DataModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<DBClient> dbClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.dbClientProvider = dbClientProvider;
  }

  @Override
  public BookingApiService get() {
    return Preconditions.checkNotNull(
        module.provideBookingApiService(okHttpClientProvider.get(), dbClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module and the two providers; no dependency is resolved until get() runs.
   */
  public static DataModule_ProvideBookingApiServiceFactory create(DataModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<DBClient> dbClientProvider) {
    return new DataModule_ProvideBookingApiServiceFactory(module, okHttpClientProvider, dbClientProvider);
  }

  public static BookingApiService provideBookingApiService(DataModule instance,
      OkHttpClient okHttpClient, DBClient dbClient) {
    return Preconditions.checkNotNull(instance.provideBookingApiService(okHttpClient, dbClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
