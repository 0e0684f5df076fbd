/*
 * Provides a CreateWalletSettingsInteractor from InteractorsModule, feeding it a TokenManager and
 * a WalletApiClient. The factory keeps the module plus one provider per dependency. Each get()
 * asks both providers for a value and routes them through the static provide method, which
 * enforces a non-null result.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.agreement.network.WalletApiClient;
import com.brilerel.domain.interactors.payment.CreateWalletSettingsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideCreateWalletSettingsInteractorFactory implements Factory<CreateWalletSettingsInteractor> {
  private final InteractorsModule module;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<WalletApiClient> apiClientProvider;

  public InteractorsModule_ProvideCreateWalletSettingsInteractorFactory(InteractorsModule module,
      Provider<TokenManager> tokenManagerProvider, Provider<WalletApiClient> apiClientProvider) {
    // Constructor arguments are stored as given, without null checks, so a null module or provider
    // surfaces only when get() runs.
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public CreateWalletSettingsInteractor get() {
    return provideCreateWalletSettingsInteractor(module, tokenManagerProvider.get(), apiClientProvider.get());
  }

  public static InteractorsModule_ProvideCreateWalletSettingsInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<WalletApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideCreateWalletSettingsInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  public static CreateWalletSettingsInteractor provideCreateWalletSettingsInteractor(
      InteractorsModule module, TokenManager tokenManager, WalletApiClient apiClient) {
    // The module's return value passes through checkNotNull, which turns a null into a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideCreateWalletSettingsInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
