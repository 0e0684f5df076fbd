/*
 * Supplies a WalletApiService that DataModule builds from an OkHttpClient and a DBClient, each
 * supplied by a provider. get() resolves both on each call and hands them, with the module, to the
 * static helper. There checkNotNull turns a null module result into a NullPointerException.
 */
package com.brilerel.di;

import com.brilerel.data.agreement.api.WalletApiService;
import com.brilerel.domain.agreement.database.DBClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DataModule_ProvideWalletApiServiceFactory implements Factory<WalletApiService> {
  private final DataModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<DBClient> dbClientProvider;

  public DataModule_ProvideWalletApiServiceFactory(DataModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<DBClient> dbClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.dbClientProvider = dbClientProvider;
  }

  @Override
  public WalletApiService get() {
    // Left-to-right argument evaluation means the OkHttpClient is resolved first; if that provider
    // throws, the DBClient provider is never called.
    return provideWalletApiService(module, okHttpClientProvider.get(), dbClientProvider.get());
  }

  public static DataModule_ProvideWalletApiServiceFactory create(DataModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<DBClient> dbClientProvider) {
    return new DataModule_ProvideWalletApiServiceFactory(module, okHttpClientProvider, dbClientProvider);
  }

  public static WalletApiService provideWalletApiService(DataModule instance,
      OkHttpClient okHttpClient, DBClient dbClient) {
    return Preconditions.checkNotNull(instance.provideWalletApiService(okHttpClient, dbClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
