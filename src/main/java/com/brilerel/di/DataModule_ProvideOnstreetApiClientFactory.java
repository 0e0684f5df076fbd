/*
 * Creates the OnstreetApiClient by passing a DBClient and an OnStreetApiService to
 * DataModule.provideOnstreetApiClient. The OnStreetApiService factory in this package also takes a
 * DBClient, so this client's inputs reach the DBClient binding by two routes.
 */
package com.brilerel.di;

import com.brilerel.data.agreement.api.OnStreetApiService;
import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.agreement.network.OnstreetApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideOnstreetApiClientFactory implements Factory<OnstreetApiClient> {
  private final DataModule module;

  private final Provider<DBClient> dbClientProvider;

  private final Provider<OnStreetApiService> onStreetApiServiceProvider;

  public DataModule_ProvideOnstreetApiClientFactory(DataModule module,
      Provider<DBClient> dbClientProvider,
      Provider<OnStreetApiService> onStreetApiServiceProvider) {
    this.module = module;
    this.dbClientProvider = dbClientProvider;
    this.onStreetApiServiceProvider = onStreetApiServiceProvider;
  }

  @Override
  public OnstreetApiClient get() {
    // The DBClient is resolved before the service, following parameter order. Both are looked up
    // again on each call, and the module method runs each time.
    return provideOnstreetApiClient(module, dbClientProvider.get(), onStreetApiServiceProvider.get());
  }

  public static DataModule_ProvideOnstreetApiClientFactory create(DataModule module,
      Provider<DBClient> dbClientProvider,
      Provider<OnStreetApiService> onStreetApiServiceProvider) {
    return new DataModule_ProvideOnstreetApiClientFactory(module, dbClientProvider, onStreetApiServiceProvider);
  }

  public static OnstreetApiClient provideOnstreetApiClient(DataModule instance,
      DBClient dbClient, OnStreetApiService onStreetApiService) {
    // A null client from the module throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.provideOnstreetApiClient(dbClient, onStreetApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
