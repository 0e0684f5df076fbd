/*
 * Produces GetWalletBalanceInteractor objects by combining a TokenManager and a WalletApiClient
 * inside InteractorsModule. create wraps the module and the two providers, and get pulls both
 * dependencies before delegating to the static provide method. That method is the only place the
 * null check happens, so callers of get never receive null.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.agreement.network.WalletApiClient;
import com.brilerel.domain.interactors.payment.GetWalletBalanceInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideGetWalletBalanceInteractorFactory implements Factory<GetWalletBalanceInteractor> {
  /**
   * Shared across all get calls; the construction logic lives in its
   * provideGetWalletBalanceInteractor method.
   */
  private final InteractorsModule module;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<WalletApiClient> apiClientProvider;

  public InteractorsModule_ProvideGetWalletBalanceInteractorFactory(InteractorsModule module,
      Provider<TokenManager> tokenManagerProvider, Provider<WalletApiClient> apiClientProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public GetWalletBalanceInteractor get() {
    // Each call fetches fresh values from both providers; what they return depends on how those
    // providers are scoped.
    return provideGetWalletBalanceInteractor(module, tokenManagerProvider.get(), apiClientProvider.get());
  }

  public static InteractorsModule_ProvideGetWalletBalanceInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<WalletApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideGetWalletBalanceInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  public static GetWalletBalanceInteractor provideGetWalletBalanceInteractor(InteractorsModule module,
      TokenManager tokenManager, WalletApiClient apiClient) {
    // A null interactor from the module throws NullPointerException here with the fixed message.
    return Preconditions.checkNotNull(module.provideGetWalletBalanceInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
