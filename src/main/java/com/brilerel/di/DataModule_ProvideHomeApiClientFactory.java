/*
 * Turns a HomeNextApiService into a HomeApiClient through DataModule.provideHomeApiClient. The
 * service comes from the factory that combines an OkHttpClient with a DBClient.
 */
package com.brilerel.di;

import com.brilerel.data.agreement.api.next.HomeNextApiService;
import com.brilerel.domain.agreement.network.HomeApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideHomeApiClientFactory implements Factory<HomeApiClient> {
  private final DataModule module;

  private final Provider<HomeNextApiService> apiServiceProvider;

  public DataModule_ProvideHomeApiClientFactory(DataModule module,
      Provider<HomeNextApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public HomeApiClient get() {
    // Each call resolves the service and calls the module again. Repeated get calls therefore
    // yield whatever the module produces per call, since nothing is cached here.
    return provideHomeApiClient(module, apiServiceProvider.get());
  }

  public static DataModule_ProvideHomeApiClientFactory create(DataModule module,
      Provider<HomeNextApiService> apiServiceProvider) {
    return new DataModule_ProvideHomeApiClientFactory(module, apiServiceProvider);
  }

  public static HomeApiClient provideHomeApiClient(DataModule instance,
      HomeNextApiService apiService) {
    // Rejects a null module result with NullPointerException.
    return Preconditions.checkNotNull(instance.provideHomeApiClient(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
