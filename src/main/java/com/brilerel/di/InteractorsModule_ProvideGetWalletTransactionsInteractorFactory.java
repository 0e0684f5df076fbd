/*
 * Yields GetWalletTransactionsInteractor objects for Dagger, each assembled by InteractorsModule
 * from a TokenManager and a WalletApiClient. The component creates the factory through create and
 * calls get on demand. get fetches both dependencies from their providers on every call and passes
 * them to the static provide method, which delegates to the module and rejects null.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.agreement.network.WalletApiClient;
import com.brilerel.domain.interactors.payment.GetWalletTransactionsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideGetWalletTransactionsInteractorFactory implements Factory<GetWalletTransactionsInteractor> {
  private final InteractorsModule module;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<WalletApiClient> apiClientProvider;

  /**
   * Keeps the providers rather than their values, so the dependencies are looked up lazily at get
   * time.
   */
  public InteractorsModule_ProvideGetWalletTransactionsInteractorFactory(InteractorsModule module,
      Provider<TokenManager> tokenManagerProvider, Provider<WalletApiClient> apiClientProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public GetWalletTransactionsInteractor get() {
    // No result is kept; a second get call repeats the provider lookups and the module call.
    return provideGetWalletTransactionsInteractor(module, tokenManagerProvider.get(), apiClientProvider.get());
  }

  public static InteractorsModule_ProvideGetWalletTransactionsInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<WalletApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideGetWalletTransactionsInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  public static GetWalletTransactionsInteractor provideGetWalletTransactionsInteractor(
      InteractorsModule module, TokenManager tokenManager, WalletApiClient apiClient) {
    // Works without a factory instance; if the module returns null, NullPointerException is thrown
    // with this message.
    return Preconditions.checkNotNull(module.provideGetWalletTransactionsInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
