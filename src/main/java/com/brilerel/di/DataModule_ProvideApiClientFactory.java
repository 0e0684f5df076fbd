/*
 * Supplies ApiClient with no dependencies beyond the module: get() delegates to the static
 * provideApiClient, which calls DataModule.provideApiClient and turns a null result into a
 * NullPointerException.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.ApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideApiClientFactory implements Factory<ApiClient> {
  private final DataModule module;

  public DataModule_ProvideApiClientFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public ApiClient get() {
    return provideApiClient(module);
  }

  public static DataModule_ProvideApiClientFactory create(DataModule module) {
    return new DataModule_ProvideApiClientFactory(module);
  }

  public static ApiClient provideApiClient(DataModule instance) {
    return Preconditions.checkNotNull(
        instance.provideApiClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
