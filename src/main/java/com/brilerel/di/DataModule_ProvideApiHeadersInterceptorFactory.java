/*
 * Supplies the ApiHeadersInterceptor: get() resolves a DBClient from its provider and passes it to
 * DataModule.provideApiHeadersInterceptor through the static method. The factory keeps no
 * instance, so each get() resolves the provider again and builds a new interceptor.
 */
package com.brilerel.di;

import com.brilerel.data.network.ApiHeadersInterceptor;
import com.brilerel.domain.agreement.database.DBClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideApiHeadersInterceptorFactory
    implements Factory<ApiHeadersInterceptor> {
  private final DataModule module;

  private final Provider<DBClient> dbClientProvider;

  public DataModule_ProvideApiHeadersInterceptorFactory(
      DataModule module, Provider<DBClient> dbClientProvider) {
    this.module = module;
    this.dbClientProvider = dbClientProvider;
  }

  @Override
  public ApiHeadersInterceptor get() {
    return provideApiHeadersInterceptor(module, dbClientProvider.get());
  }

  public static DataModule_ProvideApiHeadersInterceptorFactory create(
      DataModule module, Provider<DBClient> dbClientProvider) {
    return new DataModule_ProvideApiHeadersInterceptorFactory(module, dbClientProvider);
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException with the message below if the module
   * method returns null.
   */
  public static ApiHeadersInterceptor provideApiHeadersInterceptor(
      DataModule instance, DBClient dbClient) {
    return Preconditions.checkNotNull(
        instance.provideApiHeadersInterceptor(dbClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
