/*
 * Turns a PaymentNextApiService into a PaymentApiClient using DataModule.providePaymentApiClient.
 * Its only input is the service, which the payment service factory builds from an OkHttpClient and
 * a DBClient.
 */
package com.brilerel.di;

import com.brilerel.data.agreement.api.next.PaymentNextApiService;
import com.brilerel.domain.agreement.network.PaymentApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidePaymentApiClientFactory implements Factory<PaymentApiClient> {
  private final DataModule module;

  private final Provider<PaymentNextApiService> paymentNextApiServiceProvider;

  public DataModule_ProvidePaymentApiClientFactory(DataModule module,
      Provider<PaymentNextApiService> paymentNextApiServiceProvider) {
    this.module = module;
    this.paymentNextApiServiceProvider = paymentNextApiServiceProvider;
  }

  @Override
  public PaymentApiClient get() {
    // Fetches the service on each call and passes it straight to the module, so the factory holds
    // no client between calls.
    return providePaymentApiClient(module, paymentNextApiServiceProvider.get());
  }

  public static DataModule_ProvidePaymentApiClientFactory create(DataModule module,
      Provider<PaymentNextApiService> paymentNextApiServiceProvider) {
    return new DataModule_ProvidePaymentApiClientFactory(module, paymentNextApiServiceProvider);
  }

  public static PaymentApiClient providePaymentApiClient(DataModule instance,
      PaymentNextApiService paymentNextApiService) {
    // A null client from the module throws NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.providePaymentApiClient(paymentNextApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
