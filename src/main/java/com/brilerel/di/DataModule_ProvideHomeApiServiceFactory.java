/*
 * Produces the HomeNextApiService by passing an OkHttpClient and a DBClient to
 * DataModule.provideHomeApiService. The client comes from the factory that combines two
 * interceptors, and the DBClient from the one fed by SharedPreferencesUtils, so resolving this
 * service pulls in both chains.
 */
package com.brilerel.di;

import com.brilerel.data.agreement.api.next.HomeNextApiService;
import com.brilerel.domain.agreement.database.DBClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DataModule_ProvideHomeApiServiceFactory implements Factory<HomeNextApiService> {
  private final DataModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<DBClient> dbClientProvider;

  public DataModule_ProvideHomeApiServiceFactory(DataModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<DBClient> dbClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.dbClientProvider = dbClientProvider;
  }

  @Override
  public HomeNextApiService get() {
    // Java evaluates arguments left to right, so the OkHttpClient is resolved before the DBClient.
    // An exception from the first lookup means the second is never requested.
    return provideHomeApiService(module, okHttpClientProvider.get(), dbClientProvider.get());
  }

  public static DataModule_ProvideHomeApiServiceFactory create(DataModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<DBClient> dbClientProvider) {
    return new DataModule_ProvideHomeApiServiceFactory(module, okHttpClientProvider, dbClientProvider);
  }

  public static HomeNextApiService provideHomeApiService(DataModule instance,
      OkHttpClient okHttpClient, DBClient dbClient) {
    // A null from the module method becomes a NullPointerException.
    return Preconditions.checkNotNull(instance.provideHomeApiService(okHttpClient, dbClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
