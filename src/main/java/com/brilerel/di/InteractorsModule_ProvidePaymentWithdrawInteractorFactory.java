/*
 * Produces PaymentWithdrawInteractor objects that InteractorsModule assembles from a TokenManager
 * and a PaymentApiClient. create wires the module to both providers, and get resolves them in
 * argument order before delegating to the static provide method. That method is where a null
 * result is caught, so get either returns an interactor or throws.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.PaymentApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.payment.PaymentWithdrawInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvidePaymentWithdrawInteractorFactory implements Factory<PaymentWithdrawInteractor> {
  private final InteractorsModule module;

  private final Provider<TokenManager> tokenManagerProvider;

  /**
   * A PaymentApiClient provider, unlike the wallet-related factories in this package, which take a
   * WalletApiClient.
   */
  private final Provider<PaymentApiClient> apiClientProvider;

  public InteractorsModule_ProvidePaymentWithdrawInteractorFactory(InteractorsModule module,
      Provider<TokenManager> tokenManagerProvider, Provider<PaymentApiClient> apiClientProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public PaymentWithdrawInteractor get() {
    // Both dependencies are looked up fresh on each call, token manager first.
    return providePaymentWithdrawInteractor(module, tokenManagerProvider.get(), apiClientProvider.get());
  }

  public static InteractorsModule_ProvidePaymentWithdrawInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<PaymentApiClient> apiClientProvider) {
    return new InteractorsModule_ProvidePaymentWithdrawInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  public static PaymentWithdrawInteractor providePaymentWithdrawInteractor(
      InteractorsModule module, TokenManager tokenManager, PaymentApiClient apiClient) {
    // checkNotNull converts a null module result into NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.providePaymentWithdrawInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
