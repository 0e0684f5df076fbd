/*
 * Hands Dagger a GetPaymentMethodsListInteractor built by InteractorsModule from a TokenManager
 * and a PaymentApiClient. get() resolves both providers at call time and passes the instances with
 * the module to the static provide method, which delegates and rejects a null result. Every get()
 * repeats the lookups and the module call, because no instance is stored.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.PaymentApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.payment.GetPaymentMethodsListInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideGetPaymentMethodsListInteractorFactory implements Factory<GetPaymentMethodsListInteractor> {
  private final InteractorsModule module;

  /**
   * Kept as a provider, so the token manager is looked up when get() runs, not at construction.
   */
  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<PaymentApiClient> apiClientProvider;

  public InteractorsModule_ProvideGetPaymentMethodsListInteractorFactory(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<PaymentApiClient> apiClientProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public GetPaymentMethodsListInteractor get() {
    // Token manager is resolved before the payment client, in the same order the module method
    // takes them.
    return provideGetPaymentMethodsListInteractor(module, tokenManagerProvider.get(), apiClientProvider.get());
  }

  public static InteractorsModule_ProvideGetPaymentMethodsListInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<PaymentApiClient> apiClientProvider) {
    // Same as the constructor and offered for static wiring.
    return new InteractorsModule_ProvideGetPaymentMethodsListInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  public static GetPaymentMethodsListInteractor provideGetPaymentMethodsListInteractor(
      InteractorsModule instance, TokenManager tokenManager, PaymentApiClient apiClient) {
    // A null result from the module turns into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGetPaymentMethodsListInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
