/*
 * Supplies a WalletApiClient by passing a WalletApiService from its provider to DataModule's
 * provide method. get() resolves the service and delegates to the static helper, which throws a
 * NullPointerException if the module returns null.
 */
package com.brilerel.di;

import com.brilerel.data.agreement.api.WalletApiService;
import com.brilerel.domain.agreement.network.WalletApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideWalletApiClientFactory implements Factory<WalletApiClient> {
  private final DataModule module;

  private final Provider<WalletApiService> walletApiServiceProvider;

  public DataModule_ProvideWalletApiClientFactory(DataModule module,
      Provider<WalletApiService> walletApiServiceProvider) {
    this.module = module;
    this.walletApiServiceProvider = walletApiServiceProvider;
  }

  @Override
  public WalletApiClient get() {
    // The service provider is asked again on every call, because this factory keeps no instance
    // between calls.
    return provideWalletApiClient(module, walletApiServiceProvider.get());
  }

  public static DataModule_ProvideWalletApiClientFactory create(DataModule module,
      Provider<WalletApiService> walletApiServiceProvider) {
    return new DataModule_ProvideWalletApiClientFactory(module, walletApiServiceProvider);
  }

  /**
   * Can be called directly when a WalletApiService is already at hand, bypassing the provider.
   */
  public static WalletApiClient provideWalletApiClient(DataModule instance,
      WalletApiService walletApiService) {
    return Preconditions.checkNotNull(instance.provideWalletApiClient(walletApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
