/*
 * Supplies RechargeWalletInteractor objects built by InteractorsModule from a TokenManager and a
 * WalletApiClient. The component makes the factory through create and calls get as needed. get
 * pulls both dependencies from their providers on every call and forwards them to the static
 * provide method, which rejects null.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.agreement.network.WalletApiClient;
import com.brilerel.domain.interactors.payment.RechargeWalletInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideRechargeWalletInteractorFactory implements Factory<RechargeWalletInteractor> {
  private final InteractorsModule module;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<WalletApiClient> apiClientProvider;

  /**
   * Keeps providers instead of values, so lookups wait until get and repeat on each call.
   */
  public InteractorsModule_ProvideRechargeWalletInteractorFactory(InteractorsModule module,
      Provider<TokenManager> tokenManagerProvider, Provider<WalletApiClient> apiClientProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public RechargeWalletInteractor get() {
    // The token manager is resolved before the wallet client because Java evaluates arguments left
    // to right.
    return provideRechargeWalletInteractor(module, tokenManagerProvider.get(), apiClientProvider.get());
  }

  public static InteractorsModule_ProvideRechargeWalletInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<WalletApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideRechargeWalletInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  public static RechargeWalletInteractor provideRechargeWalletInteractor(InteractorsModule module,
      TokenManager tokenManager, WalletApiClient apiClient) {
    // If the module returns null, NullPointerException with this message is thrown instead.
    return Preconditions.checkNotNull(module.provideRechargeWalletInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
