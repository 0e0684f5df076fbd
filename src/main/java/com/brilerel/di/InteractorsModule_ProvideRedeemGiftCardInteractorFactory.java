/*
 * Produces RedeemGiftCardInteractor objects by passing a TokenManager and a WalletApiClient to
 * InteractorsModule. The component gets the factory through create and then calls get, which
 * resolves both providers and hands their values to the static provide method. That method makes
 * the module call and rejects a null result, so get never returns null.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.agreement.network.WalletApiClient;
import com.brilerel.domain.interactors.payment.RedeemGiftCardInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideRedeemGiftCardInteractorFactory implements Factory<RedeemGiftCardInteractor> {
  private final InteractorsModule module;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<WalletApiClient> apiClientProvider;

  /**
   * Only stores references; nothing is resolved until get runs.
   */
  public InteractorsModule_ProvideRedeemGiftCardInteractorFactory(InteractorsModule module,
      Provider<TokenManager> tokenManagerProvider, Provider<WalletApiClient> apiClientProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public RedeemGiftCardInteractor get() {
    // The token manager is fetched first, then the wallet client, afresh on every call.
    return provideRedeemGiftCardInteractor(module, tokenManagerProvider.get(), apiClientProvider.get());
  }

  public static InteractorsModule_ProvideRedeemGiftCardInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<WalletApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideRedeemGiftCardInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  public static RedeemGiftCardInteractor provideRedeemGiftCardInteractor(InteractorsModule module,
      TokenManager tokenManager, WalletApiClient apiClient) {
    // Can be called without a factory; a null from the module ends in NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(module.provideRedeemGiftCardInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
