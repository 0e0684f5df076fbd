/*
 * Supplies the CitiesApiService: get() resolves an OkHttpClient and a DBClient, and DataModule
 * builds the service from a Retrofit on the root URL through its on-street helper. Neither
 * provider result nor the service is cached in this factory, so each get() repeats the whole path.
 */
package com.brilerel.di;

import com.brilerel.data.agreement.api.CitiesApiService;
import com.brilerel.domain.agreement.database.DBClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DataModule_ProvideCitiesApiServiceFactory implements Factory<CitiesApiService> {
  private final DataModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<DBClient> dbClientProvider;

  public DataModule_ProvideCitiesApiServiceFactory(
      DataModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<DBClient> dbClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.dbClientProvider = dbClientProvider;
  }

  @Override
  public CitiesApiService get() {
    return provideCitiesApiService(module, okHttpClientProvider.get(), dbClientProvider.get());
  }

  public static DataModule_ProvideCitiesApiServiceFactory create(
      DataModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<DBClient> dbClientProvider) {
    return new DataModule_ProvideCitiesApiServiceFactory(module, okHttpClientProvider, dbClientProvider);
  }

  public static CitiesApiService provideCitiesApiService(
      DataModule instance, OkHttpClient okHttpClient, DBClient dbClient) {
    // A null service from the module surfaces as a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideCitiesApiService(okHttpClient, dbClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
