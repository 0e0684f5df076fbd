/*
 * Builds the PaymentNextApiService by passing an OkHttpClient and a DBClient to
 * DataModule.providePaymentNextApiService. The payment client factory takes this service as its
 * only input.
 */
package com.brilerel.di;

import com.brilerel.data.agreement.api.next.PaymentNextApiService;
import com.brilerel.domain.agreement.database.DBClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DataModule_ProvidePaymentNextApiServiceFactory implements Factory<PaymentNextApiService> {
  private final DataModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<DBClient> dbClientProvider;

  /**
   * The constructor and create both only store the providers, so wiring this factory does not
   * build the HTTP or database client.
   */
  public DataModule_ProvidePaymentNextApiServiceFactory(DataModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<DBClient> dbClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.dbClientProvider = dbClientProvider;
  }

  @Override
  public PaymentNextApiService get() {
    // The OkHttpClient is resolved before the DBClient, following argument order, and both lookups
    // repeat on every call.
    return providePaymentNextApiService(module, okHttpClientProvider.get(), dbClientProvider.get());
  }

  public static DataModule_ProvidePaymentNextApiServiceFactory create(DataModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<DBClient> dbClientProvider) {
    return new DataModule_ProvidePaymentNextApiServiceFactory(module, okHttpClientProvider, dbClientProvider);
  }

  public static PaymentNextApiService providePaymentNextApiService(DataModule instance,
      OkHttpClient okHttpClient, DBClient dbClient) {
    // Callers with resolved instances can use this directly. A null service from the module raises
    // NullPointerException.
    return Preconditions.checkNotNull(instance.providePaymentNextApiService(okHttpClient, dbClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
