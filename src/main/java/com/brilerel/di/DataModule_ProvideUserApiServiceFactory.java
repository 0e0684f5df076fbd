/*
 * Dagger factory that supplies UserApiService by passing an OkHttpClient and a DBClient to
 * DataModule.provideUserApiService. get() resolves both providers, client first, and calls the
 * module afresh each time, while the static helper takes the dependencies directly. Either path
 * throws NullPointerException with the quoted message when the module returns null.
 */
package com.brilerel.di;

import com.brilerel.data.agreement.api.UserApiService;
import com.brilerel.domain.agreement.database.DBClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DataModule_ProvideUserApiServiceFactory implements Factory<UserApiService> {
  private final DataModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<DBClient> dbClientProvider;

  public DataModule_ProvideUserApiServiceFactory(DataModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<DBClient> dbClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.dbClientProvider = dbClientProvider;
  }

  @Override
  public UserApiService get() {
    return Preconditions.checkNotNull(
        module.provideUserApiService(okHttpClientProvider.get(), dbClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only captures the module and providers; resolution is deferred until get().
   */
  public static DataModule_ProvideUserApiServiceFactory create(DataModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<DBClient> dbClientProvider) {
    return new DataModule_ProvideUserApiServiceFactory(module, okHttpClientProvider, dbClientProvider);
  }

  public static UserApiService provideUserApiService(DataModule instance,
      OkHttpClient okHttpClient, DBClient dbClient) {
    return Preconditions.checkNotNull(instance.provideUserApiService(okHttpClient, dbClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
