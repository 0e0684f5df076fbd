/*
 * Provides a GetGiftCardsListInteractor through InteractorsModule, which takes a TokenManager and
 * a WalletApiClient. The module and providers are set once, by the constructor or by create().
 * get() reads each provider and passes the values to the static provide method, which ensures the
 * module did not return null.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.agreement.network.WalletApiClient;
import com.brilerel.domain.interactors.payment.GetGiftCardsListInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideGetGiftCardsListInteractorFactory implements Factory<GetGiftCardsListInteractor> {
  private final InteractorsModule module;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<WalletApiClient> apiClientProvider;

  public InteractorsModule_ProvideGetGiftCardsListInteractorFactory(InteractorsModule module,
      Provider<TokenManager> tokenManagerProvider, Provider<WalletApiClient> apiClientProvider) {
    // These are stored without null checks, so a missing provider fails only at get().
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public GetGiftCardsListInteractor get() {
    // Both providers are re-queried on every call, the token manager before the wallet client.
    return provideGetGiftCardsListInteractor(module, tokenManagerProvider.get(), apiClientProvider.get());
  }

  public static InteractorsModule_ProvideGetGiftCardsListInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<WalletApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideGetGiftCardsListInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  public static GetGiftCardsListInteractor provideGetGiftCardsListInteractor(
      InteractorsModule module, TokenManager tokenManager, WalletApiClient apiClient) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(module.provideGetGiftCardsListInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
