/*
 * Supplies an AirportApiClient to the graph: get() resolves an AirportApiService from its provider
 * and passes it with the module to the static provideAirportApiClient. The factory caches nothing,
 * so each get() resolves the provider and calls the module method again.
 */
package com.brilerel.di;

import com.brilerel.data.agreement.api.AirportApiService;
import com.brilerel.domain.agreement.network.AirportApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideAirportApiClientFactory implements Factory<AirportApiClient> {
  private final DataModule module;

  private final Provider<AirportApiService> apiServiceProvider;

  public DataModule_ProvideAirportApiClientFactory(
      DataModule module, Provider<AirportApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AirportApiClient get() {
    return provideAirportApiClient(module, apiServiceProvider.get());
  }

  public static DataModule_ProvideAirportApiClientFactory create(
      DataModule module, Provider<AirportApiService> apiServiceProvider) {
    return new DataModule_ProvideAirportApiClientFactory(module, apiServiceProvider);
  }

  /**
   * Static path usable without a factory instance; Preconditions.checkNotNull turns a null from
   * the module into a NullPointerException carrying the message below.
   */
  public static AirportApiClient provideAirportApiClient(
      DataModule instance, AirportApiService apiService) {
    return Preconditions.checkNotNull(
        instance.provideAirportApiClient(apiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
