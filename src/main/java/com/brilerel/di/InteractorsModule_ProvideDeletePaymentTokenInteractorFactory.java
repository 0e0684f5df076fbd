/*
 * Supplies a DeletePaymentTokenInteractor through InteractorsModule, which receives a TokenManager
 * and a PaymentApiClient. get() draws one value from each provider and calls the static provide
 * method with the stored module. That static method can also be used directly, and it ensures the
 * module's result is not null.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.PaymentApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.payment.DeletePaymentTokenInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideDeletePaymentTokenInteractorFactory implements Factory<DeletePaymentTokenInteractor> {
  private final InteractorsModule module;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<PaymentApiClient> apiClientProvider;

  public InteractorsModule_ProvideDeletePaymentTokenInteractorFactory(InteractorsModule module,
      Provider<TokenManager> tokenManagerProvider, Provider<PaymentApiClient> apiClientProvider) {
    // The constructor only stores references, so null arguments are not detected until get().
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public DeletePaymentTokenInteractor get() {
    // This factory caches nothing: each call re-reads both providers and asks the module again.
    return provideDeletePaymentTokenInteractor(module, tokenManagerProvider.get(), apiClientProvider.get());
  }

  public static InteractorsModule_ProvideDeletePaymentTokenInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<PaymentApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideDeletePaymentTokenInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  public static DeletePaymentTokenInteractor provideDeletePaymentTokenInteractor(
      InteractorsModule module, TokenManager tokenManager, PaymentApiClient apiClient) {
    // checkNotNull turns a null module result into a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideDeletePaymentTokenInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
