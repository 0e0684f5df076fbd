/*
 * Supplies a UserNextApiService that DataModule builds from an OkHttpClient and a DBClient, each
 * drawn from its own provider. get() resolves both and calls the static helper, which invokes the
 * module and rejects a null result.
 */
package com.brilerel.di;

import com.brilerel.data.agreement.api.next.UserNextApiService;
import com.brilerel.domain.agreement.database.DBClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DataModule_ProvideUserNextApiServiceFactory implements Factory<UserNextApiService> {
  private final DataModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<DBClient> dbClientProvider;

  public DataModule_ProvideUserNextApiServiceFactory(DataModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<DBClient> dbClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.dbClientProvider = dbClientProvider;
  }

  @Override
  public UserNextApiService get() {
    // The OkHttpClient provider is called before the DBClient provider, because Java evaluates
    // arguments left to right. No result is kept, so each call repeats both lookups.
    return provideUserNextApiService(module, okHttpClientProvider.get(), dbClientProvider.get());
  }

  public static DataModule_ProvideUserNextApiServiceFactory create(DataModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<DBClient> dbClientProvider) {
    // Same as calling the constructor.
    return new DataModule_ProvideUserNextApiServiceFactory(module, okHttpClientProvider, dbClientProvider);
  }

  public static UserNextApiService provideUserNextApiService(DataModule instance,
      OkHttpClient okHttpClient, DBClient dbClient) {
    return Preconditions.checkNotNull(instance.provideUserNextApiService(okHttpClient, dbClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
