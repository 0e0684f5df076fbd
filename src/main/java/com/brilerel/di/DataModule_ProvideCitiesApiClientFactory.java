/*
 * Supplies the CitiesApiClient: get() resolves a DBClient and a CitiesApiService from their
 * providers and passes both, in that order, to DataModule.provideCitiesApiClient. Each get()
 * resolves the providers again and calls the module again, because the factory keeps only the
 * module and the providers.
 */
package com.brilerel.di;

import com.brilerel.data.agreement.api.CitiesApiService;
import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.agreement.network.CitiesApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideCitiesApiClientFactory implements Factory<CitiesApiClient> {
  private final DataModule module;

  private final Provider<DBClient> dbClientProvider;

  private final Provider<CitiesApiService> citiesApiServiceProvider;

  public DataModule_ProvideCitiesApiClientFactory(
      DataModule module,
      Provider<DBClient> dbClientProvider,
      Provider<CitiesApiService> citiesApiServiceProvider) {
    this.module = module;
    this.dbClientProvider = dbClientProvider;
    this.citiesApiServiceProvider = citiesApiServiceProvider;
  }

  @Override
  public CitiesApiClient get() {
    // Argument order must match the module method's parameters: DBClient first, then the cities
    // service.
    return provideCitiesApiClient(module, dbClientProvider.get(), citiesApiServiceProvider.get());
  }

  public static DataModule_ProvideCitiesApiClientFactory create(
      DataModule module,
      Provider<DBClient> dbClientProvider,
      Provider<CitiesApiService> citiesApiServiceProvider) {
    return new DataModule_ProvideCitiesApiClientFactory(
        module, dbClientProvider, citiesApiServiceProvider);
  }

  /**
   * Preconditions.checkNotNull turns a null client from the module into a NullPointerException
   * with the message below.
   */
  public static CitiesApiClient provideCitiesApiClient(
      DataModule instance, DBClient dbClient, CitiesApiService citiesApiService) {
    return Preconditions.checkNotNull(
        instance.provideCitiesApiClient(dbClient, citiesApiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
