/*
 * Dagger factory that supplies PaymentApiService by passing an OkHttpClient and a DBClient to
 * DataModule.providePaymentApiService. get() resolves both providers, client first, and calls the
 * module afresh each time, while the static helper takes the dependencies directly. Either path
 * throws NullPointerException with the quoted message if the module yields null.
 */
package com.brilerel.di;

import com.brilerel.data.agreement.api.PaymentApiService;
import com.brilerel.domain.agreement.database.DBClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DataModule_ProvidePaymentApiServiceFactory implements Factory<PaymentApiService> {
  private final DataModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<DBClient> dbClientProvider;

  public DataModule_ProvidePaymentApiServiceFactory(DataModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<DBClient> dbClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.dbClientProvider = dbClientProvider;
  }

  @Override
  public PaymentApiService get() {
    return Preconditions.checkNotNull(
        module.providePaymentApiService(okHttpClientProvider.get(), dbClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module and the two providers; nothing is resolved until get() is called.
   */
  public static DataModule_ProvidePaymentApiServiceFactory create(DataModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<DBClient> dbClientProvider) {
    return new DataModule_ProvidePaymentApiServiceFactory(module, okHttpClientProvider, dbClientProvider);
  }

  public static PaymentApiService providePaymentApiService(DataModule instance,
      OkHttpClient okHttpClient, DBClient dbClient) {
    return Preconditions.checkNotNull(instance.providePaymentApiService(okHttpClient, dbClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
