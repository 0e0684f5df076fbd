/*
 * Hands out GetWalletSettingsInteractor objects built by InteractorsModule from a TokenManager and
 * a WalletApiClient. The factory is made once through create and then asked via get, which
 * resolves both providers and passes their values to the static provide method. That method wraps
 * the module call in a null check, so a missing result fails fast.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.agreement.network.WalletApiClient;
import com.brilerel.domain.interactors.payment.GetWalletSettingsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideGetWalletSettingsInteractorFactory implements Factory<GetWalletSettingsInteractor> {
  private final InteractorsModule module;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<WalletApiClient> apiClientProvider;

  /**
   * Only stores references; neither provider is called until get runs.
   */
  public InteractorsModule_ProvideGetWalletSettingsInteractorFactory(InteractorsModule module,
      Provider<TokenManager> tokenManagerProvider, Provider<WalletApiClient> apiClientProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public GetWalletSettingsInteractor get() {
    // The token manager is fetched first, then the API client, in argument order.
    return provideGetWalletSettingsInteractor(module, tokenManagerProvider.get(), apiClientProvider.get());
  }

  public static InteractorsModule_ProvideGetWalletSettingsInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<WalletApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideGetWalletSettingsInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  public static GetWalletSettingsInteractor provideGetWalletSettingsInteractor(
      InteractorsModule module, TokenManager tokenManager, WalletApiClient apiClient) {
    // checkNotNull turns a null module result into NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideGetWalletSettingsInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
