/*
 * Supplies the AirportApiService: get() resolves an OkHttpClient and a DBClient from their
 * providers, then has DataModule build the service against the root URL. Nothing is cached here,
 * so repeated get() calls re-resolve both providers and rebuild through the module.
 */
package com.brilerel.di;

import com.brilerel.data.agreement.api.AirportApiService;
import com.brilerel.domain.agreement.database.DBClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DataModule_ProvideAirportApiServiceFactory
    implements Factory<AirportApiService> {
  private final DataModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<DBClient> dbClientProvider;

  public DataModule_ProvideAirportApiServiceFactory(
      DataModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<DBClient> dbClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.dbClientProvider = dbClientProvider;
  }

  @Override
  public AirportApiService get() {
    return provideAirportApiService(module, okHttpClientProvider.get(), dbClientProvider.get());
  }

  public static DataModule_ProvideAirportApiServiceFactory create(
      DataModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<DBClient> dbClientProvider) {
    return new DataModule_ProvideAirportApiServiceFactory(module, okHttpClientProvider, dbClientProvider);
  }

  public static AirportApiService provideAirportApiService(
      DataModule instance, OkHttpClient okHttpClient, DBClient dbClient) {
    // A null from the module method becomes a NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(
        instance.provideAirportApiService(okHttpClient, dbClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
