/*
 * Builds the OnStreetApiService by passing an OkHttpClient and a DBClient to
 * DataModule.provideOnStreetApiService. The on-street client factory then takes this service
 * together with its own DBClient.
 */
package com.brilerel.di;

import com.brilerel.data.agreement.api.OnStreetApiService;
import com.brilerel.domain.agreement.database.DBClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DataModule_ProvideOnStreetApiServiceFactory implements Factory<OnStreetApiService> {
  private final DataModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<DBClient> dbClientProvider;

  public DataModule_ProvideOnStreetApiServiceFactory(DataModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<DBClient> dbClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.dbClientProvider = dbClientProvider;
  }

  @Override
  public OnStreetApiService get() {
    // Java evaluates arguments left to right, so the HTTP client is resolved before the database
    // client. Both lookups are repeated on every call.
    return provideOnStreetApiService(module, okHttpClientProvider.get(), dbClientProvider.get());
  }

  public static DataModule_ProvideOnStreetApiServiceFactory create(DataModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<DBClient> dbClientProvider) {
    return new DataModule_ProvideOnStreetApiServiceFactory(module, okHttpClientProvider, dbClientProvider);
  }

  public static OnStreetApiService provideOnStreetApiService(DataModule instance,
      OkHttpClient okHttpClient, DBClient dbClient) {
    // Static form for callers that already hold both instances. A null service from the module is
    // reported as NullPointerException.
    return Preconditions.checkNotNull(instance.provideOnStreetApiService(okHttpClient, dbClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
