/*
 * Creates the ParkingNextApiService by passing an OkHttpClient and a DBClient to
 * DataModule.provideParkingNextApiService. It takes the same inputs as the plain parking service
 * factory, and the parking client factory takes both results.
 */
package com.brilerel.di;

import com.brilerel.data.agreement.api.next.ParkingNextApiService;
import com.brilerel.domain.agreement.database.DBClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DataModule_ProvideParkingNextApiServiceFactory implements Factory<ParkingNextApiService> {
  private final DataModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<DBClient> dbClientProvider;

  /**
   * Only stores the providers, so no dependency is resolved until get is called.
   */
  public DataModule_ProvideParkingNextApiServiceFactory(DataModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<DBClient> dbClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.dbClientProvider = dbClientProvider;
  }

  @Override
  public ParkingNextApiService get() {
    // Resolves the HTTP client first and the database client second on every call, with no caching
    // in this class.
    return provideParkingNextApiService(module, okHttpClientProvider.get(), dbClientProvider.get());
  }

  public static DataModule_ProvideParkingNextApiServiceFactory create(DataModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<DBClient> dbClientProvider) {
    return new DataModule_ProvideParkingNextApiServiceFactory(module, okHttpClientProvider, dbClientProvider);
  }

  public static ParkingNextApiService provideParkingNextApiService(DataModule instance,
      OkHttpClient okHttpClient, DBClient dbClient) {
    // Throws NullPointerException rather than returning a null service.
    return Preconditions.checkNotNull(instance.provideParkingNextApiService(okHttpClient, dbClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
